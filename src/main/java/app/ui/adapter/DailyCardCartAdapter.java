/*
 * Lists daily cards in a cart as RecyclerView rows. onCreateViewHolder inflates
 * item_daily_card_cart_list, checks eleven sub-views one after another and keeps them in a
 * ProductDetailBinding held by a DailyCardViewHolder. onBindViewHolder fills the name, card and
 * unlocked counts, cover, prices and discount from the CardItem at that position. Taps on a row's
 * delete icon go through CardClickListener to DailyCardListener.onItemClick with that card and
 * position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.StoreResponse;
import app.ui.binding.ProductDetailBinding;

import java.util.List;

public class DailyCardCartAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final DailyCardListener listener;
    /**
     * The caller's list, read by position on each bind; getItemCount throws NullPointerException
     * if it is null.
     */
    public final List<StoreResponse.CardItem> items;

    public DailyCardCartAdapter(Context context, List<StoreResponse.CardItem> items, DailyCardListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_card_cart_list, parent, false);
        // This cast runs before any lookup, so a layout whose top view is not a RelativeLayout
        // throws ClassCastException here even when every id is present.
        RelativeLayout root = (RelativeLayout) view;
        // Look up each required view; on a miss, report the id that was not found.
        int missingId = R.id.img_cards;
        ImageView imgCards = (ImageView) view.findViewById(R.id.img_cards);
        if (imgCards != null) {
            missingId = R.id.img_delete;
            ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
            if (imgDelete != null) {
                missingId = R.id.img_right;
                ImageView imgRight = (ImageView) view.findViewById(R.id.img_right);
                if (imgRight != null) {
                    missingId = R.id.ll_discount;
                    LinearLayout llDiscount = (LinearLayout) view.findViewById(R.id.ll_discount);
                    if (llDiscount != null) {
                        missingId = R.id.ll_module;
                        // The view with id ll_module must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout llModule = (RelativeLayout) view.findViewById(R.id.ll_module);
                        if (llModule != null) {
                            missingId = R.id.txt_cards_details;
                            TextView txtCardsDetails = (TextView) view.findViewById(R.id.txt_cards_details);
                            if (txtCardsDetails != null) {
                                missingId = R.id.txt_discount_percentage;
                                TextView txtDiscountPercentage = (TextView) view.findViewById(R.id.txt_discount_percentage);
                                if (txtDiscountPercentage != null) {
                                    missingId = R.id.txt_module_name;
                                    TextView txtModuleName = (TextView) view.findViewById(R.id.txt_module_name);
                                    if (txtModuleName != null) {
                                        missingId = R.id.txt_price;
                                        TextView txtPrice = (TextView) view.findViewById(R.id.txt_price);
                                        if (txtPrice != null) {
                                            missingId = R.id.txt_strike_out_price;
                                            TextView txtStrikeOutPrice = (TextView) view.findViewById(R.id.txt_strike_out_price);
                                            if (txtStrikeOutPrice != null) {
                                                missingId = R.id.txt_total_unlocked;
                                                TextView txtTotalUnlocked = (TextView) view.findViewById(R.id.txt_total_unlocked);
                                                if (txtTotalUnlocked != null) {
                                                    // The same row view goes in twice, as the cast view
                                                    // and as root; the binding's fields follow this
                                                    // argument order.
                                                    ProductDetailBinding binding = new ProductDetailBinding((RelativeLayout) view, root,
                                                            imgCards, imgDelete, imgRight, llDiscount, llModule, txtCardsDetails,
                                                            txtDiscountPercentage, txtModuleName, txtPrice, txtStrikeOutPrice,
                                                            txtTotalUnlocked);
                                                    return new DailyCardViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, which missingId names. For example, a layout lacking
        // txt_price reports txt_price, and the last two ids are never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DailyCardViewHolder mHolder = (DailyCardViewHolder) holder;
        final StoreResponse.CardItem item = items.get(position);

        // Only the delete icon is clickable. The listener gets the card and position as they
        // were at bind time.
        mHolder.binding.deleteIcon.setOnClickListener(new CardClickListener(mHolder, listener, items.get(position), position));
        // The card name is HTML, as the card lists show it; the count and price texts follow.
        mHolder.binding.nameText.setText(Html.fromHtml(item.name));
        // A totalCardContent of 12 shows "Cards 12"; the next line does the same for totalContent
        // with "Unlocked ".
        mHolder.binding.countText.setText("Cards " + item.totalCardContent);
        mHolder.binding.unlockedText.setText("Unlocked " + item.totalContent);
        Glide.with(context).load(item.image).into(mHolder.binding.cover);
        // There is no space between symbol and price: "$" and 99 give "$99".
        mHolder.binding.discountPriceText.setText(item.currencySymbol + "" + item.discountPrice);
        mHolder.binding.discountText.setText(item.discountPercentage + "% OFF");
        // The old price has a space and no parentheses: "$" and 150 give "$ 150".
        mHolder.binding.oldPriceText.setText(item.currencySymbol + " " + item.price);
        // OR-ing in the strike-through flag keeps the other paint flags; it is never cleared, so
        // recycled rows stay struck through.
        mHolder.binding.oldPriceText.setPaintFlags(mHolder.binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static class DailyCardViewHolder extends RecyclerView.ViewHolder {
        public ProductDetailBinding binding;

        public DailyCardViewHolder(final ProductDetailBinding binding) {
            // Built right after inflation, the row has no parent, so getRootView is the row
            // itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

    /**
     * The one callback CardClickListener invokes; card and position are those captured at bind
     * time.
     */
    public interface DailyCardListener {
        void onItemClick(StoreResponse.CardItem card, int position);
    }
}
