package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Binding for a banner item with a RelativeLayout root, an image and a caption text. The
 * constructor performs no null checks.
 */
public final class BannerItemBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvBanner;

  public BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardBannerImage,
      @NonNull ImageView imgBanner, @NonNull TextView tvBanner) {
    this.root = rootView;
    this.imgBanner = imgBanner;
    this.tvBanner = tvBanner;
  }
}
