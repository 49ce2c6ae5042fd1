// Stand-in for the app's backend server, which can't be had here: one endpoint, taking the
// request's JSON body (or query map) and giving the envelope's data.
package standin;

import com.alibaba.fastjson.JSONObject;

interface Handler {
    Object handle(JSONObject body) throws ApiError;
}
