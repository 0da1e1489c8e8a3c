package app.expand.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;

/**
 * 엑스퍼드의 {@link RecyclerView.ViewHolder}의 기본 클래스입니다.
 * 이 클래스는 {@link ExpandableItemViewHolder}의 setExpandStateFlags(int) 및 getExpandStateFlags()
 * 메소드에 대한 기본 구현을 제공합니다.
 */
public abstract class AbstractExpandableViewHolder extends RecyclerView.ViewHolder implements ExpandableItemViewHolder {

    /**
     * setExpandStateFlags(int) and getExpandStateFlags() share this object. The field is final, so
     * one instance lives as long as the holder.
     */
    public final ExpandableItemState state = new ExpandableItemState();

    /**
     * @param itemView 뷰
     */
    public AbstractExpandableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExpandStateFlags(int flags) {
        state.setFlags(flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getExpandStateFlags() {
        return state.getFlags();
    }
}
