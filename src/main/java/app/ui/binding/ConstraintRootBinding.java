/*
 * Wraps a ConstraintLayout as the single root field, with no other views and no null check.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }
}
