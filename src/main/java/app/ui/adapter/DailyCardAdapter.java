/*
 * Shows purchasable cards as rows with an image, a name rendered from HTML and two count labels.
 * onCreateViewHolder inflates item_daily_card, checks its five required children in a fixed order
 * and builds a ProductCardBinding. onBindViewHolder fills the texts, loads the image with Glide
 * and attaches an OptionClickListener with the card and its position. The constructor keeps the
 * list reference, so the row count follows that list.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;
import app.api.response.CardListResponse.PurchasableCard;
import app.ui.binding.ProductCardBinding;

import java.util.List;

public class DailyCardAdapter extends RecyclerView.Adapter {

    public final List<PurchasableCard> items;
    /**
     * Used for Glide loads; rows are inflated with the parent's context.
     */
    public final Context context;
    /**
     * Handed to every row's OptionClickListener; the interface passes back the card and its
     * position.
     */
    public final DailyCardAdapter.OnDailyCardClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_card, parent, false);
        // The layout root must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        // Look up every required child view, remembering which one is missing.
        int missingId = R.id.img_cards;
        // The checks run in the order img_cards, img_right, txt_cards_details, txt_module_name,
        // txt_total_unlocked. For example, if the first three exist but txt_module_name does not,
        // the exception names txt_module_name.
        ImageView imgCards = (ImageView) view.findViewById(R.id.img_cards);
        if (imgCards != null) {
            missingId = R.id.img_right;
            ImageView imgRight = (ImageView) view.findViewById(R.id.img_right);
            if (imgRight != null) {
                missingId = R.id.txt_cards_details;
                TextView txtCardsDetails = (TextView) view.findViewById(R.id.txt_cards_details);
                if (txtCardsDetails != null) {
                    missingId = R.id.txt_module_name;
                    TextView txtModuleName = (TextView) view.findViewById(R.id.txt_module_name);
                    if (txtModuleName != null) {
                        missingId = R.id.txt_total_unlocked;
                        TextView txtTotalUnlocked = (TextView) view.findViewById(R.id.txt_total_unlocked);
                        if (txtTotalUnlocked != null) {
                            // The same inflated view is passed twice, once as the root and once as
                            // the card.
                            ProductCardBinding binding = new ProductCardBinding((CardView) view, cardView, imgCards, imgRight, txtCardsDetails, txtModuleName, txtTotalUnlocked);
                            return new DailyCardAdapter.DailyCardViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first view not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        DailyCardAdapter.DailyCardViewHolder viewHolder = (DailyCardAdapter.DailyCardViewHolder) holder;
        PurchasableCard item = items.get(position);
        // Built on each bind so the click reports this row's card and position.
        viewHolder.itemView.setOnClickListener(new OptionClickListener(viewHolder, listener, items.get(position), position));
        // The row shows the card count, the name and the unlocked count.
        viewHolder.binding.countText.setText("Cards " + item.totalCardContent);
        // fromHtml turns markup in the name into styled text, so tags are not shown literally.
        viewHolder.binding.nameText.setText(Html.fromHtml(item.name));
        // For example, a totalContent of 5 gives the text "Unlocked 5".
        viewHolder.binding.unlockedText.setText("Unlocked " + item.totalContent);
        Glide.with(context).load(item.image)
                .into(viewHolder.binding.image);
    }

    public interface OnDailyCardClickListener {
        /**
         * position is the adapter position captured when the row was bound.
         */
        void onItemClick(PurchasableCard card, int position);
    }


    public DailyCardAdapter(Context context, List<PurchasableCard> items, DailyCardAdapter.OnDailyCardClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public static class DailyCardViewHolder extends RecyclerView.ViewHolder {
        public ProductCardBinding binding;

        public DailyCardViewHolder(ProductCardBinding binding) {
            // card is the same view as the inflated root, so itemView is the CardView itself.
            super(binding.card.getRootView());
            this.binding = binding;
        }
    }
}
