/*
 * Shows cart books as RecyclerView rows. Each row is inflated from item_cart_list, and its twelve
 * sub-views are looked up once and kept in a DashboardBinding inside a CartViewHolder.
 * onBindViewHolder then fills the name, cover, prices and discount from the BookItem at that
 * position. Each row's delete icon gets a CartBookClickListener, which turns a tap into a removal
 * request on the listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.StoreResponse;
import app.ui.binding.DashboardBinding;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not copied; getItemCount and each bind read it directly, so a null list fails with
     * NullPointerException there.
     */
    public final List<StoreResponse.BookItem> items;
    /**
     * Only handed on to CartBookClickListener, which needs it to also be a
     * CartListActivityItemListener.
     */
    public final CartItemListener listener;

    public CartListAdapter(Context context, List<StoreResponse.BookItem> items, CartItemListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself later, so the row has no
        // parent until then.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list, parent, false);
        // Look up each required view; on a miss, report the id that was not found.
        int missingId = R.id.img_books;
        ImageView imgBooks = (ImageView) view.findViewById(R.id.img_books);
        if (imgBooks != null) {
            missingId = R.id.img_delete;
            ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
            if (imgDelete != null) {
                missingId = R.id.ll_discount;
                LinearLayout llDiscount = (LinearLayout) view.findViewById(R.id.ll_discount);
                if (llDiscount != null) {
                    missingId = R.id.ll_minus;
                    LinearLayout llMinus = (LinearLayout) view.findViewById(R.id.ll_minus);
                    if (llMinus != null) {
                        missingId = R.id.ll_plus;
                        LinearLayout llPlus = (LinearLayout) view.findViewById(R.id.ll_plus);
                        if (llPlus != null) {
                            missingId = R.id.rl_books_name;
                            RelativeLayout rlBooksName = (RelativeLayout) view.findViewById(R.id.rl_books_name);
                            if (rlBooksName != null) {
                                // The layout's top view must be a RelativeLayout, or this cast
                                // throws ClassCastException; it runs only after the first six
                                // lookups succeed.
                                RelativeLayout root = (RelativeLayout) view;
                                missingId = R.id.txt_books_name;
                                TextView txtBooksName = (TextView) view.findViewById(R.id.txt_books_name);
                                if (txtBooksName != null) {
                                    missingId = R.id.txt_books_size;
                                    TextView txtBooksSize = (TextView) view.findViewById(R.id.txt_books_size);
                                    if (txtBooksSize != null) {
                                        missingId = R.id.txt_discount_percentage;
                                        TextView txtDiscountPercentage = (TextView) view.findViewById(R.id.txt_discount_percentage);
                                        if (txtDiscountPercentage != null) {
                                            missingId = R.id.txt_price;
                                            TextView txtPrice = (TextView) view.findViewById(R.id.txt_price);
                                            if (txtPrice != null) {
                                                missingId = R.id.txt_qty;
                                                TextView txtQty = (TextView) view.findViewById(R.id.txt_qty);
                                                if (txtQty != null) {
                                                    missingId = R.id.txt_strike_out_price;
                                                    TextView txtStrikeOutPrice = (TextView) view.findViewById(R.id.txt_strike_out_price);
                                                    if (txtStrikeOutPrice != null) {
                                                        // root fills two slots, the binding's root and its
                                                        // own named layout; which binding field holds which
                                                        // view follows this argument order.
                                                        DashboardBinding binding = new DashboardBinding(root, imgBooks, imgDelete,
                                                                llDiscount, llMinus, llPlus, rlBooksName, root, txtBooksName,
                                                                txtBooksSize, txtDiscountPercentage, txtPrice, txtQty,
                                                                txtStrikeOutPrice);
                                                        return new CartViewHolder(binding);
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
        }
        // Reached only after a lookup returned null. missingId holds that lookup's id because each
        // step sets it before searching. For example, if txt_qty is absent, the message names
        // txt_qty and txt_strike_out_price is never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static class CartViewHolder extends RecyclerView.ViewHolder {
        public DashboardBinding binding;

        public CartViewHolder(final DashboardBinding binding) {
            // When built from onCreateViewHolder, the row has no parent yet, so getRootView
            // returns the inflated row itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CartViewHolder mHolder = (CartViewHolder) holder;
        // position must be inside items; a list shrunk without notifying the adapter makes get
        // throw IndexOutOfBoundsException.
        final StoreResponse.BookItem book = items.get(position);

        // Tapping deleteIcon removes this book from the cart through CartBookClickListener, which
        // casts the listener.
        mHolder.binding.deleteIcon.setOnClickListener(new CartBookClickListener(mHolder, listener, items.get(position), position));
        mHolder.binding.nameText.setText(book.name);
        Glide.with(context).load(book.image).into(mHolder.binding.image);

        // The currency symbol and discounted price are joined with no space: symbol "$" and 120
        // give "$120".
        mHolder.binding.priceText.setText(book.currencySymbol + "" + book.discountPrice);
        // A discountPercentage of 25 shows "25% OFF".
        mHolder.binding.discountText.setText(book.discountPercentage + "% OFF");
        // The full price goes in parentheses, e.g. "($150)".
        mHolder.binding.oldPriceText.setText("(" + book.currencySymbol + "" + book.price + ")");
        // OR-ing in the strike-through flag keeps the other paint flags. Nothing here clears it,
        // so every recycled row keeps its old price struck through.
        mHolder.binding.oldPriceText.setPaintFlags(mHolder.binding.oldPriceText.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Declares no methods; the cart is reached through the cast to CartListActivityItemListener in
     * CartBookClickListener.
     */
    public interface CartItemListener {
    }
}
