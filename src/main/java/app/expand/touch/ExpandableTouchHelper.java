package app.expand.touch;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.HomeFragment;

/**
 * Turns a tap on a row of the RecyclerView into an expand or collapse through controller. It only
 * watches touches and never consumes them.
 */
public class ExpandableTouchHelper {

    public e.h.a.a.a.e.e_2 controller;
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
                    final RecyclerView.ViewHolder vh = e.g.a.c.e.q.e_2.q(rv, event.getX(), event.getY());
                    // Adding 0.5 before the int cast rounds non-negative coordinates to the
                    // nearest pixel. For example, 12.6 becomes 13.
                    downX = (int) (event.getX() + 0.5f);
                    downY = (int) (event.getY() + 0.5f);
                    // Only holders of type e.h.a.a.a.e.c_2 record an id. A press on anything else
                    // leaves NO_ID, so the release that follows does nothing.
                    pressedItemId = (vh instanceof e.h.a.a.a.e.c_2) ? vh.getItemId() : RecyclerView.NO_ID;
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
                    // have hit an item, and recyclerView.Q() must return false.
                    if (lastPressedItemId != RecyclerView.NO_ID && event.getActionMasked() == MotionEvent.ACTION_UP && !recyclerView.Q()) {
                        final int upX = (int) (event.getX() + 0.5f);
                        final int upY = (int) (event.getY() + 0.5f);

                        // 터치 슬롭 안에서 손을 뗀 경우만 클릭으로 처리
                        if (Math.abs(upX - lastDownX) < touchSlop && Math.abs(upY - lastDownY) < touchSlop) {
                            // Looking up the holder under the release point again and matching its
                            // id rejects a release that lands on a different item than the press.
                            final RecyclerView.ViewHolder vh = e.g.a.c.e.q.e_2.q(rv, event.getX(), event.getY());
                            if (vh != null && vh.getItemId() == lastPressedItemId) {
                                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                                // 클릭 지점의 포지션
                                final int touchPosition = vh.h();
                                // The tap goes on only when h() and g() agree. If they differ, the
                                // position becomes NO_POSITION and nothing happens.
                                int flatPosition = (touchPosition == vh.g()) ? touchPosition : RecyclerView.NO_POSITION;

                                // 래핑된 어댑터를 차례로 풀어 컨트롤러 기준의 포지션을 구함
                                final e.h.a.a.a.a.c_2 segment = new e.h.a.a.a.a.c_2();
                                if (adapter != null) {
                                    // Each wrapper maps the position into the adapter it wraps
                                    // through segment. The loop stops at controller, at a
                                    // non-wrapper, or once the position is NO_POSITION.
                                    while (flatPosition != RecyclerView.NO_POSITION && adapter != controller) {
                                        if (!(adapter instanceof e.h.a.a.a.a.e_2)) {
                                            if (controller != null) {
                                                flatPosition = RecyclerView.NO_POSITION;
                                            }
                                            break;
                                        }
                                        final e.h.a.a.a.a.e_2 wrapper = (e.h.a.a.a.a.e_2) adapter;
                                        // segment is reused on every pass, so it is cleared first.
                                        // If k() leaves it untouched, c stays -1 (NO_POSITION) and
                                        // the null adapter ends the loop.
                                        segment.a = null;
                                        segment.b = null;
                                        segment.c = -1;
                                        wrapper.k(segment, flatPosition);
                                        flatPosition = segment.c;
                                        adapter = segment.a;
                                        if (adapter == null) {
                                            break;
                                        }
                                    }
                                    // Ending on any adapter other than controller drops the tap.
                                    if (controller != null && adapter != controller) {
                                        flatPosition = RecyclerView.NO_POSITION;
                                    }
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
                                    final int x = (int) (upX - (itemView.getLeft() + tx));
                                    final int y = (int) (upY - (itemView.getTop() + ty));

                                    if(controller.g != null) {

                                        final long packedPosition = controller.i.d(flatPosition);
                                        final int groupPosition = e.g.a.c.e.q.e_2.I(packedPosition);
                                        // Only when G of the packed position is NO_POSITION does
                                        // the tap go on to z() and the toggle.
                                        if(e.g.a.c.e.q.e_2.G(packedPosition) == RecyclerView.NO_POSITION) {
                                            final boolean willExpand = !controller.i.g(groupPosition);

                                            // 그룹 확장/접기 전에 어댑터에 확인, false 이면 아무것도 하지 않음
                                            if(controller.g.z(vh,groupPosition,x,y,willExpand)) {
                                                
                                            // willExpand was fixed before z() was asked. This
                                            // branch checks i.g and j() again, and break leaves
                                            // the switch without changing anything.
                                            if(willExpand){
                                                // 이미 확장되었거나 확장이 허락되지 않으면 중단
                                                if(controller.i.g(groupPosition) ||
                                                        !controller.g.j(groupPosition,true,null)){
                                                    break;
                                                }

                                                long groupId;
                                                int groupPosition2;
                                                // a[groupPosition] & 0x7fffffff keeps the low 31
                                                // bits as a non-negative count. For example,
                                                // 0x80000003 gives 3, passed to b_3.d starting one
                                                // row after the group.
                                                if(controller.i.c(groupPosition)) {
                                                    groupId = e.g.a.c.e.q.e_2.H(groupPosition);
                                                    groupPosition2 = controller.i.e(groupId);
                                                    int childCount = (int)(controller.i.a[groupPosition] & 0x7fffffffL);
                                                    controller.b_3.d(groupPosition2 + 1, childCount);
                                                }

                                                // This is computed again here because the block
                                                // above runs only when i.c(groupPosition) is true.
                                                groupId = e.g.a.c.e.q.e_2.H(groupPosition);
                                                groupPosition2 = controller.i.e(groupId);
                                                controller.b_3.c(groupPosition2,1,null);
                                                    // Whenever controller.n is non-null it must be a
                                                    // HomeFragment, or the cast throws
                                                    // ClassCastException.
                                                    if(controller.n != null){
                                                        ((HomeFragment) controller.n).scrollToGroup(groupPosition,true,null);
                                                    }

                                                }else{

                                                    // The collapse path calls controller.Y directly,
                                                    // with no i.g or j() check like the expand path has.
                                                    controller.Y(groupPosition,true,null);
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
