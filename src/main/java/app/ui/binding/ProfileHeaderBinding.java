package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * ViewBinding for profile header layout
 */
public final class ProfileHeaderBinding {

    public final CardView card;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView statusText;

    /**
     * Every argument except nameLayout is kept under its own name. The five TextViews share a type
     * and bind by position, so callers must pass them in the declared order.
     */
    public ProfileHeaderBinding(CardView card, ImageView avatar, LinearLayout nameLayout,
                                 TextView nameText, TextView emailText, TextView phoneText,
                                 TextView addressText, TextView statusText) {
        this.card = card;
        this.avatar = avatar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
    }
}
