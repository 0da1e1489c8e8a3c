/*
 * Shows the daily cards screen. onCreateView inflates the layout, checks for its four required
 * views, builds a ListHeaderBinding, and sets up the API service, the progress dialog helper and
 * the preferences manager. It also sets the title through a MainActivity cast, so the host must be
 * that activity. onResume then shows the progress dialog and requests the card list with the
 * stored access token, handing the reply to DailyCardsCallback, which fills the binding's views
 * and closes the dialog. The fields set in onCreateView are read by onResume and by that callback,
 * and the fragment lifecycle runs onCreateView first.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;
import app.ui.binding.ListHeaderBinding;

import com.meltario.R;
import com.meltario.activity.MainActivity;

public class DailyCardsFragment extends Fragment {

    public ListHeaderBinding binding;
    public ApiService apiService;
    public PrefsManager sessionManager;
    public ProgressDialogHelper progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_cards, container, false);
        // missingId is set to each id just before its lookup, so the exception below names the
        // first absent view: if rv_daily_cards is missing, the message names rv_daily_cards.
        int missingId = R.id.card_banner;
        CardView cardBanner = (CardView) view.findViewById(R.id.card_banner);
        if (cardBanner != null) {
            missingId = R.id.rv_daily_cards;
            RecyclerView dailyCardList = (RecyclerView) view.findViewById(R.id.rv_daily_cards);
            if (dailyCardList != null) {
                missingId = R.id.txt_cource_name;
                ImageView courseNameImage = (ImageView) view.findViewById(R.id.txt_cource_name);
                if (courseNameImage != null) {
                    missingId = R.id.txt_no_cards;
                    TextView noCardsText = (TextView) view.findViewById(R.id.txt_no_cards);
                    if (noCardsText != null) {
                        binding = new ListHeaderBinding((RelativeLayout) view, cardBanner, dailyCardList, courseNameImage, noCardsText);
                        apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
                        progressDialog = new ProgressDialogHelper(requireActivity());
                        sessionManager = new PrefsManager(requireContext());
                        ((MainActivity) getActivity()).getTitleView().setText("Daily Cards");
                        return binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a card details screen, so the list is
        // shown with a progress dialog and fetched again each time.
        progressDialog.show(getString(R.string.loading));
        apiService.getDailyCardList(sessionManager.getAccessToken())
                .enqueue(new DailyCardsCallback(this));
    }
}
