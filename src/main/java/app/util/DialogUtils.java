package app.util;

import android.content.Context;

import android.app.AlertDialog;

/**
 * Shows the message of a failed request (NetworkException) to the user.
 */
public class DialogUtils {
    public static AlertDialog showError(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }
}
