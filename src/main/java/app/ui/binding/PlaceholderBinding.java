/*
 * Accepts a RelativeLayout root and a FrameLayout but keeps neither; the class has no fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class PlaceholderBinding {

    public PlaceholderBinding(@NonNull RelativeLayout root,
                              @NonNull FrameLayout mainFrame) {
    }
}
