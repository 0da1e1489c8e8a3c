package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for one content row whose top view is a CardView, keeping the row's image, texts and
 * hashtag flex layout.
 */
public final class ContentItemBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final FlexboxLayout flexLoadLayout;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  public ContentItemBinding(@NonNull CardView rootView, @NonNull FlexboxLayout flexLoadLayout,
      @NonNull ImageView imgContent, @NonNull ImageView imgProfile,
      @NonNull RelativeLayout rlUserDetails, @NonNull TextView txtDescription,
      @NonNull TextView txtPostByName, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull View viewImage) {
    this.root = rootView;
    this.flexLoadLayout = flexLoadLayout;
    this.imgContent = imgContent;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }
}
