/*
 * Builds the golden card categories screen. It looks up each required view, wraps them in a
 * ProductHeaderBinding, sets the toolbar title, shows a progress dialog and requests the category
 * list with the stored access token. GoldenCardsCallback handles the reply, filling the binding
 * and closing loadingDialog, which is why these fields are public.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;
import com.meltario.activity.MainActivity;

import app.net.ApiClient;
import app.net.ApiService;
import app.ui.binding.ProductHeaderBinding;
import app.expandable.ProgressDialogHelper;
import app.prefs.PrefsManager;
import androidx.fragment.app.Fragment;

public class GoldenCardCategoriesFragment extends Fragment {

    public ProgressDialogHelper loadingDialog;
    public ApiService api;
    public PrefsManager prefs;

    public ProductHeaderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_golden_cards, container, false);
        // id always names the view currently being looked up, so when a lookup returns null the
        // exception below reports that view's resource name.
        int id = R.id.card_banner;
        CardView cardBanner = (CardView) view.findViewById(R.id.card_banner);
        if (cardBanner != null) {
            id = R.id.rv_golden_cards_category;
            RecyclerView categoryList = (RecyclerView) view.findViewById(R.id.rv_golden_cards_category);
            if (categoryList != null) {
                id = R.id.txt_cource_name;
                ImageView courseNameImage = (ImageView) view.findViewById(R.id.txt_cource_name);
                if (courseNameImage != null) {
                    id = R.id.txt_no_cards;
                    TextView noCards = (TextView) view.findViewById(R.id.txt_no_cards);
                    if (noCards != null) {
                        binding = new ProductHeaderBinding((RelativeLayout) view, cardBanner, categoryList, courseNameImage, noCards);

                        // The API service, dialog and prefs are created only after every view is
                        // found, so a failing layout creates none of them.
                        api = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
                        loadingDialog = new ProgressDialogHelper(requireActivity());

                        prefs = new PrefsManager(requireContext());

                        ((MainActivity) getActivity()).getToolbarTitle().setText("Golden Cards");

                        // The dialog is shown before the request is queued, so the callback always
                        // finds a dialog to dismiss.
                        loadingDialog.showCustomProgress(getString(R.string.loading));
                        api.getGoldenCardCategoryList(prefs.getAccessToken()).enqueue(new GoldenCardsCallback(this));

                        return binding.root;
                    }
                }
            }
        }
        // a required view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        // Every missing view ends here rather than returning, so the fragment never runs with a
        // half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
