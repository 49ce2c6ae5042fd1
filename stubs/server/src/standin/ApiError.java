// Stand-in for the app's backend server, which can't be had here: an error that the stand-in
// answers as {"code":500,"message":<message>,"data":null}, whose message the app shows.
package standin;

final class ApiError extends Exception {
    ApiError(String message) {
        super(message);
    }
}
