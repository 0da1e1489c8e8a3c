/*
 * Lists the books of an order under review. Each row from item_review_order_list has its five
 * sub-views checked and kept in an ImageCardBinding inside a ReviewOrderViewHolder. Each bind
 * shows the book's name, cover and discounted price. Each row's delete icon gets a click listener
 * built from this adapter's ReviewOrderListener, the book and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.StoreResponse;
import app.ui.binding.ImageCardBinding;

import java.util.List;

public class ReviewOrderAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list, not copied; it is read by position on every bind.
     */
    public final List<StoreResponse.BookItem> items;
    public final ReviewOrderListener listener;

    public ReviewOrderAdapter(Context context, List<StoreResponse.BookItem> items, ReviewOrderListener listener) {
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_order_list, parent, false);
        // Look up each required view; on a miss, report the id that was not found.
        int missingId = R.id.img_books;
        ImageView imgBooks = (ImageView) view.findViewById(R.id.img_books);
        if (imgBooks != null) {
            missingId = R.id.img_delete;
            ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
            if (imgDelete != null) {
                missingId = R.id.rl_books_name;
                RelativeLayout rlBooksName = (RelativeLayout) view.findViewById(R.id.rl_books_name);
                if (rlBooksName != null) {
                    // This cast runs only after the first three lookups succeed; a top view that
                    // is not a RelativeLayout throws ClassCastException here.
                    RelativeLayout root = (RelativeLayout) view;
                    missingId = R.id.txt_books_name;
                    TextView txtBooksName = (TextView) view.findViewById(R.id.txt_books_name);
                    if (txtBooksName != null) {
                        missingId = R.id.txt_price;
                        TextView txtPrice = (TextView) view.findViewById(R.id.txt_price);
                        if (txtPrice != null) {
                            // root fills two slots, the binding's root and its own named layout;
                            // which binding field holds which view follows this argument order.
                            ImageCardBinding binding = new ImageCardBinding(root, imgBooks, imgDelete, rlBooksName,
                                    root, txtBooksName, txtPrice);
                            return new ReviewOrderViewHolder(binding);
                        }
                    }
                }
            }
        }
        // missingId holds the id of the failed lookup: a layout with no txt_books_name reports
        // that id, and txt_price is never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static class ReviewOrderViewHolder extends RecyclerView.ViewHolder {
        public ImageCardBinding binding;

        public ReviewOrderViewHolder(final ImageCardBinding binding) {
            // Built right after inflation, the row has no parent, so getRootView is the row
            // itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReviewOrderViewHolder mHolder = (ReviewOrderViewHolder) holder;
        final StoreResponse.BookItem book = items.get(position);

        // Only binding.deleteIcon is clickable. The listener carries the item and position as they were
        // when this row was bound.
        mHolder.binding.deleteIcon.setOnClickListener(new CategoryClickListener(mHolder, listener, items.get(position), position));
        mHolder.binding.title.setText(book.name);
        Glide.with(context).load(book.image).into(mHolder.binding.bookImage);
        // Only the discounted price is shown, with no space between symbol and amount: "$" and 120
        // give "$120".
        mHolder.binding.subtitle.setText(book.currencySymbol + "" + book.discountPrice);
    }

    public interface ReviewOrderListener {
        /**
         * book and position are the ones fixed when the row was bound.
         */
        void onItemClick(StoreResponse.BookItem book, int position);
    }
}
