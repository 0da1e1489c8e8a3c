package app.expand.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;

import java.util.List;

/**
 * 엑스퍼딩가능한어댑터의기본구현이다。
 *
 * @param <GVH> Group ViewHolder type
 * @param <CVH> Child ViewHolder type
 */

public abstract class AbstractExpandableAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableItemAdapter<GVH, CVH> {

    /**
     * 이 어댑터에서는 뷰 홀더를 직접 만들지 않으므로 호출되면 예외를 던진다.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getItemCount() {
        // Fixed at 0 and final, so subclasses cannot report a count through this adapter.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long getItemId(int position) {
        // Final, and always NO_ID for every position.
        return RecyclerView.NO_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onHookGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
        // Returns true unless a subclass overrides it, so this check passes by default.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onHookGroupExpand(int groupPosition, boolean fromUser, Object payload) {
        // Returns true unless a subclass overrides it, so this check passes by default.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getInitialGroupExpandedState(int groupPosition) {
        // Returns false unless a subclass overrides it.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * 그룹 뷰 홀더 바인드를 페이로드 없이 onBindGroupViewHolder(GVH, int, int)에 넘긴다.
     *
     * @param holder     특정 그룹 항목에 대한 데이터를 표시하는 데 사용할 ViewHolder
     * @param position        그룹 항목의 위치
     * @param viewType        이 항목의 뷰 유형
     * @param payloads 페이로드 목록
     */
    @Override
    public void onBindGroupViewHolder(GVH holder, int position, int viewType, List<Object> payloads) {
        onBindGroupViewHolder(holder, position, viewType);
    }

    /**
     * 자식 뷰 홀더 바인드를 페이로드 없이 onBindChildViewHolder(CVH, int, int, int)에 넘긴다.
     *
     * @param holder  특정 어댑터 항목에 대한 데이터를 표시하는 데 사용될 ViewHolder
     * @param groupPosition     자식 항목의 부모 그룹 항목의 위치
     * @param childPosition     자식 항목의 위치
     * @param viewType     이 항목의 뷰 유형
     * @param payloads 페이로드 목록
     */
    @Override
    public void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition, int viewType, List<Object> payloads) {
        onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
    }
}
