package app.fragment;

import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltario.R;

import app.ui.adapter.ExpandableTestAdapter;
import app.expandable.FaqAdapter;
import app.net.NetworkException;
import app.api.response.FaqListResponse;

import java.util.List;

/**
 * Handles the FAQ list response by building an expandable list, and the failure case by closing
 * the loading dialog.
 */
public class ExpandableListCallback implements m.f_2<FaqListResponse> {

    public final HomeFragment fragment;

    public ExpandableListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(m.d_2<FaqListResponse> call, m.c0<FaqListResponse> response) {
        // Nothing on screen changes unless response.a() holds and the body is non-null.
        if (response.a()) {
            FaqListResponse body = response.b;
            if (body != null) {
                List<FaqListResponse.FaqItem> myDataset = body.data;
                //setting adapter
                final FaqAdapter dataListAdapter = new FaqAdapter(myDataset);
                final ExpandableTestAdapter expandableTestAdapter = new ExpandableTestAdapter(dataListAdapter, fragment.r(), new ExpandableTestAdapter.ExpandableTestListener() {});
                attachExpandableAdapter(expandableTestAdapter);
            }
        }
    }

    @Override
    public void b(m.d_2<FaqListResponse> call, Throwable t) {
        // Errors from dismissing are swallowed so the NetworkException check below still runs.
        try {
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if (t instanceof NetworkException) {
            e.g.a.c.e.q.e_2.h0(fragment.y0(), t.getMessage());
        }
    }

    /**
     * Can run only once per expandableManager. A second call finds expandableManager.c already set
     * and throws.
     */
    private void attachExpandableAdapter(ExpandableTestAdapter expandableTestAdapter) {
        // wrap the adapter for expanding
        e.h.a.a.a.e.f_2 expandableManager = fragment.expandableManager;
        // The wrapper needs stable IDs from the inner adapter.
        if (!expandableTestAdapter.c) {
            throw new IllegalArgumentException("The passed adapter does not support stable IDs");
        }
        if (expandableManager.c != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        // Saved expansion state is used once: it is read from the manager, then cleared so a later
        // wrapper cannot reuse it.
        e.h.a.a.a.e.f_2.d_2 savedState = expandableManager.a;
        long[] adapterSavedState = savedState != null ? savedState.b : null;
        expandableManager.a = null;
        e.h.a.a.a.e.e_2 wrapperAdapter = new e.h.a.a.a.e.e_2(expandableManager, expandableTestAdapter, adapterSavedState);
        expandableManager.c = wrapperAdapter;
        // hand the pending expand/collapse listeners over to the wrapper
        wrapperAdapter.n = expandableManager.e_4;
        // Each listener is cleared on the manager after it is moved, so only the wrapper holds it.
        expandableManager.e_4 = null;
        wrapperAdapter.o = expandableManager.f;
        expandableManager.f = null;
        fragment.wrappedAdapter = wrapperAdapter;

        final d.s.d.v animator = new e.h.a.a.a.b.c_2();
        // disable change animations
        animator.g = false;

        fragment.z0();
        fragment.layoutManager = new LinearLayoutManager(1, false);

        // The adapter is set on the RecyclerView before the manager is attached to it.
        fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager);
        fragment.binding.recyclerView.setAdapter(fragment.wrappedAdapter);  //set adapter
        fragment.binding.recyclerView.setItemAnimator(animator);
        fragment.binding.recyclerView.setHasFixedSize(false);
        fragment.binding.recyclerView.g(new e.h.a.a.a.c.a(d.h.f.a.e(fragment.z0(), R.drawable.list_divider_h), true));

        // attach the RecyclerView to the expandable item manager
        if (expandableManager.d == null) {
            // Attaching needs expandableManager.d to be present and no RecyclerView already
            // attached, so b is assigned at most once.
            throw new IllegalStateException("Accessing released object");
        }
        if (expandableManager.b != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        expandableManager.b = fragment.binding.recyclerView;
        expandableManager.b.q.add(expandableManager.d);
        // Touch slop is read from the context of b, so this must come after b is set.
        expandableManager.h = ViewConfiguration.get(expandableManager.b.getContext()).getScaledTouchSlop();
    }
}
