package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import com.meltario.R;
import app.expandable.ExpandableList;
import app.expandable.FaqAdapter;
import com.meltario.utils.ExpandableItemIndicator;

/**
 * Two-level list with FaqAdapter.Question groups and FaqAdapter.Answer children. groups must be a
 * FaqAdapter, because child counts and ids are read through casts.
 */
public class ExpandableTestAdapter extends AbstractExpandableItemAdapter {

    public final ExpandableList groups;
    public final ExpandableTestListener listener;

    public ExpandableTestAdapter(ExpandableList list, Context context, ExpandableTestListener listener) {
        groups = list;
        this.listener = listener;

        // Stable ids come from the question and answer ids returned by getGroupId() and getChildId(). RecyclerView
        // relies on each one staying the same for the same item.
        setHasStableIds(true);
    }

    // Number of groups.
    @Override
    public int getGroupCount() {
        return groups.getGroupCount();
    }

    // View type of a group.
    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Every group shares one view type, and so does every child; the holders ignore viewType.
        return 0;
    }

    // View type of a child.
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    // Number of children in a group.
    @Override
    public int getChildCount(int groupPosition) {
        // Throws ClassCastException if groups is not a FaqAdapter, and IndexOutOfBoundsException
        // for a position outside groupItems.
        return ((FaqAdapter) groups).groupItems.get(groupPosition).children.size();
    }

    // Stable id of a group.
    @Override
    public long getGroupId(int groupPosition) {
        return ((FaqAdapter.Question) groups.getGroup(groupPosition)).id;
    }

    // Stable id of a child.
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((FaqAdapter.Answer) groups.getChild(groupPosition, childPosition)).id;
    }

    // Creates a group view holder.
    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The layout needs a container and android.R.id.text1, which BaseTestViewHolder looks up.
        // It also needs an indicator, or binding a group throws NullPointerException.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_group_item, parent, false);

        return new GroupTestViewHolder (v);
    }

    // Creates a child view holder.
    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ChildTestViewHolder (v);
    }

    // Binds a group view holder.
    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        final  GroupTestViewHolder holder_TestGroup = (GroupTestViewHolder)holder;
        final ExpandableList.Group item = groups.getGroup(groupPosition);
        // Question text may carry HTML markup. Answer text is set as plain text.
        holder_TestGroup.title.setText(Html.fromHtml(((FaqAdapter.Question)item).text));
        // Rows must be clickable here, because onCheckCanExpandOrCollapseGroup() allows expand and collapse only for enabled,
        // clickable rows.
        holder_TestGroup.itemView.setClickable(true);
        holder_TestGroup.itemView.setBackgroundResource(R.drawable.bg_group_item);
        final int expandState = holder_TestGroup.getExpandStateFlags();
        if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
            final int bgResId;
            final boolean isExpanded = (expandState & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0;
            final boolean animateIndicator = ((expandState & ExpandableItemConstants.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED) != 0);

            // Both branches choose the same drawable, so even and odd rows look alike.
            if ((groupPosition % 2) == 0) {
                bgResId = R.drawable.bg_group_item;
            } else {
                bgResId = R.drawable.bg_group_item;
            }

            holder_TestGroup.container.setBackgroundResource(bgResId);

            holder_TestGroup.indicator.delegate.setState(isExpanded, !animateIndicator);
        }
    }

    // Binds a child view holder.
    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        final ChildTestViewHolder holder_TestChild = (ChildTestViewHolder)holder;
        final ExpandableList.Child item = groups.getChild(groupPosition, childPosition);

        holder_TestChild.title.setText(((FaqAdapter.Answer) item).text);
        // The child listener is set on the container, not on itemView.
        holder_TestChild.container.setOnClickListener(new ExpandableChildClickListener(this, item, childPosition));
    }

    // Whether a group may be expanded or collapsed.
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        final GroupTestViewHolder holder_TestGroup = (GroupTestViewHolder)holder;
        ExpandableList.Group item = groups.getGroup(groupPosition);
        // A null group ends with NullPointerException rather than returning false.
        if (((FaqAdapter.Question)item) == null) {
            throw new NullPointerException();
        }

        // The touch coordinates and the expand flag are ignored. Only the row's enabled and
        // clickable state decides.
        if (holder_TestGroup.itemView.isEnabled() && holder_TestGroup.itemView.isClickable()) {
            return true;
        } else {
            return false;
        }
    }


    public static abstract class BaseTestViewHolder extends AbstractExpandableItemViewHolder {
        public RelativeLayout container;
        public TextView title;

        public BaseTestViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.container);
            // The title uses the framework id text1, not an app id.
            title = (TextView) view.findViewById(android.R.id.text1);
        }
    }

    public static class GroupTestViewHolder extends BaseTestViewHolder {
        public ExpandableItemIndicator indicator;

        public GroupTestViewHolder(View view) {
            super(view);
            indicator = (ExpandableItemIndicator) view.findViewById(R.id.indicator);
        }
    }

    public static class ChildTestViewHolder extends BaseTestViewHolder {

        public ChildTestViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Empty interface. Any implementation is accepted.
     */
    public interface ExpandableTestListener {

    }

}
