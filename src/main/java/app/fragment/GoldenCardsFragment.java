/*
 * Inflates the golden-cards layout, checks that each required view is present, and wraps them in
 * an OrderActionsBinding. It then builds the API service, progress helper and preferences manager,
 * sets the host's title, wires the action button, and starts the golden-card request with the
 * progress dialog up. The host activity has to be a MainActivity, since getActivity() is cast to
 * it both for the title and for loading the next fragment.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;
import com.meltario.activity.MainActivity;

import app.ui.binding.OrderActionsBinding;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;

/**
 * Lists the user's golden cards. Its button opens GoldenCardCategoriesFragment in the host activity.
 */
public class GoldenCardsFragment extends Fragment {
    public OrderActionsBinding binding;
    public ApiService apiService;
    public ProgressDialogHelper progressHelper;
    public PrefsManager sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_golden_cards, container, false);
        int id;
        // Each lookup stores its id before the search, so a break leaves id naming the first
        // missing view for the exception after the block.
        missingId: {
            id = R.id.btn_check_now;
            Button btnCheckNow = rootView.findViewById(R.id.btn_check_now);
            if (btnCheckNow == null) {
                break missingId;
            }

            id = R.id.rv_my_golden_cards;
            RecyclerView rvMyGoldenCards = rootView.findViewById(R.id.rv_my_golden_cards);
            if (rvMyGoldenCards == null) {
                break missingId;
            }

            id = R.id.txt_disclaimer;
            TextView txtDisclaimer = rootView.findViewById(R.id.txt_disclaimer);
            if (txtDisclaimer == null) {
                break missingId;
            }

            id = R.id.txt_no_golden_cards;
            TextView txtNoGoldenCards = rootView.findViewById(R.id.txt_no_golden_cards);
            if (txtNoGoldenCards == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout requires the layout's root element to be one;
            // otherwise a ClassCastException is thrown here.
            binding = new OrderActionsBinding((RelativeLayout) rootView, btnCheckNow, rvMyGoldenCards,
                    txtDisclaimer, txtNoGoldenCards);
            apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
            progressHelper = new ProgressDialogHelper(requireActivity());
            sessionManager = new PrefsManager(requireContext());

            ((MainActivity) getActivity()).getTitleView().setText("My Golden Cards");

            binding.actionButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The preference is written before the argument to loadFragment is built, so
                    // it is already stored when the new GoldenCardCategoriesFragment is created.
                    sessionManager.setIsFromCard(3);
                    ((MainActivity) getActivity()).loadFragment(new GoldenCardCategoriesFragment(), null);
                }
            });

            // The dialog is shown before the call is enqueued, and no code in this class dismisses
            // it; GoldenCardCallback is handed this fragment for the reply.
            progressHelper.show(getString(R.string.loading));
            apiService.getMyGoldenCard(sessionManager.getAccessToken()).enqueue(new GoldenCardCallback(this));

            return binding.root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
