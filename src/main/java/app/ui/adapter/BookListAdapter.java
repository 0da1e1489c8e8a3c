/*
 * Shows a list of book summaries as image rows in a RecyclerView. onCreateViewHolder inflates the
 * row layout, checks its two required children and wraps them in an ImageTextBinding that a
 * BookViewHolder holds. onBindViewHolder loads the book image with Glide and attaches a
 * ChapterListClickListener carrying the book and its position. The constructor keeps the list
 * reference it is given, so the row count and bound data follow that list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;
import app.api.response.FreeBookListResponse.BookSummary;
import app.ui.binding.ImageTextBinding;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter {

    /**
     * Used only for Glide loads; inflation takes the parent's context instead.
     */
    public final Context context;
    public final List<BookSummary> items;
    /**
     * Handed unchanged to every row's ChapterListClickListener, which casts it to a concrete type
     * on click.
     */
    public final BookListAdapter.OnBookClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_books_hard_copy, parent, false);
        // Look up every required child view, remembering which one is missing.
        int missingId = R.id.img_books;
        ImageView imgBooks = (ImageView) view.findViewById(R.id.img_books);
        if (imgBooks != null) {
            missingId = R.id.txt_buy_now;
            TextView txtBuyNow = (TextView) view.findViewById(R.id.txt_buy_now);
            if (txtBuyNow != null) {
                // The layout's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                ImageTextBinding binding = new ImageTextBinding((RelativeLayout) view, imgBooks, txtBuyNow);
                return new BookListAdapter.BookViewHolder(binding);
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookListAdapter.BookViewHolder viewHolder = (BookListAdapter.BookViewHolder) holder;
        BookSummary item = items.get(position);
        // A new listener is made on every bind so it carries this row's current book and position,
        // not those of a recycled holder's earlier item.
        viewHolder.itemView.setOnClickListener(new ChapterListClickListener(viewHolder, listener, items.get(position), position));
        // Glide cancels any earlier load into the same view, so a recycled row does not end up
        // showing a stale image.
        Glide.with(context).load(item.image)
                .into(viewHolder.binding.icon);
    }

    /**
     * Declares no methods and serves only as the listener's type; ChapterListClickListener casts
     * it to HorizontalListCallback.BookClickListener.
     */
    public interface OnBookClickListener {

    }


    public BookListAdapter(Context context, List<BookSummary> items, BookListAdapter.OnBookClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        public ImageTextBinding binding;

        public BookViewHolder(ImageTextBinding binding) {
            // The inflated row is not yet attached, so getRootView() returns that same view, which
            // becomes itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
