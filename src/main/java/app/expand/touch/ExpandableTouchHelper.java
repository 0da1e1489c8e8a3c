package app.expand.touch;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.CustomRecyclerViewUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import app.fragment.HomeFragment;

/**
 * Turns a tap on a row of the RecyclerView into an expand or collapse through controller. It only
 * watches touches and never consumes them.
 */
public class ExpandableTouchHelper {

    public RecyclerViewExpandableItemManager controller;
    // The manager has no getters for these two: the adapter that controller.createWrappedAdapter
    // returned, and the listener told of a tap's expand with fromUser true.
    public RecyclerView.Adapter wrappedAdapter;
    public RecyclerViewExpandableItemManager.OnGroupExpandListener expandListener;
    public RecyclerView recyclerView;
    public ExpandListener listener;
    public ExpandCallback callback;

    public SavedState savedState;

    public int touchSlop;
    public int downX;
    public int downY;

    public long pressedItemId = RecyclerView.NO_ID;
    public boolean dragging = false;

    /**
     * Keeps the state only if it is a SavedState. Any other Parcelable, or null, leaves savedState
     * null.
     */
    public ExpandableTouchHelper(Parcelable state) {
        if (state instanceof SavedState) {
            this.savedState = (SavedState) state;
        }
    }

    /**
     * Only onInterceptTouchEvent does any work. Because it always returns false, scrolling and
     * child views still receive every event.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
            // Without a controller there is nothing to toggle, so every touch is ignored.
            if (controller == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    final RecyclerView.ViewHolder vh = CustomRecyclerViewUtils.findChildViewHolderUnderWithoutTranslation(rv, event.getX(), event.getY());
                    // Adding 0.5 before the int cast rounds non-negative coordinates to the
                    // nearest pixel. For example, 12.6 becomes 13.
                    downX = (int) (event.getX() + 0.5f);
                    downY = (int) (event.getY() + 0.5f);
                    // Only holders of type ExpandableItemViewHolder record an id. A press on
                    // anything else leaves NO_ID, so the release that follows does nothing.
                    pressedItemId = (vh instanceof ExpandableItemViewHolder) ? vh.getItemId() : RecyclerView.NO_ID;
                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The values are copied before the fields are reset, so the next gesture
                    // starts clean even when this one returns early.
                    final long lastPressedItemId = pressedItemId;
                    final int lastDownX = downX;
                    final int lastDownY = downY;

                    pressedItemId = RecyclerView.NO_ID;
                    downX = 0;
                    downY = 0;

                    // Only an UP counts as a tap, and CANCEL just clears the state. The press must
                    // have hit an item, and recyclerView must not be computing a layout.
                    if (lastPressedItemId != RecyclerView.NO_ID && event.getActionMasked() == MotionEvent.ACTION_UP && !recyclerView.isComputingLayout()) {
                        final int upX = (int) (event.getX() + 0.5f);
                        final int upY = (int) (event.getY() + 0.5f);

                        // 터치 슬롭 안에서 손을 뗀 경우만 클릭으로 처리
                        if (Math.abs(upX - lastDownX) < touchSlop && Math.abs(upY - lastDownY) < touchSlop) {
                            // Looking up the holder under the release point again and matching its
                            // id rejects a release that lands on a different item than the press.
                            final RecyclerView.ViewHolder vh = CustomRecyclerViewUtils.findChildViewHolderUnderWithoutTranslation(rv, event.getX(), event.getY());
                            if (vh != null && vh.getItemId() == lastPressedItemId) {
                                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                                // 클릭 지점의 포지션
                                final int touchPosition = vh.getLayoutPosition();
                                // The tap goes on only when the layout and adapter positions agree. If
                                // they differ, the position becomes NO_POSITION and nothing happens.
                                int flatPosition = (touchPosition == vh.getAdapterPosition()) ? touchPosition : RecyclerView.NO_POSITION;

                                // 래핑된 어댑터를 차례로 풀어 컨트롤러 기준의 포지션을 구함
                                if (adapter != null) {
                                    // Each wrapper maps the position into the adapter it wraps. It
                                    // becomes NO_POSITION when the chain does not end at
                                    // wrappedAdapter, so the tap is dropped.
                                    flatPosition = WrapperAdapterUtils.unwrapPosition(adapter, wrappedAdapter, flatPosition);
                                } else {
                                    flatPosition = RecyclerView.NO_POSITION;
                                }

                                if (flatPosition != RecyclerView.NO_POSITION) {
                                    final View itemView = vh.itemView;
                                    // x and y are measured from the item's drawn top-left corner,
                                    // translation included. For example, up at 130 with left 100
                                    // and translationX 10 gives x = 20.
                                    final int tx = (int) (itemView.getTranslationX() + 0.5f);
                                    final int ty = (int) (itemView.getTranslationY() + 0.5f);
                                    final int x = upX - (itemView.getLeft() + tx);
                                    final int y = upY - (itemView.getTop() + ty);

                                    // The adapter wrappedAdapter wraps; null once it is released.
                                    final ExpandableItemAdapter itemAdapter = WrapperAdapterUtils.findWrappedAdapter(wrappedAdapter, ExpandableItemAdapter.class);
                                    if(itemAdapter != null) {

                                        final long packedPosition = controller.getExpandablePosition(flatPosition);
                                        final int groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(packedPosition);
                                        // Only when the child of the packed position is NO_POSITION
                                        // (a group row) does the tap go on to the check and the toggle.
                                        if(RecyclerViewExpandableItemManager.getPackedPositionChild(packedPosition) == RecyclerView.NO_POSITION) {
                                            final boolean willExpand = !controller.isGroupExpanded(groupPosition);

                                            // 그룹 확장/접기 전에 어댑터에 확인, false 이면 아무것도 하지 않음
                                            if(itemAdapter.onCheckCanExpandOrCollapseGroup(vh,groupPosition,x,y,willExpand)) {
                                                
                                            // willExpand was fixed before the check was asked.
                                            // expandGroup checks the group's state and
                                            // onHookGroupExpand again (fromUser false), and break
                                            // leaves the switch without changing anything.
                                            if(willExpand){
                                                // 이미 확장되었거나 확장이 허락되지 않으면 중단
                                                if(!controller.expandGroup(groupPosition)){
                                                    break;
                                                }

                                                    // controller has told the listener set on it, if
                                                    // any, with fromUser false. Whenever expandListener is
                                                    // non-null it must be a HomeFragment, or the cast
                                                    // throws ClassCastException.
                                                    if(expandListener != null){
                                                        ((HomeFragment) expandListener).onGroupExpand(groupPosition,true,null);
                                                    }

                                                }else{

                                                    // The collapse path calls controller.collapseGroup,
                                                    // which checks the group's state and
                                                    // onHookGroupCollapse itself and tells
                                                    // expandListener nothing.
                                                    controller.collapseGroup(groupPosition);
                                                }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }

            // Always false, so the helper never takes over the gesture.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // do nothing
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent event) {
            // do nothing
        }
    };

    /**
     * Declares no methods and is used only as a field type.
     */
    public interface ExpandListener {
    }

    /**
     * Declares no methods and is used only as a field type.
     */
    public interface ExpandCallback {
    }

    /**
     * Parcels only the selected ids. writeToParcel and the Parcel constructor must each handle
     * exactly one long array, in the same order.
     */
    public static class SavedState implements Parcelable {

        public final long[] selectedIds;

        public SavedState(long[] selectedIds) {
            this.selectedIds = selectedIds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLongArray(selectedIds);
        }

        /**
         * Parcelable requires this CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcel source) {
            this.selectedIds = source.createLongArray();
        }
    }
}
