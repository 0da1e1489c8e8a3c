/*
 * Keeps a RelativeLayout root and its single TextView as final references. The two differ in type,
 * so a swapped call fails to compile.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RelativeTextBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textView;

    public RelativeTextBinding(@NonNull RelativeLayout root,
                               @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
