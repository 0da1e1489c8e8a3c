// Stand-in for the Paginate library (com.paginate; the served 0.5.1 needs the pre-androidx
// RecyclerView): asks for the next page when the list is scrolled, or its data changes, to
// within the trigger threshold of its end. The loading row is not drawn.
package com.paginate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.paginate.recycler.LoadingListItemSpanLookup;

/**
 * The trigger is checked on build, on scroll and on adapter changes against the last visible
 * position, and the layout manager is cast to LinearLayoutManager, so a StaggeredGridLayoutManager
 * throws here although the library accepts one.
 */
public class Paginate {
    public interface Callbacks {
        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    private final RecyclerView recyclerView;
    private final Callbacks callbacks;
    private final int threshold;
    private final RecyclerView.Adapter<?> adapter;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            check();
        }
    };
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            check();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            check();
        }
    };

    private Paginate(RecyclerView recyclerView, Callbacks callbacks, int threshold) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.threshold = threshold;
        recyclerView.addOnScrollListener(scrollListener);
        adapter = recyclerView.getAdapter();
        adapter.registerAdapterDataObserver(dataObserver);
        check();
    }

    public static Builder with(RecyclerView recyclerView, Callbacks callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    private void check() {
        int count = recyclerView.getAdapter().getItemCount();
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (!callbacks.isLoading() && !callbacks.hasLoadedAllItems() && last + threshold >= count - 1) {
            callbacks.onLoadMore();
        }
    }

    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
        adapter.unregisterAdapterDataObserver(dataObserver);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private final Callbacks callbacks;
        private int threshold = 5;

        Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder addLoadingListItem(boolean add) {
            return this;
        }

        public Builder setLoadingListItemSpanSizeLookup(LoadingListItemSpanLookup lookup) {
            return this;
        }

        public Paginate build() {
            return new Paginate(recyclerView, callbacks, threshold);
        }
    }
}
