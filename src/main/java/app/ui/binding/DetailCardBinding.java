/*
 * Binds a detail card with the same shape and argument order as CardStatsBinding: a RelativeLayout
 * root, two icons and four text views kept as final fields. cardView and cardsDetailsText are
 * accepted and then dropped, so nothing here reaches them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class DetailCardBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView completeIcon;
    @NonNull
    public final ImageView examIcon;
    @NonNull
    public final TextView completeText;
    @NonNull
    public final TextView examTypeText;
    @NonNull
    public final TextView testNameText;
    /**
     * Every field is final and assigned once below, so switching to another layout means building
     * a new binding rather than reassigning.
     */
    @NonNull
    public final TextView questionCountText;

    /**
     * Five TextViews come in a row: completeText, examTypeText, testNameText, questionCountText,
     * cardsDetailsText. A shifted order still compiles, so keep call sites in this sequence.
     * cardView comes second, between root and completeIcon.
     */
    public DetailCardBinding(@NonNull RelativeLayout root,
                             @NonNull CardView cardView,
                             @NonNull ImageView completeIcon,
                             @NonNull ImageView examIcon,
                             @NonNull TextView completeText,
                             @NonNull TextView examTypeText,
                             @NonNull TextView testNameText,
                             @NonNull TextView questionCountText,
                             @NonNull TextView cardsDetailsText) {
        this.root = root;
        this.completeIcon = completeIcon;
        this.examIcon = examIcon;
        this.completeText = completeText;
        this.examTypeText = examTypeText;
        this.testNameText = testNameText;
        // No argument is checked here; @NonNull only marks the contract, and a null passed in is
        // stored as is.
        this.questionCountText = questionCountText;
    }
}
