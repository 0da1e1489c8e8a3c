/*
 * Shows numbered buttons, one per question, built from a count rather than a list. A tap on a
 * number hands its position to QuestionNumberClickListener, which sends it back as a result.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;

import app.ui.binding.RelativeTextBinding;

public class QuestionNumberAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount unboxes this, so a null count throws NullPointerException on the first
     * getItemCount call.
     */
    public final Integer count;
    public final QuestionClickListener listener;

    /**
     * context is not kept; rows take their inflater from the parent.
     */
    public QuestionNumberAdapter(Context context, Integer count, QuestionClickListener listener) {
        this.count = count;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_number, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tvQuestionNumber);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvQuestionNumber);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeTextBinding binding = new RelativeTextBinding((RelativeLayout) view, textView);
        return new QuestionNumberViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final QuestionNumberViewHolder mHolder = (QuestionNumberViewHolder) holder;
        holder.itemView.setOnClickListener(new QuestionNumberClickListener(mHolder, listener, position));
        // Java evaluates this left to right, so the int sum comes first: position 4 shows "5", not
        // "41".
        mHolder.binding.textView.setText(position + 1 + "");
    }

    public static class QuestionNumberViewHolder extends RecyclerView.ViewHolder {
        public final RelativeTextBinding binding;

        public QuestionNumberViewHolder(final RelativeTextBinding binding) {
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods; QuestionNumberClickListener casts the listener to JumpQuestionListener.
     */
    public interface QuestionClickListener {
    }
}
