/*
 * Shows store test-series items as cart rows in a RecyclerView. onCreateViewHolder inflates the
 * row layout and gathers its required child views into an ItemSummaryBinding held by a
 * CartViewHolder. onBindViewHolder then fills that binding from the item at the given position.
 * The item list is stored by reference, so getItemCount and binding read whatever it holds at call
 * time. A tap on a row's delete icon goes through a BookClickListener built with the holder, the
 * callback, the item and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltario.R;

import app.api.response.StoreResponse.TestSeriesItem;
import app.ui.binding.ItemSummaryBinding;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter {
    public final List<TestSeriesItem> items;
    public final Context context;
    public final CartItemClickListener clickListener;

    public CartAdapter(Context context, List<TestSeriesItem> items,
                          CartItemClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves parenting to RecyclerView. The inflated root
        // must be a RelativeLayout for the cast further down.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_test, parent, false);
        // Look up each required view; the id of the first missing one is reported
        int missingId = R.id.img_delete;
        ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
        if (imgDelete != null) {
            missingId = R.id.ivTest;
            ImageView ivTest = (ImageView) view.findViewById(R.id.ivTest);
            if (ivTest != null) {
                RelativeLayout rootLayout = (RelativeLayout) view;
                missingId = R.id.rlTestName;
                RelativeLayout rlTestName = (RelativeLayout) view.findViewById(R.id.rlTestName);
                if (rlTestName != null) {
                    missingId = R.id.tvTestName;
                    TextView tvTestName = (TextView) view.findViewById(R.id.tvTestName);
                    if (tvTestName != null) {
                        missingId = R.id.txt_price;
                        TextView txtPrice = (TextView) view.findViewById(R.id.txt_price);
                        if (txtPrice != null) {
                            ItemSummaryBinding binding = new ItemSummaryBinding(rootLayout, imgDelete, ivTest,
                                    rootLayout, rlTestName, tvTestName, txtPrice);
                            return new CartViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds the id of the first absent
        // view. For example, a layout without ivTest ends here with R.id.ivTest, and that resource
        // name goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartViewHolder viewHolder = (CartViewHolder) holder;
        TestSeriesItem item = items.get(position);
        // A new listener is set on every bind, so a recycled row reports its current item and
        // position rather than the ones it showed before.
        viewHolder.binding.deleteIcon.setOnClickListener(new BookClickListener(viewHolder, clickListener, item, position));
        viewHolder.binding.titleText.setText(item.name);

        // Glide loads the icon URL into testIcon only when one is present.
        if (!TextUtils.isEmpty(item.icon)) {

            Glide.with(context)
                    .load(item.icon)
                    .into(viewHolder.binding.testIcon);
        }
        // Symbol and price are joined with no space, so "$" and 49 give "$49"; a null field is
        // printed as "null" by string concatenation.
        viewHolder.binding.subtitleText.setText(item.currencySymbol + "" + item.discountPrice);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CartItemClickListener {
        void onItemClick(TestSeriesItem item, int position);
    }

    public static class CartViewHolder extends RecyclerView.ViewHolder {
        public ItemSummaryBinding binding;

        public CartViewHolder(ItemSummaryBinding binding) {
            // The inflated row has no parent yet, so getRootView returns the row itself, which
            // becomes itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }
}
