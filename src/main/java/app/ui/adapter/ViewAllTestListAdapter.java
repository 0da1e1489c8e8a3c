/*
 * Lists test summaries in RecyclerView rows from item_viewall_test. Each row shows the test name,
 * a question count, an optional icon, a completed marker when the user has attended the test, and
 * a label of Free, Premium or Purchased. onCreateViewHolder resolves the row's views once into a
 * DetailCardBinding. onBindViewHolder rewrites every field it uses on each bind, so recycled rows
 * keep nothing of their previous test. Clicks go to TestOpenClickListener together with the
 * OnTestClickListener passed in here.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.TestCategoryListResponse;
import app.ui.binding.DetailCardBinding;

import java.util.List;

public class ViewAllTestListAdapter extends RecyclerView.Adapter<ViewAllTestListAdapter.ViewHolder> {
    /**
     * The caller's list is kept as given, and getItemCount reads its size on each call.
     */
    public final List<TestCategoryListResponse.TestSummary> items;
    public final Context context;
    public final OnTestClickListener listener;

    // Interface for handling click events
    public interface OnTestClickListener {
    }

    public ViewAllTestListAdapter(Context context, List<TestCategoryListResponse.TestSummary> items, OnTestClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_viewall_test, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.card_details;
        // Each lookup sets missingId first, so a failure reports the first view that the layout
        // lacks.
        CardView cardDetails = view.findViewById(R.id.card_details);
        if (cardDetails != null) {
            missingId = R.id.ivCompleteExam;
            ImageView ivCompleteExam = view.findViewById(R.id.ivCompleteExam);
            if (ivCompleteExam != null) {
                missingId = R.id.ivExamIcon;
                ImageView ivExamIcon = view.findViewById(R.id.ivExamIcon);
                if (ivExamIcon != null) {
                    missingId = R.id.tvCompleteText;
                    TextView tvCompleteText = view.findViewById(R.id.tvCompleteText);
                    if (tvCompleteText != null) {
                        missingId = R.id.tvExamType;
                        TextView tvExamType = view.findViewById(R.id.tvExamType);
                        if (tvExamType != null) {
                            missingId = R.id.tvTestName;
                            TextView tvTestName = view.findViewById(R.id.tvTestName);
                            if (tvTestName != null) {
                                missingId = R.id.tvTotalQuestion;
                                TextView tvTotalQuestion = view.findViewById(R.id.tvTotalQuestion);
                                if (tvTotalQuestion != null) {
                                    missingId = R.id.txt_cards_details;
                                    TextView txtCardsDetails = view.findViewById(R.id.txt_cards_details);
                                    if (txtCardsDetails != null) {
                                        // The layout's root must be a RelativeLayout for this
                                        // cast; the CardView card_details is a child inside it.
                                        DetailCardBinding binding = new DetailCardBinding((RelativeLayout) view, cardDetails,
                                                ivCompleteExam, ivExamIcon, tvCompleteText, tvExamType, tvTestName,
                                                tvTotalQuestion, txtCardsDetails);
                                        return new ViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message names the view looked up last.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TestCategoryListResponse.TestSummary testSummary = items.get(position);

        // The item and position are fixed at bind time and handed to TestOpenClickListener with
        // the adapter's listener.
        holder.itemView.setOnClickListener(new TestOpenClickListener(holder, listener, items.get(position), position));
        holder.binding.testNameText.setText(testSummary.name);
        // The count is joined with a label: totalQuetions 25 shows as "25 Questions".
        holder.binding.questionCountText.setText(testSummary.totalQuetions + " Questions");

        // A null or empty icon skips loading, and clears what a recycled row showed.
        if (!TextUtils.isEmpty(testSummary.icon)) {
            Glide.with(context).load(testSummary.icon).into(holder.binding.examIcon);
        } else {
            Glide.with(context).clear(holder.binding.examIcon);
        }

        // The check icon and its text both follow is_test_attend and use GONE rather than
        // INVISIBLE, so an unattended test frees their space.
        holder.binding.completeIcon.setVisibility(testSummary.is_test_attend ? View.VISIBLE : View.GONE);
        holder.binding.completeText.setVisibility(testSummary.is_test_attend ? View.VISIBLE : View.GONE);

        // "1" in isPaidTest marks a paid test, compared ignoring case. isPaidTest "1" with
        // is_purchased "1" shows Purchased, with "0" it shows Premium, and any isPaidTest other
        // than "1" shows Free. isPaidTest must be non-null, and is_purchased too for paid tests,
        // since equalsIgnoreCase is called on them.
        if (testSummary.isPaidTest.equalsIgnoreCase("1")) {
            boolean isPurchased = testSummary.is_purchased.equalsIgnoreCase("1");
            holder.binding.examTypeText.setText(isPurchased ? "Purchased" : "Premium");
        } else {
            holder.binding.examTypeText.setText("Free");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public DetailCardBinding binding;

        public ViewHolder(DetailCardBinding binding) {
            // The row was inflated without a parent, so getRootView returns the row itself as
            // itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
