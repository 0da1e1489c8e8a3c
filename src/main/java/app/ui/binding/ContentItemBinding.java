package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;

public final class ContentItemBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final FlexboxLayout flexBookLabel;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final TextView tvBookMedium;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvEdition;

  public ContentItemBinding(@NonNull CardView rootView, @NonNull FlexboxLayout flexBookLabel,
      @NonNull ImageView imgBook, @NonNull ImageView imgCart,
      @NonNull RelativeLayout rlLayoutBottom, @NonNull TextView tvBookMedium,
      @NonNull TextView tvBookName, @NonNull TextView tvBookPrice,
      @NonNull TextView tvEdition, @NonNull View viewTrasperent) {
    this.root = rootView;
    this.flexBookLabel = flexBookLabel;
    this.imgBook = imgBook;
    this.tvBookMedium = tvBookMedium;
    this.tvBookPrice = tvBookPrice;
    this.tvEdition = tvEdition;
  }
}
