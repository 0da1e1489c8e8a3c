/*
 * Binds content topics to RecyclerView rows built from item_free_content_list. Each row shows the
 * item's image, HTML description, time and name, plus one hashtag chip per hashtag in a flex
 * layout. onCreateViewHolder resolves every child view once into a ContentItemBinding held by the
 * ViewHolder, so binding only writes data into those references. Row clicks go through
 * ContentItemClickListener to the ContentClickListener given at construction, and image clicks go
 * to ImageZoomClickListener. The adapter keeps the caller's list rather than a copy, so addItems
 * and the caller share one store.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Html;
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

import com.google.android.flexbox.FlexboxLayout;
import com.meltario.R;

import app.api.response.ContentListResponse;
import app.ui.binding.ContentItemBinding;

import java.util.List;

// Adapter
public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {
    /**
     * Indexes in this list are the adapter positions, and the list must support addAll for
     * addItems to work.
     */
    public final List<ContentListResponse.TopicItem> items;
    public final Context context;
    public final ContentClickListener listener;

    // Interface for handling click events
    public interface ContentClickListener {
        void onItemClick(ContentListResponse.TopicItem item, int position);
    }

    public ContentListAdapter(Context context, List<ContentListResponse.TopicItem> items, ContentClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_free_content_list, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.flex_load_layout;
        FlexboxLayout flexLoadLayout = view.findViewById(R.id.flex_load_layout);
        if (flexLoadLayout != null) {
            missingId = R.id.img_content;
            ImageView imgContent = view.findViewById(R.id.img_content);
            if (imgContent != null) {
                missingId = R.id.img_profile;
                ImageView imgProfile = view.findViewById(R.id.img_profile);
                if (imgProfile != null) {
                    missingId = R.id.rl_user_details;
                    RelativeLayout rlUserDetails = view.findViewById(R.id.rl_user_details);
                    if (rlUserDetails != null) {
                        missingId = R.id.txt_description;
                        TextView txtDescription = view.findViewById(R.id.txt_description);
                        if (txtDescription != null) {
                            missingId = R.id.txt_post_by_name;
                            TextView txtPostByName = view.findViewById(R.id.txt_post_by_name);
                            if (txtPostByName != null) {
                                missingId = R.id.txt_time;
                                TextView txtTime = view.findViewById(R.id.txt_time);
                                if (txtTime != null) {
                                    missingId = R.id.txt_title;
                                    TextView txtTitle = view.findViewById(R.id.txt_title);
                                    if (txtTitle != null) {
                                        missingId = R.id.view_image;
                                        View viewImage = view.findViewById(R.id.view_image);
                                        if (viewImage != null) {
                                            // The cast requires the layout's root element to be a
                                            // CardView; any other root throws ClassCastException
                                            // here rather than the missing-view error below.
                                            ContentItemBinding binding = new ContentItemBinding((CardView) view,
                                                    flexLoadLayout, imgContent, imgProfile, rlUserDetails, txtDescription,
                                                    txtPostByName, txtTime, txtTitle, viewImage);
                                            return new ViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId still holds the id assigned just
        // before the failing lookup, so if img_profile is absent the message names img_profile and
        // not the views found before it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentListResponse.TopicItem item = items.get(position);
        // The position is fixed at bind time and reported as it was then when the row is clicked.
        holder.itemView.setOnClickListener(new ContentItemClickListener(holder, listener, items.get(position),position));
        Glide.with(context).load(item.image).into(holder. binding.imgContent);
        // Html.fromHtml turns the description's markup into styled text, so tags show as
        // formatting rather than as literal text.
        holder. binding.txtDescription.setText(Html.fromHtml(item.description));
        holder. binding.txtTime.setText(item.createdAt);
        holder. binding.txtTitle.setText(item.name);

        // Recycled holders still carry the chips of the item they showed before, so the layout is
        // emptied first; without this, chips would pile up across rebinds.
        holder. binding.flexLoadLayout.removeAllViews();
        // A null or empty hashtag list leaves the chip area empty. Otherwise each entry inflates
        // its own txt_hashtag_item view, so three hashtags add three chips.
        if (item.hashtag != null && item.hashtag.size()>0){
            for (int i = 0; i < item.hashtag.size(); i++) {
                View templateView = LayoutInflater.from(context).inflate(R.layout.txt_hashtag_item, null,false);
                TextView textView = templateView.findViewById(R.id.txt_text_feedback_name);
                textView.setText(item.hashtag.get(i).hashtag);
                holder. binding.flexLoadLayout.addView(templateView);
            }
        }

        holder. binding.imgContent.setOnClickListener(new ImageZoomClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends a page of items and announces only the new range: with 10 items shown and 5 added,
     * rows 10 to 14 are reported as inserted, and existing rows are not rebound.
     */
    public void addItems(List<ContentListResponse.TopicItem> list) {
        int size = items.size();
        items.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ContentItemBinding binding;

        public ViewHolder(ContentItemBinding binding) {
            // The row was inflated without being attached to the parent, so getRootView returns
            // the row itself and becomes the holder's itemView.
            super(binding.root.getRootView());
            this.binding = binding;
        }
    }

}
