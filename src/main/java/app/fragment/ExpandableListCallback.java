package app.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import com.meltario.R;

import app.ui.adapter.ExpandableTestAdapter;
import app.expandable.FaqAdapter;
import app.net.NetworkException;
import app.api.response.FaqListResponse;

import java.util.List;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the FAQ list response by building an expandable list, and the failure case by closing
 * the loading dialog.
 */
public class ExpandableListCallback implements Callback<FaqListResponse> {

    public final HomeFragment fragment;

    public ExpandableListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<FaqListResponse> call, Response<FaqListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        // Nothing on screen changes unless the response is successful and the body is non-null.
        if (response.isSuccessful()) {
            FaqListResponse body = response.body();
            if (body != null) {
                List<FaqListResponse.FaqItem> myDataset = body.data;
                //setting adapter
                final FaqAdapter dataListAdapter = new FaqAdapter(myDataset);
                final ExpandableTestAdapter expandableTestAdapter = new ExpandableTestAdapter(dataListAdapter, fragment.requireContext(), new ExpandableTestAdapter.ExpandableTestListener() {});
                attachExpandableAdapter(expandableTestAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<FaqListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        // Errors from dismissing are swallowed so the NetworkException check below still runs.
        try {
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception e) {
        }
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }

    /**
     * Can run only once per expandableManager: a second wrapped adapter is refused by the manager.
     */
    private void attachExpandableAdapter(ExpandableTestAdapter expandableTestAdapter) {
        // wrap the adapter for expanding (it needs stable ids)
        RecyclerViewExpandableItemManager expandableManager = fragment.expandableManager;
        fragment.wrappedAdapter = expandableManager.createWrappedAdapter(expandableTestAdapter);

        final RefactoredDefaultItemAnimator animator = new RefactoredDefaultItemAnimator();
        // disable change animations
        animator.setSupportsChangeAnimations(false);

        fragment.layoutManager = new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false);

        // The adapter is set on the RecyclerView before the manager is attached to it.
        fragment.binding.bottomList.setLayoutManager(fragment.layoutManager);
        fragment.binding.bottomList.setAdapter(fragment.wrappedAdapter);  //set adapter
        fragment.binding.bottomList.setItemAnimator(animator);
        fragment.binding.bottomList.setHasFixedSize(false);
        fragment.binding.bottomList.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.list_divider_h), true));

        // attach the RecyclerView to the expandable item manager
        expandableManager.attachRecyclerView(fragment.binding.bottomList);
    }
}
