package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Binding for a book list item rooted at a CardView, with image, name, description and read views.
 * There are no null checks; callers supply views already found.
 */
public final class ListItemBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvReadBooks;

  public ListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout llBottom, @NonNull TextView tvProductName,
      @NonNull TextView tvProductDescription, @NonNull TextView tvReadBooks) {
    this.root = rootView;
    this.imgProduct = imgProduct;
    this.tvProductName = tvProductName;
    this.tvProductDescription = tvProductDescription;
    this.tvReadBooks = tvReadBooks;
  }
}
