/*
 * Fills a RecyclerView with golden card categories from item_golden_card_category, loading each
 * IconItem's icon through Glide and writing its name into the row. Views are resolved once per row
 * into a BannerItemBinding kept by the ViewHolder. The listener given here is only stored and
 * handed to each GoldenCategoryClickListener, which does the navigation.
 */
package app.ui.adapter;

import android.content.Context;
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

import app.api.response.IconListResponse;
import app.ui.binding.BannerItemBinding;

import java.util.List;

/**
 * Shows golden card categories with an image and a name. Row clicks go through
 * GoldenCategoryClickListener.
 */
public class GoldenCategoryAdapter extends RecyclerView.Adapter<GoldenCategoryAdapter.ViewHolder> {
    public final List<IconListResponse.IconItem> items;
    public final Context context;
    public final CategoryAdapterListener listener;

    /**
     * Declares no methods. GoldenCategoryClickListener casts it to GoldenCardsCallback.AdapterCallback,
     * so the listener passed to this adapter must be that type.
     */
    public interface CategoryAdapterListener {
    }

    public GoldenCategoryAdapter(Context context, List<IconListResponse.IconItem> items, CategoryAdapterListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_golden_card_category, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.card_img;
        // Each lookup sets missingId first, so a failure reports the first view that the layout
        // lacks.
        CardView cardImg = view.findViewById(R.id.card_img);
        if (cardImg != null) {
            missingId = R.id.img_category;
            ImageView imgCategory = view.findViewById(R.id.img_category);
            if (imgCategory != null) {
                missingId = R.id.txt_name;
                TextView txtName = view.findViewById(R.id.txt_name);
                if (txtName != null) {
                    // The layout's root must be a RelativeLayout for this cast; the CardView
                    // card_img is a child inside it.
                    BannerItemBinding binding = new BannerItemBinding((RelativeLayout) view, cardImg, imgCategory, txtName);
                    return new ViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IconListResponse.IconItem iconList = items.get(position);
        // A new click listener is made on every bind, so a recycled row never keeps the category
        // of the item it showed before.
        holder.itemView.setOnClickListener(new GoldenCategoryClickListener(holder, listener, items.get(position), position));
        // Glide loads into the reused ImageView, and a new load on the same view replaces any
        // earlier request for it.
        Glide.with(context).load(iconList.icon).into(holder.binding.imgCategory);
        holder.binding.txtName.setText(iconList.name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public BannerItemBinding binding;

        public ViewHolder(BannerItemBinding binding) {
            // With no parent attached at inflation, getRootView returns the row itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
