/*
 * Stand-in for the JPush client (cn.jpush.android.api). JPush is a push service that is not
 * rebuilt here (and the registry does not serve its SDK), so no device is registered anywhere:
 * setAliasAndTags keeps the alias and tags on the device and reports success (code 0) to the
 * callback on the main thread, as the service answers when it accepts them.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static final String PREFS = "jpush";

    private JPushInterface() {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias)
                .putStringSet("tags", tags == null ? null : new HashSet<>(tags))
                .apply();
        if (callback != null) {
            // Always code 0, whatever alias and tags are given. The real service can answer with
            // error codes.
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }
}
