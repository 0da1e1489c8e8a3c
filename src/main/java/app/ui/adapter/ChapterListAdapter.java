/*
 * Lists page items by name in a RecyclerView. Each row is inflated through ChapterListItemBinding,
 * and binding sets the category name and a ChapterOpenClickListener holding the item and its
 * position. On click, that listener saves the chapter in preferences and opens the free content
 * grid. The constructor takes a context but does not keep it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ItemPageResponse.PageItem;
import app.ui.binding.ChapterListItemBinding;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and onBindViewHolder both read this list.
     */
    public List<PageItem> items;
    public OnChapterClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChapterListItemBinding binding = ChapterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChapterListAdapter.ChapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        ChapterListAdapter.ChapterViewHolder viewHolder = (ChapterListAdapter.ChapterViewHolder) holder;
        PageItem item = items.get(position);
        // Built on each bind so the listener holds this row's item and position.
        viewHolder.itemView.setOnClickListener(new ChapterOpenClickListener(viewHolder, listener, items.get(position), position));
        viewHolder.binding.categoryName.setText(item.name);
    }

    /**
     * Has no methods; ChapterOpenClickListener casts it to
     * GoldenCardChapterListCallback.ChapterClickListener.
     */
    public interface OnChapterClickListener {
    }

    public ChapterListAdapter(Context context, List<PageItem> items, OnChapterClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterListItemBinding binding;

        public ChapterViewHolder(ChapterListItemBinding binding) {
            // The binding root is freshly inflated and unattached, so getRootView() returns the
            // root itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
