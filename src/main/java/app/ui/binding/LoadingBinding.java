/*
 * Holds the root, a Lottie animation view, two buttons, and title and message texts of a loading
 * layout; every constructor argument is stored.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ViewBinding for loading layout
 */
public final class LoadingBinding {

    public final LinearLayout root;
    public final LottieAnimationView animation;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * The Lottie view arrives as progressBar and is stored as animation. The Buttons and TextViews
     * bind by position, positive before negative and title before message.
     */
    public LoadingBinding(LinearLayout root, LottieAnimationView progressBar, Button positiveButton,
                           Button negativeButton, TextView titleText, TextView messageText) {
        this.root = root;
        this.animation = progressBar;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
