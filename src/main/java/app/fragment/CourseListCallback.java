/*
 * Handles the reply to BooksListFragment's category request. A successful reply with a true flag
 * and at least one category is stored on the fragment, shown in a horizontal strip through a
 * SubjectAdapter, and its first entry supplies the title and the category id before books are
 * loaded. Any other reply with a body shows the server's message in a dialog. Both callbacks
 * return early once the fragment is detached, and both close the fragment's progress dialog when
 * they go on.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.SelectableListResponse;
import app.net.NetworkException;
import app.ui.adapter.SubjectAdapter;

import com.meltario.activity.MainActivity;

import app.util.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListCallback implements Callback<SelectableListResponse> {
    public final BooksListFragment fragment;

    public CourseListCallback(BooksListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SelectableListResponse> call, Response<SelectableListResponse> response) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        if (response.isSuccessful()) {
            try {
                // Any exception from dismissing, such as a null dialog, is swallowed so the rest
                // of the reply is still handled.
                fragment.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            // A successful reply whose body is null ends here, after the dismiss.
            if (response.body() != null) {
                // An empty list takes the message branch, because index 0 is read here and twice
                // more below.
                if (response.body().flag && response.body().data.size() > 0) {
                    fragment.categories = response.body().data;
                    // Marks the first category with isSelected 1 before the adapter receives the
                    // list, matching the categoryId and title taken from that same entry below.
                    fragment.categories.get(0).isSelected = 1;
                    fragment.categoryAdapter = new SubjectAdapter(
                            fragment.requireContext(),
                            fragment.categories,
                            new SubjectSelectedListener(this)
                    );
                    fragment.binding.recyclerView.setLayoutManager(
                            new LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                    );
                    fragment.binding.recyclerView.setAdapter(fragment.categoryAdapter);
                    fragment.categoryId = fragment.categories.get(0).id;
                    ((MainActivity) fragment.getActivity()).getTitleView().setText(fragment.categories.get(0).name);
                    // Runs last, after categoryId, the adapter and the title are all in place.
                    fragment.loadBooks(true);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    // setCancelable(false) means only the OK button closes this dialog.
                    builder.setMessage(response.body().message).setCancelable(
                            false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        }
    }

    /** The category strip's listener: SubjectClickListener reaches the fragment through outer. */
    public static class SubjectSelectedListener implements SubjectAdapter.OnSubjectSelectedListener {
        public final CourseListCallback outer;

        public SubjectSelectedListener(CourseListCallback outer) {
            this.outer = outer;
        }
    }

    @Override
    public void onFailure(Call<SelectableListResponse> call, Throwable t) {
        if (!fragment.isAdded()) return; // the screen was left before the reply came
        try {
            fragment.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        // Other throwable types close the progress dialog but show nothing.
        if (t instanceof NetworkException) {
            DialogUtils.showError(fragment.requireActivity(), t.getMessage());
        }
    }
}
