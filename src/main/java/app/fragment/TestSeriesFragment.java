/*
 * Builds the test series screen. onCreateView inflates the layout, checks its three required views
 * in order and wraps them in a CardHeaderBinding. It then sets the host's title and makes the
 * banner card open TestSubjectListActivity. A missing view stops the build with an exception
 * naming it.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;
import app.net.ApiService;
import app.ui.binding.CardHeaderBinding;

import com.meltario.R;
import com.meltario.activity.MainActivity;
import com.meltario.activity.TestSubjectListActivity;

public class TestSeriesFragment extends Fragment {

    public CardHeaderBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series, container, false);
        // missingId follows each lookup, so the exception names the first absent view: if
        // rvBookCategory is missing, missingId already equals R.id.rvBookCategory when the checks
        // fall through.
        int missingId = R.id.card_banner;
        CardView cardBanner = (CardView) view.findViewById(R.id.card_banner);
        if (cardBanner != null) {
            missingId = R.id.rvBookCategory;
            RecyclerView bookCategoryList = (RecyclerView) view.findViewById(R.id.rvBookCategory);
            if (bookCategoryList != null) {
                missingId = R.id.txt_cource_name;
                ImageView courseNameImage = (ImageView) view.findViewById(R.id.txt_cource_name);
                if (courseNameImage != null) {
                    binding = new CardHeaderBinding((RelativeLayout) view, cardBanner, bookCategoryList, courseNameImage);
                    ApiService apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
                    // Results are unused; these only fail when the fragment is not attached.
                    requireActivity();
                    requireContext();
                    ((MainActivity)getActivity()).getTitleView().setText("Test Series");
                    // Each click starts a new TestSubjectListActivity from the fragment's context.
                    cardBanner.setOnClickListener(v -> startActivity(new Intent(requireContext(), TestSubjectListActivity.class)));
                    return binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
