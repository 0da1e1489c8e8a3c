package app.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.BookListAdapter;
import app.net.NetworkException;
import app.api.response.FreeBookListResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fills HomeFragment's horizontal book row and starts the banner slider request after it.
 */
public class HorizontalListCallback implements Callback<FreeBookListResponse> {

    public final HomeFragment fragment;
    
    public HorizontalListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<FreeBookListResponse> call, Response<FreeBookListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
            if (response.isSuccessful()) {
                fragment.dotsBuilt = false;
                // The slider request is made only from this path, so it never starts if onFailure is
                // called instead.
                fragment.api.getSliderList().enqueue(new BannerImagesCallback(fragment));
                if (response.body() != null) {
                    // Horizontal orientation, not reversed.
                    fragment.binding.topList.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));

                    BookListAdapter bookAdapter = new BookListAdapter(fragment.requireContext(), response.body().data,
                            new BookClickListener());
                    fragment.binding.topList.setAdapter(bookAdapter);
                }
            }
    }

    @Override
    public void onFailure(Call<FreeBookListResponse> call, Throwable error) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        // The loading dialog is dismissed only on failure here. Exceptions from dismiss are
        // ignored.
        try {
            fragment.loadingDialog.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (error instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), error.getMessage());
        }
    }

    /** A tap on a free book: opens its chapters (ChapterListClickListener). */
    public class BookClickListener implements BookListAdapter.OnBookClickListener {
        public final HomeFragment fragment = HorizontalListCallback.this.fragment;
    }
}
