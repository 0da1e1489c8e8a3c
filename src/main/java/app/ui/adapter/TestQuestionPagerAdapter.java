/*
 * Builds one ViewPager page per quiz question, each showing the question text, an optional
 * zoomable image and up to five answer options, and lets the user submit one answer per question.
 * Answers, verdicts and bookmarks are written into the items of the questions list.
 * instantiateItem rebuilds a page from those fields, so a page the pager destroys and recreates
 * shows the same locked answer and verdict. Jumping, paging and test submission are handed to the
 * host, which every handler casts to QuestionPagerHost. For Next, the host's own pager and
 * question list decide when the last page is reached.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.meltario.R;
import com.meltario.activity.JumpQuestionActivity;
import com.meltario.activity.TestActivity.QuestionPagerHost;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.jsibbold.zoomage.ZoomageView;

import app.api.response.QuestionListResponse;
import app.api.callback.PagerAutoScrollTask;
import app.api.callback.PreviousPageTask;
import app.api.callback.TestCancelClickListener;
import app.api.callback.TestSubmitClickListener;

import java.util.List;

public class TestQuestionPagerAdapter extends PagerAdapter {
    /**
     * Used for inflation, Glide loads, drawables, toasts and the zoom dialog.
     */
    public final Context context;
    /**
     * Indexed by page position and mutated in place (selectedAnswer, isCorrectAnswer,
     * is_bookmark), so a page rebuilt from the same list instance sees earlier answers.
     */
    public final List<QuestionListResponse.QuestionItem> questions;
    public final LayoutInflater inflater;
    /**
     * Every click handler casts this to TestActivity.QuestionPagerHost, so any other TestHost
     * implementation throws ClassCastException on the first tap.
     */
    public final TestHost host;
    /**
     * Read only to detect the last page while building a page; the Next handler checks the host's
     * pager instead.
     */
    public final ViewPager pager;

    public TestQuestionPagerAdapter(Context context, String categoryTitle, String categorySubTitle, List<QuestionListResponse.QuestionItem> questions, TestHost host, ViewPager pager) {
        this.context = context;
        this.questions = questions;
        this.inflater = LayoutInflater.from(context);
        this.host = host;
        this.pager = pager;
    }

    /**
     * Inflates a fresh unattached page and binds the item at position. It then wires every handler
     * with that position captured, adds the view to the container and returns the view itself as
     * the page key.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, final int position) {
        View layout = inflater.inflate(R.layout.item_test_question, collection, false);

        //region Initialization views
        final TextView tvQuestion = layout.findViewById(R.id.tvQuestion);
        final TextView tvCorrectIncorrect = layout.findViewById(R.id.tvCorrectIncorrect);
        final TextView tvQuestionNumber = layout.findViewById(R.id.tvQuestionNumber);
        final TextView tvTotalQuestion = layout.findViewById(R.id.tvTotalQuestion);
        final RadioGroup rgOptions = layout.findViewById(R.id.rgOptions);
        final RadioButton rbOption1 = layout.findViewById(R.id.rbOption1);
        final RadioButton rbOption2 = layout.findViewById(R.id.rbOption2);
        final RadioButton rbOption3 = layout.findViewById(R.id.rbOption3);
        final RadioButton rbOption4 = layout.findViewById(R.id.rbOption4);
        final RadioButton rbOption5 = layout.findViewById(R.id.rbOption5);
        final Button btnPrevious = layout.findViewById(R.id.btnPrevious);
        final Button btnNext = layout.findViewById(R.id.btnNext);
        final Button btnSubmit = layout.findViewById(R.id.btnSubmit);
        final Button btnSolutions = layout.findViewById(R.id.btnSolutions);
        final ImageView ivQuestion = layout.findViewById(R.id.ivQuestion);
        final ImageView ivBookmark = layout.findViewById(R.id.ivBookmark);

        final RelativeLayout rlTestDataContainer = layout.findViewById(R.id.rlTestDataContainer);
        final LinearLayout llButtonContainer = layout.findViewById(R.id.llButtonContainer);

        final ExpandableRelativeLayout expandExplanation = layout.findViewById(R.id.expandExplanation);
        final ImageView ivExplanation = layout.findViewById(R.id.ivExplanation);
        final RelativeLayout layout_explanation = layout.findViewById(R.id.rlExplanation);
        final TextView tvExplanation = layout.findViewById(R.id.tvExplanation);
        final LinearLayout llExplanation = layout.findViewById(R.id.llExplanation);
        final ImageView ivExpandExplanation = layout.findViewById(R.id.ivExpandExplanation);

        final ExpandableRelativeLayout expandCatchPoint = layout.findViewById(R.id.expandCatchPoint);
        final ImageView ivCatchPoint = layout.findViewById(R.id.ivCatchPoint);
        final RelativeLayout layout_catch_point = layout.findViewById(R.id.rlCatchPoint);
        final TextView tvCatchPoint = layout.findViewById(R.id.tvCatchPoint);
        final LinearLayout llCatchPoint = layout.findViewById(R.id.llCatchPoint);
        final ImageView ivExpandCatchPoint = layout.findViewById(R.id.ivExpandCatchPoint);

        final ExpandableRelativeLayout expandPointToRemember = layout.findViewById(R.id.expandPointToRemember);
        final ImageView ivPointToRemember = layout.findViewById(R.id.ivPointToRemember);
        final RelativeLayout layout_point_remember = layout.findViewById(R.id.rlPointToRemember);
        final TextView tvPointToRemember = layout.findViewById(R.id.tvPointToRemember);
        final LinearLayout llPointToRemember = layout.findViewById(R.id.llPointToRemember);
        final ImageView ivExpandPointToRemember = layout.findViewById(R.id.ivExpandPointToRemember);

        final ExpandableRelativeLayout expandMemorisingTips = layout.findViewById(R.id.expandMemorisingTips);
        final ImageView ivMemorisingTips = layout.findViewById(R.id.ivMemorisingTips);
        final RelativeLayout layout_memorising_tips = layout.findViewById(R.id.rlMemorisingTips);
        final TextView tvMemorisingTips = layout.findViewById(R.id.tvMemorisingTips);
        final LinearLayout llMemorisingTips = layout.findViewById(R.id.llMemorisingTips);
        final ImageView ivExpandMemorisingTips = layout.findViewById(R.id.ivExpandMemorisingTips);
        //endregion

        final QuestionListResponse.QuestionItem question = questions.get(position);
        // The two labels read together as "n / total"; for example, position 2 of 10 questions
        // shows "3 / " followed by "10".
        tvTotalQuestion.setText(String.valueOf(questions.size()));
        tvQuestionNumber.setText(String.valueOf(position + 1) + " / ");

        // Open the question list to jump to another question
        tvTotalQuestion.setOnClickListener(view -> {
            QuestionPagerHost pagerHost = (QuestionPagerHost) host;
            Intent intent = new Intent(pagerHost.activity, JumpQuestionActivity.class);
            intent.putExtra("Count", questions.size());
            pagerHost.activity.jumpQuestionLauncher.launch(intent);
        });

        // Same launch as the total label, so a tap on either part of the counter opens the jump
        // list; Count tells that screen how many questions exist.
        tvQuestionNumber.setOnClickListener(view -> {
            QuestionPagerHost pagerHost = (QuestionPagerHost) host;
            Intent intent = new Intent(pagerHost.activity, JumpQuestionActivity.class);
            intent.putExtra("Count", questions.size());
            pagerHost.activity.jumpQuestionLauncher.launch(intent);
        });

        // The image view and its zoom handler are set up only when a URL is present; otherwise the
        // view is removed from the layout.
        if (!TextUtils.isEmpty(question.questionImg)) {
            ivQuestion.setVisibility(View.VISIBLE);
            Glide.with(context).load(question.questionImg).into(ivQuestion);

            // A tap on the image shows it in the zoom dialog. Any exception is only logged so the
            // page still works.
            ivQuestion.setOnClickListener(v -> { try {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.documentimg_show);

                // The dialog loads the same URL again into a ZoomageView on a full-width window;
                // the close icon dismisses it, and so can back or an outside tap because the
                // dialog is cancelable.
                final ZoomageView zoomageView = (ZoomageView) dialog.findViewById(R.id.img_document);
                ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                Glide.with(context)
                        .load(question.questionImg)
                        .into(zoomageView);

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            } });
        } else {
            ivQuestion.setVisibility(View.GONE);
        }

        tvQuestion.setText(question.question);

        // Each option is shown only if its text is non-empty; hidden options keep their index, so
        // option e stays index 4 even when c and d are absent.
        if (!TextUtils.isEmpty(question.a)) {
            rbOption1.setVisibility(View.VISIBLE);
            rbOption1.setText(question.a);
        } else {
            rbOption1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.b)) {
            rbOption2.setVisibility(View.VISIBLE);
            rbOption2.setText(question.b);
        } else {
            rbOption2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.c)) {
            rbOption3.setVisibility(View.VISIBLE);
            rbOption3.setText(question.c);
        } else {
            rbOption3.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.d)) {
            rbOption4.setVisibility(View.VISIBLE);
            rbOption4.setText(question.d);
        } else {
            rbOption4.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.e)) {
            rbOption5.setVisibility(View.VISIBLE);
            rbOption5.setText(question.e);
        } else {
            rbOption5.setVisibility(View.GONE);
        }

        // All four solution sections start hidden; only a press of the Solutions button reveals
        // the ones that have text.
        llCatchPoint.setVisibility(View.GONE);
        llExplanation.setVisibility(View.GONE);
        llMemorisingTips.setVisibility(View.GONE);
        llPointToRemember.setVisibility(View.GONE);

        // selectedAnswer -1 means unanswered; any other value is an index 0–4 stored by an earlier
        // submit, and the page is graded again from it.
        if (question.selectedAnswer != -1) {
            int visibility = View.VISIBLE;
            // Solutions is offered only if at least one of the four solution texts is non-empty.
            if (TextUtils.isEmpty(question.answerExp) && TextUtils.isEmpty(question.catchPoints) && TextUtils.isEmpty(question.memorisingTips) && TextUtils.isEmpty(question.pointsToRemember)) {
                visibility = View.GONE;
            }
            btnSolutions.setVisibility(visibility);

            // Maps the stored index back to an option letter, e.g. 2 becomes "c"; the comparison
            // below ignores case, so an answer of "C" also counts as correct.
            String selected = "";
            if (question.selectedAnswer == 0) {
                selected = "a";
            } else if (question.selectedAnswer == 1) {
                selected = "b";
            } else if (question.selectedAnswer == 2) {
                selected = "c";
            } else if (question.selectedAnswer == 3) {
                selected = "d";
            } else if (question.selectedAnswer == 4) {
                selected = "e";
            }

            tvCorrectIncorrect.setVisibility(View.VISIBLE);
            // The verdict is recomputed on every rebuild and written back, so isCorrectAnswer
            // matches the stored choice each time the page is built.
            if (selected.equalsIgnoreCase(question.answer)) {
                tvCorrectIncorrect.setText("Correct");
                tvCorrectIncorrect.setBackground(context.getResources().getDrawable(R.drawable.bg_correct_answer));
                questions.get(position).isCorrectAnswer = 1;
            } else {
                tvCorrectIncorrect.setText("Incorrect");
                tvCorrectIncorrect.setBackground(context.getResources().getDrawable(R.drawable.bg_incorrect_answer));
                questions.get(position).isCorrectAnswer = 0;

                // On a wrong answer the correct option gets the answer background; e.g. selected
                // "c" with answer "a" marks rbOption1.
                if (question.answer.equalsIgnoreCase("a")) {
                    rbOption1.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                } else if (question.answer.equalsIgnoreCase("b")) {
                    rbOption2.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                } else if (question.answer.equalsIgnoreCase("c")) {
                    rbOption3.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                } else if (question.answer.equalsIgnoreCase("d")) {
                    rbOption4.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                } else if (question.answer.equalsIgnoreCase("e")) {
                    rbOption5.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                }
            }

        } else {
            btnSolutions.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when the verdict appears after submit.
            tvCorrectIncorrect.setVisibility(View.INVISIBLE);
        }


        // Checks the host's current page. On the last one (current + 1 equals the host's list
        // size), it asks to submit instead of moving on.
        btnNext.setOnClickListener(view -> {
            QuestionPagerHost pagerHost = (QuestionPagerHost) host;
            if (pagerHost.activity.binding.pager.getCurrentItem() + 1 == pagerHost.questions.size()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(pagerHost.activity);
                // The dialog is not cancelable, so the user must choose: Yes goes to
                // TestSubmitClickListener, No to TestCancelClickListener, both given the host.
                builder.setMessage("Are you want to submit the Test?")
                        .setCancelable(false)
                        .setNegativeButton("No", new TestCancelClickListener(pagerHost))
                        .setPositiveButton("Yes", new TestSubmitClickListener(pagerHost));
                AlertDialog alert = builder.create();
                alert.show();
                Toast.makeText(pagerHost.activity, "This is last question", Toast.LENGTH_SHORT).show();
            } else {
                // Paging is posted to a new Handler on the click thread's looper, so it runs after
                // this click callback returns rather than inside it.
                new Handler().post(new PagerAutoScrollTask(pagerHost));
            }
        });
        btnPrevious.setOnClickListener(view -> {
            QuestionPagerHost pagerHost = (QuestionPagerHost) host;
            // No first-page check is made here; the task is posted on every tap.
            new Handler().post(new PreviousPageTask(pagerHost));
        });

        // Each press rebuilds all four sections from the question. A section with text gets
        // HTML-rendered content, a visible header and its image loaded with a placeholder. Its
        // body is forced collapsed and then toggled, so it opens expanded however often the button
        // is pressed. A section without text loses its header and stays collapsed.
        btnSolutions.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(question.answerExp)) {
                tvExplanation.setText(Html.fromHtml(question.answerExp));
                layout_explanation.setVisibility(View.VISIBLE);
                expandExplanation.setExpanded(false);
                expandExplanation.toggle();
                llExplanation.setVisibility(View.VISIBLE);
                Glide.with(context).load(question.answerExpImg).placeholder(context.getResources().getDrawable(R.drawable.ic_notification)).into(ivExplanation);
                // Re-set on each Solutions press, replacing the previous listener, so header taps
                // keep toggling the one body.
                layout_explanation.setOnClickListener(v -> {
                    expandExplanation.toggle();
                    expandExplanation.initLayout();
                });
            } else {
                layout_explanation.setVisibility(View.GONE);
                expandExplanation.setExpanded(false);
            }

            // Same steps for catch points, points to remember and memorising tips; each depends
            // only on its own text field, so any subset of sections can appear.
            if (!TextUtils.isEmpty(question.catchPoints)) {
                tvCatchPoint.setText(Html.fromHtml(question.catchPoints));
                layout_catch_point.setVisibility(View.VISIBLE);
                expandCatchPoint.setExpanded(false);
                expandCatchPoint.toggle();
                llCatchPoint.setVisibility(View.VISIBLE);
                Glide.with(context).load(question.catchPointsImg).placeholder(context.getResources().getDrawable(R.drawable.ic_notification)).into(ivCatchPoint);
                layout_catch_point.setOnClickListener(v -> {
                    expandCatchPoint.toggle();
                    expandCatchPoint.initLayout();
                });
            } else {
                layout_catch_point.setVisibility(View.GONE);
                expandCatchPoint.setExpanded(false);
            }

            if (!TextUtils.isEmpty(question.pointsToRemember)) {
                tvPointToRemember.setText(Html.fromHtml(question.pointsToRemember));
                layout_point_remember.setVisibility(View.VISIBLE);
                expandPointToRemember.setExpanded(false);
                expandPointToRemember.toggle();
                llPointToRemember.setVisibility(View.VISIBLE);
                Glide.with(context).load(question.pointsToRememberImg).placeholder(context.getResources().getDrawable(R.drawable.ic_notification)).into(ivPointToRemember);
                layout_point_remember.setOnClickListener(v -> {
                    expandPointToRemember.toggle();
                    expandPointToRemember.initLayout();
                });
            } else {
                layout_point_remember.setVisibility(View.GONE);
                expandPointToRemember.setExpanded(false);
            }

            if (!TextUtils.isEmpty(question.memorisingTips)) {
                tvMemorisingTips.setText(Html.fromHtml(question.memorisingTips));
                layout_memorising_tips.setVisibility(View.VISIBLE);
                expandMemorisingTips.setExpanded(false);
                expandMemorisingTips.toggle();
                llMemorisingTips.setVisibility(View.VISIBLE);
                Glide.with(context).load(question.memorisingTipsImg).placeholder(context.getResources().getDrawable(R.drawable.ic_notification)).into(ivMemorisingTips);
                layout_memorising_tips.setOnClickListener(v -> {
                    expandMemorisingTips.toggle();
                    expandMemorisingTips.initLayout();
                });
            } else {
                layout_memorising_tips.setVisibility(View.GONE);
                expandMemorisingTips.setExpanded(false);
            }
        });

        // Records the choice and locks the page; with nothing checked it only shows a toast and
        // stores nothing.
        btnSubmit.setOnClickListener(view -> {
            if (rgOptions.getCheckedRadioButtonId() == -1) {
                Toast.makeText(context, "Select Option", Toast.LENGTH_SHORT).show();
            } else {
                // The checked option becomes the stored index 0–4, the same encoding the rebuild
                // path reads near the top of this method.
                if (rbOption1.isChecked()) {
                    questions.get(position).selectedAnswer = 0;
                } else if (rbOption2.isChecked()) {
                    questions.get(position).selectedAnswer = 1;
                } else if (rbOption3.isChecked()) {
                    questions.get(position).selectedAnswer = 2;
                } else if (rbOption4.isChecked()) {
                    questions.get(position).selectedAnswer = 3;
                } else if (rbOption5.isChecked()) {
                    questions.get(position).selectedAnswer = 4;
                }

                // Options are disabled so the recorded answer cannot be changed on this page.
                rbOption1.setEnabled(false);
                rbOption2.setEnabled(false);
                rbOption3.setEnabled(false);
                rbOption4.setEnabled(false);
                rbOption5.setEnabled(false);

                if (TextUtils.isEmpty(question.answerExp) && TextUtils.isEmpty(question.catchPoints) && TextUtils.isEmpty(question.memorisingTips) && TextUtils.isEmpty(question.pointsToRemember)) {
                    btnSolutions.setVisibility(View.GONE);
                } else {
                    btnSolutions.setVisibility(View.VISIBLE);
                }
                // Submit is swapped for Next, the same state a rebuilt answered page is given.
                btnSubmit.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);

                // Grading mirrors the rebuild branch above but takes the letter from the checked
                // button instead of selectedAnswer; keep both in step when changing letters or
                // backgrounds.
                String selected = "";
                if (rbOption1.isChecked()) {
                    selected = "a";
                } else if (rbOption2.isChecked()) {
                    selected = "b";
                } else if (rbOption3.isChecked()) {
                    selected = "c";
                } else if (rbOption4.isChecked()) {
                    selected = "d";
                } else if (rbOption5.isChecked()) {
                    selected = "e";
                }

                tvCorrectIncorrect.setVisibility(View.VISIBLE);
                if (selected.equalsIgnoreCase(question.answer)) {
                    tvCorrectIncorrect.setText("Correct");
                    tvCorrectIncorrect.setBackground(context.getResources().getDrawable(R.drawable.bg_correct_answer));
                    questions.get(position).isCorrectAnswer = 1;
                } else {
                    tvCorrectIncorrect.setText("Incorrect");
                    tvCorrectIncorrect.setBackground(context.getResources().getDrawable(R.drawable.bg_incorrect_answer));
                    questions.get(position).isCorrectAnswer = 0;

                    if (question.answer.equalsIgnoreCase("a")) {
                        rbOption1.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                    } else if (question.answer.equalsIgnoreCase("b")) {
                        rbOption2.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                    } else if (question.answer.equalsIgnoreCase("c")) {
                        rbOption3.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                    } else if (question.answer.equalsIgnoreCase("d")) {
                        rbOption4.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                    } else if (question.answer.equalsIgnoreCase("e")) {
                        rbOption5.setBackground(context.getResources().getDrawable(R.drawable.bg_answer_radio));
                    }
                }
            }
        });

        // Restore the previously selected answer and disable the options
        if (question.selectedAnswer != -1) {
            // Checks the option for the stored index, e.g. 3 checks rbOption4; an index outside
            // 0–4 checks nothing, but the page is still locked below.
            if (question.selectedAnswer == 0) {
                rbOption1.setChecked(true);
            } else if (question.selectedAnswer == 1) {
                rbOption2.setChecked(true);
            } else if (question.selectedAnswer == 2) {
                rbOption3.setChecked(true);
            } else if (question.selectedAnswer == 3) {
                rbOption4.setChecked(true);
            } else if (question.selectedAnswer == 4) {
                rbOption5.setChecked(true);
            }

            // Answered pages show Next instead of Submit, matching the state left by a submit.
            btnSubmit.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);

            rbOption1.setEnabled(false);
            rbOption2.setEnabled(false);
            rbOption3.setEnabled(false);
            rbOption4.setEnabled(false);
            rbOption5.setEnabled(false);
        }

        // Set Bookmark Drawable
        int resId;
        // is_bookmark 1 means bookmarked; any other value shows the empty icon.
        if (questions.get(position).is_bookmark == 1) {
            resId = R.drawable.ic_bookmark_fill;
        } else {
            resId = R.drawable.ic_bookmark_empty;
        }
        Drawable drawable = context.getDrawable(resId);
        ivBookmark.setImageDrawable(drawable);

        // Flips the flag between 1 and 0 on the list item and swaps the icon to match; only the
        // in-memory item is changed here.
        ivBookmark.setOnClickListener(view -> {
            if (questions.get(position).is_bookmark == 1) {
                questions.get(position).is_bookmark = 0;

                ivBookmark.setImageDrawable(context.getDrawable(R.drawable.ic_bookmark_empty));
                Toast.makeText(context, "Bookmarked removed successfully", Toast.LENGTH_SHORT).show();
            } else {
                questions.get(position).is_bookmark = 1;

                ivBookmark.setImageDrawable(context.getDrawable(R.drawable.ic_bookmark_fill));
                Toast.makeText(context, "Bookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });

        // The last page shows Next even before an answer is submitted, so its tap can reach the
        // submit dialog; e.g. with 10 pages, position 9 gives 9 + 1 == getCount() of 10.
        if (pager.getAdapter().getCount() == (position + 1)) {
            btnNext.setVisibility(View.VISIBLE);
        }

        // The returned view is the page key: isViewFromObject matches it by identity and
        // destroyItem removes this same view.
        collection.addView(layout, 0);
        return layout;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        // The key returned by instantiateItem is the page view itself, so it can be cast and
        // removed directly.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Page count follows the list size.
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity match works because instantiateItem returns the page view as its own key.
        return view == object;
    }

    /**
     * Marker interface with no members; the handlers above require the QuestionPagerHost
     * implementation.
     */
    public interface TestHost {
    }
}
