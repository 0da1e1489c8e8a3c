package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.BookListResponse;
import app.ui.binding.ListItemBinding;

import java.util.List;

/**
 * Lists books. Tapping a row opens its chapters through ChapterItemClickListener.
 */
public class BookAdapter extends RecyclerView.Adapter {

    public final List<BookListResponse.BookItem> books;
    public final Context context;
    public final BookClickListener listener;

    public BookAdapter(Context context, List<BookListResponse.BookItem> books, BookClickListener listener) {
        this.books = books;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_book_list, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.img_books;
        // Views are looked up in a fixed order. missingId always holds the id being tried, so the
        // exception names the first view that is absent.
        ImageView imgBooks = (ImageView) view.findViewById(R.id.img_books);
        if (imgBooks != null) {
            missingId = R.id.ll_details;
            LinearLayout llDetails = (LinearLayout) view.findViewById(R.id.ll_details);
            if (llDetails != null) {
                missingId = R.id.txt_books_name;
                TextView txtBooksName = (TextView) view.findViewById(R.id.txt_books_name);
                if (txtBooksName != null) {
                    missingId = R.id.txt_description;
                    TextView txtDescription = (TextView) view.findViewById(R.id.txt_description);
                    if (txtDescription != null) {
                        missingId = R.id.txt_read_books;
                        TextView txtReadBooks = (TextView) view.findViewById(R.id.txt_read_books);
                        if (txtReadBooks != null) {
                            // The layout root must be a CardView, or this cast throws
                            // ClassCastException.
                            ListItemBinding binding = new ListItemBinding((CardView) view, imgBooks, llDetails, txtBooksName, txtDescription, txtReadBooks);
                            return new BookAdapter.BookViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ll_details is absent,
        // missingId is R.id.ll_details and that resource name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        BookAdapter.BookViewHolder viewHolder = (BookAdapter.BookViewHolder) holder;

        BookListResponse.BookItem bookItem = books.get(position);

        // The item and position are captured at bind time; rebinding replaces the listener.
        viewHolder.itemView.setOnClickListener(new ChapterItemClickListener(viewHolder, listener, books.get(position), position));

        viewHolder.binding.tvProductName.setText(bookItem.name);
        // description is parsed as HTML, so markup in it is rendered, not shown as text.
        viewHolder.binding.tvProductDescription.setText(Html.fromHtml(bookItem.description));
        // Glide ties the image load to the adapter's context.
        Glide.with(context).load(bookItem.image).into(viewHolder.binding.imgProduct);

        viewHolder.binding.tvReadBooks.setOnClickListener(new ProxyClickListener(this, viewHolder));
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return books.size();
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        public ListItemBinding binding;

        public BookViewHolder(ListItemBinding binding) {
            // The row is inflated unattached, so getRootView() gives the row view itself.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

    /**
     * Has no methods. ChapterItemClickListener casts it to MyBooksCallback.BookSelectedListener,
     * so implementations must be of that type.
     */
    public interface BookClickListener {

    }
}
