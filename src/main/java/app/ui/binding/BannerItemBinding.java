/*
 * Holds a banner item's root layout, category image and name text, so callers reach them through
 * fields instead of repeated lookups. The constructor assigns the views it is given and does no
 * null checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class BannerItemBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtName;

  public BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImg,
      @NonNull ImageView imgCategory, @NonNull TextView txtName) {
    this.root = rootView;
    this.imgCategory = imgCategory;
    this.txtName = txtName;
  }
}
