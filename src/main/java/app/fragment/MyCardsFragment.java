/*
 * Shows the user's daily cards. onCreateView inflates the layout, looks up four views in a fixed
 * order, and builds the binding, the API service, the progress dialog and the preferences store.
 * It sets the activity title and wires the action button to open DailyCardsFragment. It then shows
 * the loading dialog and enqueues getMyDailyCard before returning the root view. MyCardsCallback
 * closes the dialog and fills the binding.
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

import app.ui.binding.ButtonRowBinding;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;

/**
 * Shows the user's daily cards. The request is sent from onCreateView, so each new view creation sends a new
 * one.
 */
public class MyCardsFragment extends Fragment {
    public ApiService apiService;

    public ButtonRowBinding binding;

    public ProgressDialogHelper progressDialog;

    public PrefsManager sessionStore;

    public MyCardsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_cards, container, false);
        // missingId tracks the ID of the view being looked up, so the exception at the end names
        // the first absent view.
        int missingId = R.id.btn_check_now;
        Button checkNowButton = (Button) view.findViewById(R.id.btn_check_now);
        if (checkNowButton != null) {
            missingId = R.id.rv_my_cards;
            RecyclerView cardsList = (RecyclerView) view.findViewById(R.id.rv_my_cards);
            if (cardsList != null) {
                missingId = R.id.txt_disclaimer;
                TextView disclaimerText = (TextView) view.findViewById(R.id.txt_disclaimer);
                if (disclaimerText != null) {
                    missingId = R.id.txt_no_daily_cards;
                    TextView noCardsText = (TextView) view.findViewById(R.id.txt_no_daily_cards);
                    if (noCardsText != null) {
                        // The root view must be a RelativeLayout, or the cast throws
                        // ClassCastException.
                        binding = new ButtonRowBinding((RelativeLayout) view, checkNowButton, cardsList, disclaimerText, noCardsText);

                        apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
                        progressDialog = new ProgressDialogHelper(requireActivity());
                        sessionStore = new PrefsManager(requireContext());
                        ((MainActivity) getActivity()).getTitleView().setText("My Cards");

                        binding.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((MainActivity) getActivity()).replaceFragment(new DailyCardsFragment(), null);
                            }
                        });

                        // The dialog is shown before the request is enqueued, so it is already
                        // open when MyCardsCallback calls dismiss.
                        progressDialog.show(getString(R.string.loading));
                        // The request uses the access token held in sessionStore.
                        apiService.getMyDailyCard(sessionStore.getAccessToken()).enqueue(new MyCardsCallback(this));

                        return binding.root;
                    }
                }
            }
        }
        // For example, if rv_my_cards is missing, the message names R.id.rv_my_cards, and none of
        // the later fields are set.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
