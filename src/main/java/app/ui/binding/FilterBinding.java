/*
 * Keeps the root, a LinearLayout container and a Spinner from a filter layout. The EditText,
 * ImageView and blank TextView arguments are accepted but not stored, so no field of this object
 * reaches them.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FilterBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Spinner spinner;

    public FilterBinding(@NonNull RelativeLayout root,
                         @NonNull EditText input,
                         @NonNull ImageView icon,
                         @NonNull LinearLayout container,
                         @NonNull Spinner spinner,
                         @NonNull TextView blankTextView) {
        this.root = root;
        this.container = container;
        this.spinner = spinner;
    }
}
