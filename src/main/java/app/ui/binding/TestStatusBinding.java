/*
 * Groups the views that show the status of a test already taken: its name, question count,
 * category, a date with its own label, and the incorrect and bookmarked counts. All fields are
 * final and are set once by the constructor, which takes the views in declaration order, so
 * callers must pass them in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The status of a test already taken: name, question count, category, the date of the last
 * result or attempt, and the incorrect and bookmarked counts with the rows that hold them.
 */
public final class TestStatusBinding {

    @NonNull
    public final TextView testNameText;
    @NonNull
    public final TextView questionCountText;
    @NonNull
    public final TextView categoryNameText;
    /**
     * The date has its own label view, so the same slot can be titled for either the last result
     * or the last attempt.
     */
    @NonNull
    public final TextView dateLabelText;
    @NonNull
    public final TextView dateText;
    /**
     * Each row view is kept apart from its count text, so a whole row can be hidden or shown, not
     * just its number.
     */
    @NonNull
    public final View incorrectLayout;
    @NonNull
    public final TextView incorrectCountText;
    @NonNull
    public final View bookmarkLayout;
    @NonNull
    public final TextView bookmarkCountText;

    public TestStatusBinding(@NonNull TextView testNameText,
                             @NonNull TextView questionCountText,
                             @NonNull TextView categoryNameText,
                             @NonNull TextView dateLabelText,
                             @NonNull TextView dateText,
                             @NonNull View incorrectLayout,
                             @NonNull TextView incorrectCountText,
                             @NonNull View bookmarkLayout,
                             @NonNull TextView bookmarkCountText) {
        this.testNameText = testNameText;
        this.questionCountText = questionCountText;
        this.categoryNameText = categoryNameText;
        this.dateLabelText = dateLabelText;
        this.dateText = dateText;
        this.incorrectLayout = incorrectLayout;
        this.incorrectCountText = incorrectCountText;
        this.bookmarkLayout = bookmarkLayout;
        this.bookmarkCountText = bookmarkCountText;
    }
}
