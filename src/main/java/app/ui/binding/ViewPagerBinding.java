/*
 * Holds the views of a titled section with a category image, a view-more button and text, and a
 * ViewPager, so callers reach them as final fields. The constructor assigns the views to those
 * fields and does no null checks, so the caller must pass views already found.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton btnViewMore;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final ViewPager viewPageGoldenCard;

  /**
   * Parameters are matched by position, and several share a type, such as the two ImageViews and
   * the two RelativeLayouts, so a call that swaps them still compiles and binds the wrong view.
   */
  public ViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnViewMore,
      @NonNull ImageView imgCategory, @NonNull ImageView imgl,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlViewMore,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvViewMore,
      @NonNull ViewPager viewPageGoldenCard) {
    this.root = rootView;
    this.btnViewMore = btnViewMore;
    this.imgCategory = imgCategory;
    this.rlTitle = rlTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvViewMore = tvViewMore;
    this.viewPageGoldenCard = viewPageGoldenCard;
  }
}
