/*
 * Shows topic items as image cells, each loaded with Glide over a placeholder drawable, and
 * forwards taps through FreeContentClickListener to the listener given to the constructor.
 * appendItems adds a page of items to the held list and notifies only the inserted range, so rows
 * already on screen are not rebound. onCreateViewHolder checks for the single required image view
 * before building an AvatarRowBinding.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.meltario.R;
import app.api.response.ContentListResponse.TopicItem;
import app.ui.binding.AvatarRowBinding;

import java.util.List;

public class FreeContentGridAdapter extends RecyclerView.Adapter {

    /**
     * Must be a mutable list, because appendItems calls addAll on it; an unmodifiable list would
     * throw UnsupportedOperationException.
     */
    public final List<TopicItem> items;
    public final Context context;
    public final OnFreeContentClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_content_grid, parent, false);
        // The cell has one required child, so there is no missing-id tracking as in the adapters
        // with several children.
        ImageView imgFreeContent = (ImageView) view.findViewById(R.id.img_free_content);
        if (imgFreeContent == null) {
            String resourceName = view.getResources().getResourceName(R.id.img_free_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        AvatarRowBinding binding = new AvatarRowBinding((RelativeLayout) view, imgFreeContent);
        return new FreeContentViewHolder(binding);
    }

    public void appendItems(List<TopicItem> items) {
        // The size is read before addAll, so it is the index of the first new item; for example,
        // with 20 held items and 10 appended, the call below is notifyItemRangeInserted(20, 10).
        int count = this.items.size();
        this.items.addAll(items);
        // Here items is the parameter, which shadows the field, so this is the batch size. An
        // empty batch adds nothing and notifies a range of 0.
        notifyItemRangeInserted(count, items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        FreeContentViewHolder viewHolder = (FreeContentViewHolder) holder;
        TopicItem item = items.get(position);
        // Built on each bind so the listener holds this cell's item and position.
        viewHolder.itemView.setOnClickListener(new FreeContentClickListener(viewHolder, listener, items.get(position), position));
        // The placeholder is shown until the image loads, and a recycled cell does not keep its
        // previous picture while loading.
        Glide.with(context).load(item.image)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(viewHolder.binding.image);
    }

    public interface OnFreeContentClickListener {
        /**
         * position is the adapter position captured when the cell was bound.
         */
        void onItemClick(TopicItem item, int position);
    }


    public FreeContentGridAdapter(Context context, List<TopicItem> items, OnFreeContentClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public static class FreeContentViewHolder extends RecyclerView.ViewHolder {
        public final AvatarRowBinding binding;

        public FreeContentViewHolder(AvatarRowBinding binding) {
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
