/*
 * Lists file items in a RecyclerView, showing each item's name in a chapter-list row. Row taps go
 * through an ItemClickHandler built from the holder, the TopicClickListener, the item and its
 * bind-time position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.FileListResponse;
import app.ui.binding.ChapterListItemBinding;

import java.util.List;

public class TestTopicListAdapter extends RecyclerView.Adapter<TestTopicListAdapter.TopicViewHolder> {
    public final List<FileListResponse.FileItem> items;
    public final TopicClickListener listener;

    public TestTopicListAdapter(Context context, List<FileListResponse.FileItem> items, TopicClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChapterListItemBinding binding = ChapterListItemBinding.inflate(inflater, parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        FileListResponse.FileItem item = items.get(position);
        // A new handler is attached on every bind, replacing the one from the row's previous item;
        // the captured position is the one at bind time, so it goes stale if items move without a
        // rebind.
        holder.itemView.setOnClickListener(new ItemClickHandler(holder, listener, items.get(position), position));
        holder.binding.categoryName.setText(item.name);
    }

    public interface TopicClickListener {
        void onItemClick(FileListResponse.FileItem item, int position);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public ChapterListItemBinding binding;

        public TopicViewHolder(ChapterListItemBinding binding) {
            // The binding root is inflated without a parent, so getRootView returns that root
            // itself and it becomes itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
