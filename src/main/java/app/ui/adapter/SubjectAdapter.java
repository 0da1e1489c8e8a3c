package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;

import app.ui.binding.ItemCategoryBinding;
import app.api.response.SelectableListResponse;

import java.util.List;

/**
 * Shows subjects as rows, drawing the one with isSelected == 1 as selected.
 */
public class SubjectAdapter extends RecyclerView.Adapter  {

    /**
     * The list is held as given. SubjectClickListener changes isSelected on these same items, then
     * calls notifyDataSetChanged.
     */
    public final List<SelectableListResponse.SelectableItem> subjects;
    public final Context context;
    public final OnSubjectSelectedListener listener;

    public SubjectAdapter(Context context, List<SelectableListResponse.SelectableItem> subjects, OnSubjectSelectedListener listener) {
        this.subjects = subjects;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ViewHolder, int, List)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(ViewHolder, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SubjectAdapter.SubjectViewHolder(binding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     * <p>
     * Note that unlike {@link android.widget.ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(ViewHolder, int, List)} instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectAdapter.SubjectViewHolder viewHolder = (SubjectAdapter.SubjectViewHolder) holder;

        SelectableListResponse.SelectableItem subjectItem = subjects.get(position);

        // A new listener is set on every bind so the captured item and position match the row
        // being shown.
        viewHolder.itemView.setOnClickListener(new SubjectClickListener(viewHolder, listener, subjects.get(position), position));

        // Any value other than 1 is drawn as unselected, with the divider hidden and hint-colored
        // text.
        if(subjectItem.isSelected == 1){
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
            viewHolder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            viewHolder.binding.divider.setVisibility(View.GONE);
            viewHolder.binding.title.setTextColor(context.getResources().getColor(R.color.edit_text_hint));
        }

        viewHolder.binding.title.setText(subjectItem.name);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /**
     * Has no methods. SubjectClickListener casts it to
     * CourseListCallback.SubjectSelectedListener, so implementations must be of that type.
     */
    public interface OnSubjectSelectedListener {
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {

        public ItemCategoryBinding binding;

        public SubjectViewHolder(ItemCategoryBinding binding) {
            // The row is inflated unattached, so getRootView() returns the row view itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

}
