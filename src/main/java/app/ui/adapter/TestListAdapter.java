/*
 * Binds test summaries to cards in a RecyclerView. onCreateViewHolder inflates the card layout,
 * looks up its eight required child views and wraps them in a CardStatsBinding inside a
 * TestViewHolder. onBindViewHolder sets the name, question count, icon, completion marks and a
 * Free, Premium or Purchased label from the item at that position. Each of these is set on every
 * path, so a recycled card does not show values from its previous item. A click anywhere on the
 * card goes to a TestClickListener built during each bind.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.TestCategoryListResponse.TestSummary;
import app.ui.binding.CardStatsBinding;

import java.util.List;

public class TestListAdapter extends RecyclerView.Adapter {
    public final List<TestSummary> items;
    public final Context context;
    public final TestItemClickListener clickListener;

    public TestListAdapter(Context context, List<TestSummary> items,
                           TestItemClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The layout root must be
        // a RelativeLayout for the cast in the binding constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_list, parent, false);
        // Look up each required view; the id of the first missing one is reported
        int missingId = R.id.card_details;
        CardView cardDetails = (CardView) view.findViewById(R.id.card_details);
        if (cardDetails != null) {
            missingId = R.id.ivCompleteExam;
            ImageView ivCompleteExam = (ImageView) view.findViewById(R.id.ivCompleteExam);
            if (ivCompleteExam != null) {
                missingId = R.id.ivExamIcon;
                ImageView ivExamIcon = (ImageView) view.findViewById(R.id.ivExamIcon);
                if (ivExamIcon != null) {
                    missingId = R.id.tvCompleteText;
                    TextView tvCompleteText = (TextView) view.findViewById(R.id.tvCompleteText);
                    if (tvCompleteText != null) {
                        missingId = R.id.tvExamType;
                        TextView tvExamType = (TextView) view.findViewById(R.id.tvExamType);
                        if (tvExamType != null) {
                            missingId = R.id.tvTestName;
                            TextView tvTestName = (TextView) view.findViewById(R.id.tvTestName);
                            if (tvTestName != null) {
                                missingId = R.id.tvTotalQuestion;
                                TextView tvTotalQuestion = (TextView) view.findViewById(R.id.tvTotalQuestion);
                                if (tvTotalQuestion != null) {
                                    missingId = R.id.txt_cards_details;
                                    TextView txtCardsDetails = (TextView) view.findViewById(R.id.txt_cards_details);
                                    if (txtCardsDetails != null) {
                                        // This cast needs the layout root to be a RelativeLayout;
                                        // otherwise a ClassCastException is thrown even though
                                        // every lookup succeeded.
                                        CardStatsBinding binding = new CardStatsBinding((RelativeLayout) view,
                                                cardDetails, ivCompleteExam, ivExamIcon, tvCompleteText, tvExamType,
                                                tvTestName, tvTotalQuestion, txtCardsDetails);
                                        return new TestViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, if tvExamType is absent, missingId was
        // last set to R.id.tvExamType, and that resource name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestViewHolder viewHolder = (TestViewHolder) holder;
        TestSummary item = items.get(position);

        // The listener goes on the whole itemView and is rebuilt per bind, so it carries this
        // bind's item and position.
        viewHolder.itemView.setOnClickListener(new TestClickListener(viewHolder, clickListener, item, position));
        viewHolder.binding.testNameText.setText(item.name);
        // The count is appended as is, so totalQuetions 20 shows "20 Questions" and 1 shows "1
        // Questions".
        viewHolder.binding.questionCountText.setText(item.totalQuetions + " Questions");

        // With an empty or null icon, no image load is started and the recycled image is cleared.
        if (!TextUtils.isEmpty(item.icon)) {

            Glide.with(context)
                    .load(item.icon)
                    .into(viewHolder.binding.examIcon);
        } else {
            Glide.with(context).clear(viewHolder.binding.examIcon);
        }

        // Both completion views are shown or hidden together. Setting them on either branch keeps
        // a recycled card from keeping the previous item's state.
        if (item.is_test_attend) {
            viewHolder.binding.completeIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.completeText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.completeIcon.setVisibility(View.GONE);
            viewHolder.binding.completeText.setVisibility(View.GONE);
        }
        // isPaidTest must be non-null, and is_purchased must be too when the test is paid, or
        // equalsIgnoreCase throws. Traced: "1" and "1" give Purchased, "1" and "0" give Premium,
        // and any other isPaidTest gives Free without reading is_purchased.
        if (item.isPaidTest.equalsIgnoreCase("1")) {
            if (item.is_purchased.equalsIgnoreCase("1"))
             viewHolder.binding.examTypeText.setText("Purchased");
             else
                viewHolder.binding.examTypeText.setText("Premium");
        } else {
            viewHolder.binding.examTypeText.setText("Free");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface TestItemClickListener {
    }

    public static class TestViewHolder extends RecyclerView.ViewHolder {
        public CardStatsBinding binding;

        public TestViewHolder(CardStatsBinding binding) {
            // The row is still unattached here, so getRootView returns the inflated card itself as
            // itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
