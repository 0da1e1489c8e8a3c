/*
 * Lists selectable items as category rows and styles the selected one. Binding picks the divider
 * visibility and title color from isSelected, sets the name and attaches a
 * SubjectSelectClickListener. That listener rewrites isSelected across the activity's list and
 * calls notifyDataSetChanged, and the rebind then shows the new selection.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;
import app.api.response.PagedSelectableListResponse.PagedSelectableItem;
import app.ui.binding.ItemCategoryBinding;

import java.util.List;

public class SelectableListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference, so selection flags changed elsewhere appear on the next bind.
     */
    public final List<PagedSelectableItem> items;

    /**
     * Handed to each row's SubjectSelectClickListener, which casts it to a concrete type.
     */
    public final SelectableListAdapter.OnSelectableClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectableListAdapter.SelectableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectableViewHolder viewHolder = (SelectableViewHolder) holder;
        PagedSelectableItem subject = items.get(position);
        // Built on each bind so the listener holds this row's item and position.
        viewHolder.itemView.setOnClickListener(new SubjectSelectClickListener(viewHolder, listener, items.get(position), position));
        // Only the value 1 counts as selected; 0 or any other value gets the unselected style.
        if (subject.isSelected == 1) {
            // The selected row shows the divider and a black title.
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
            viewHolder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // Both branches set the divider and the color, because a recycled holder may still
            // carry the other row's style.
            viewHolder.binding.divider.setVisibility(View.GONE);
            viewHolder.binding.title.setTextColor(context.getResources().getColor(R.color.edit_text_hint));
        }
        viewHolder.binding.title.setText(subject.name);
    }

    /**
     * Has no methods; SubjectSelectClickListener casts it to
     * TestSubjectListCallback.SubjectClickListener.
     */
    public interface OnSelectableClickListener {

    }


    public SelectableListAdapter(Context context, List<PagedSelectableItem> items, SelectableListAdapter.OnSelectableClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public static class SelectableViewHolder extends RecyclerView.ViewHolder {
        public ItemCategoryBinding binding;

        public SelectableViewHolder(ItemCategoryBinding binding) {
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

}
