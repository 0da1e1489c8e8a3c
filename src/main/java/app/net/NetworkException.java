/*
 * IOException whose flag picks the message, so callers can show getMessage directly: server errors
 * and offline state get different texts.
 */
package app.net;

import android.content.Context;

import java.io.IOException;

public class NetworkException extends IOException {
    public final boolean serverError;
    public NetworkException(Context context, boolean serverError) {
        this.serverError = serverError;
    }
    @Override
    public String getMessage() {
        // true gives the server-error text, false the no-connection text.
        if (serverError){
            return "Some Error Occurred Please Try Again";
        }else{
            return "No Internet Connection";
        }
    }
}
