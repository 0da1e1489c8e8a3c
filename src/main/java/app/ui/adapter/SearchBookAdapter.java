package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.BookCatalogResponse;
import app.ui.binding.ProfileHeaderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows book search results and narrows them by name through BookFilter.
 */
public class SearchBookAdapter extends RecyclerView.Adapter implements Filterable {

    public final List<BookCatalogResponse.BookCatalogItem> books;
    public final Context context;
    public final BookItemClickListener listener;
    /**
     * books and allBooks are the list object given to the constructor. Filtering replaces only
     * filteredBooks, which is what is shown.
     */
    public final List<BookCatalogResponse.BookCatalogItem> allBooks;
    public List<BookCatalogResponse.BookCatalogItem> filteredBooks;
    public BookFilter filter;

    public SearchBookAdapter(Context context, List<BookCatalogResponse.BookCatalogItem> books, BookItemClickListener listener) {
        this.books = books;
        this.context = context;
        this.listener = listener;
        // getFilter() only creates the filter object, so calling it before allBooks is set doesn't
        // matter.
        getFilter();
        this.allBooks = books;
        this.filteredBooks = books;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_list, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.img_books;
        ImageView imgBooks = (ImageView) view.findViewById(R.id.img_books);
        if (imgBooks != null) {
            missingId = R.id.ll_discount;
            LinearLayout llDiscount = (LinearLayout) view.findViewById(R.id.ll_discount);
            if (llDiscount != null) {
                missingId = R.id.txt_books_name;
                TextView txtBooksName = (TextView) view.findViewById(R.id.txt_books_name);
                if (txtBooksName != null) {
                    missingId = R.id.txt_description;
                    TextView txtDescription = (TextView) view.findViewById(R.id.txt_description);
                    if (txtDescription != null) {
                        missingId = R.id.txt_discount_percentage;
                        TextView txtDiscountPercentage = (TextView) view.findViewById(R.id.txt_discount_percentage);
                        if (txtDiscountPercentage != null) {
                            missingId = R.id.txt_price;
                            TextView txtPrice = (TextView) view.findViewById(R.id.txt_price);
                            if (txtPrice != null) {
                                missingId = R.id.txt_strike_out_price;
                                TextView txtStrikeOutPrice = (TextView) view.findViewById(R.id.txt_strike_out_price);
                                if (txtStrikeOutPrice != null) {
                                    // The layout root must be a CardView, or this cast throws
                                    // ClassCastException.
                                    ProfileHeaderBinding binding = new ProfileHeaderBinding((CardView) view, imgBooks, llDiscount, txtBooksName,
                                            txtDescription, txtDiscountPercentage, txtPrice, txtStrikeOutPrice);
                                    return new SearchBookAdapter.SearchBookViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if txt_price is absent,
        // R.id.txt_price is named in the message.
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
        SearchBookAdapter.SearchBookViewHolder viewHolder = (SearchBookAdapter.SearchBookViewHolder) holder;

        // Positions index filteredBooks, not the full list.
        BookCatalogResponse.BookCatalogItem bookItem = filteredBooks.get(position);

        viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, listener, filteredBooks.get(position), position));

        viewHolder.binding.nameText.setText(bookItem.name);
        viewHolder.binding.descriptionText.setText(Html.fromHtml(bookItem.description));
        Glide.with(context).load(bookItem.image).into(viewHolder.binding.image);

        // Values are joined as given. For example, "$", 80, 20 and 100 show "$80", "20% OFF" and
        // "($100)".
        viewHolder.binding.priceText.setText(bookItem.currencySymbol + "" + bookItem.discount_price);
        viewHolder.binding.discountText.setText(bookItem.discountPercentage + "% OFF");
        viewHolder.binding.oldPriceText.setText("(" + bookItem.currencySymbol + "" + bookItem.price + ")");
        // The flag is ORed in and never cleared, so reused holders keep the strike-through, as
        // every row needs.
        viewHolder.binding.oldPriceText.setPaintFlags(viewHolder.binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (filteredBooks != null && filteredBooks.size() > 0) ? filteredBooks.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every search goes through the same filter.
        if (filter == null) {
            filter = new BookFilter();
        }
        return filter;
    }

    public interface BookItemClickListener {
        public void onItemClick(BookCatalogResponse.BookCatalogItem bookCatalogItem, int position);
    }

    public static class SearchBookViewHolder extends RecyclerView.ViewHolder {

        public ProfileHeaderBinding binding;
        public SearchBookViewHolder(ProfileHeaderBinding binding) {
            super(binding.card.getRootView());
            this.binding = binding;
        }
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread. Only
     * publishResults changes filteredBooks.
     */
    public class BookFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // constraint must not be null; toString() on null throws NullPointerException.
            String charString = constraint.toString();
            List<BookCatalogResponse.BookCatalogItem> filteredList;
            FilterResults filterResults = new FilterResults();
            // An empty query brings back the full list.
            if (charString.isEmpty()) {
                filterResults.values = books;
                return filterResults;
            } else {
                filteredList = new ArrayList<>();
                for (BookCatalogResponse.BookCatalogItem row : allBooks) {
                    // name match condition
                    if (row.name.toUpperCase().contains(charString.toUpperCase())) {
                        filteredList.add(row);
                    }
                }
                filterResults.values = filteredList;
                return filterResults;
            }
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // values must be an ArrayList, so the list passed to the constructor must be one too
            // for the empty-query case.
            filteredBooks = (ArrayList<BookCatalogResponse.BookCatalogItem>) results.values;
            // The whole list is redrawn because any number of rows may have changed.
            notifyDataSetChanged();
        }
    }
}
