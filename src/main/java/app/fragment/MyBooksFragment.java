/*
 * Shows the user's books. onCreateView inflates the layout and looks up four views in a fixed
 * order, then builds the binding, the API service, the progress dialog and the preferences store.
 * It also sets the activity title and wires the primary button to open BooksListFragment. onResume
 * uses those fields to send the myBook request, so onCreateView must have completed first.
 * MyBooksCallback then fills the binding.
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

import app.ui.binding.DetailActionsBinding;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;

/**
 * Shows the user's books. Views are bound by hand in onCreateView, and the list is requested from
 * onResume.
 */
public class MyBooksFragment extends Fragment {
    public ApiService apiService;

    public DetailActionsBinding binding;

    public ProgressDialogHelper progressDialog;

    public PrefsManager sessionStore;

    public MyBooksFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_books_list, container, false);
        // missingId always holds the ID of the view being looked up, so when a lookup fails it
        // names the first absent view.
        int missingId = R.id.btn_check_now;
        Button checkNowButton = (Button) view.findViewById(R.id.btn_check_now);
        if (checkNowButton != null) {
            missingId = R.id.rv_books_list;
            RecyclerView booksList = (RecyclerView) view.findViewById(R.id.rv_books_list);
            if (booksList != null) {
                missingId = R.id.txt_disclaimer;
                TextView disclaimerText = (TextView) view.findViewById(R.id.txt_disclaimer);
                if (disclaimerText != null) {
                    missingId = R.id.txt_no_books;
                    TextView noBooksText = (TextView) view.findViewById(R.id.txt_no_books);
                    if (noBooksText != null) {
                        // The layout's root view is cast to RelativeLayout, so a root of any other
                        // type throws ClassCastException here.
                        binding = new DetailActionsBinding((RelativeLayout) view, checkNowButton, booksList, disclaimerText, noBooksText);

                        // A new Retrofit service is created each time the view is created.
                        apiService = ApiClient.getRetrofitInstance(requireContext()).create(ApiService.class);
                        progressDialog = new ProgressDialogHelper(requireActivity());
                        sessionStore = new PrefsManager(requireContext());
                        ((MainActivity) getActivity()).getTitleView().setText("My Books");

                        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((MainActivity) getActivity()).replaceFragment(new BooksListFragment(), null);
                            }
                        });

                        return binding.root;
                    }
                }
            }
        }
        // For example, if txt_disclaimer is absent, missingId still holds R.id.txt_disclaimer, and
        // the exception message gives that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each onResume call shows the dialog and sends a new myBook request. MyBooksCallback dismisses
        // the dialog.
        progressDialog.show(getString(R.string.loading));
        // The request carries the access token stored in sessionStore.
        apiService.myBook(sessionStore.getAccessToken()).enqueue(new MyBooksCallback(this));
    }
}
