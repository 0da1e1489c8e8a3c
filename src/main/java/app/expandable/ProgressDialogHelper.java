package app.expandable;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The modal loading dialog of a screen. It may be built before the activity is attached: the
 * dialog itself is made on the first show.
 */
public class ProgressDialogHelper {
    public final Context context;
    public ProgressDialog dialog;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    public void show(String message) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public void showCustomProgress(String message) {
        show(message);
    }
}
