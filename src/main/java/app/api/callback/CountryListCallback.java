/*
 * Loads the currency choices for the country selection screen into its spinner and keeps the
 * chosen currency id on the activity. The reply's items become two parallel lists on the activity,
 * ids and labels, each starting with a placeholder entry, so spinner positions line up with list
 * positions. Choosing a real entry stores its id in selectedCurrencyId. Failures close the
 * progress dialog and report network errors.
 */
package app.api.callback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.meltario.R;
import com.meltario.activity.CountrySelectionActivity;

import app.net.NetworkException;
import app.api.response.CurrencyListResponse;
import app.util.DialogUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

public class CountryListCallback implements Callback<CurrencyListResponse> {

    public final CountrySelectionActivity activity;

    public CountryListCallback(CountrySelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CurrencyListResponse> call, Response<CurrencyListResponse> response) {
        if (response.isSuccessful()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.body() != null) {
                // Both lists are recreated on every reply, so repeated loads do not pile up
                // duplicate entries.
                activity.currencyIds = new ArrayList<>();
                activity.currencyLabels = new ArrayList<>();
                // The placeholder at index 0 shifts every server item by one: item i of data sits
                // at index i + 1 in both lists.
                activity.currencyIds.add("0");
                activity.currencyLabels.add("Select Currency");
                for (int i = 0; i < response.body().data.size(); i++) {
                    activity.currencyIds.add(response.body().data.get(i).id);
                    // Each label joins code and symbol; for example, code USD with symbol $ gives
                    // "USD ($)".
                    activity.currencyLabels.add(response.body().data.get(i).currency_code+" ("+response.body().data.get(i).currency_symbol+")");
                }
                // The adapter wraps currencyLabels directly, so the spinner rows follow the order
                // built above.
                activity.currencyAdapter = new ArrayAdapter<>(activity, R.layout.feedback_item, activity.currencyLabels);
                activity.currencyAdapter.setDropDownViewResource(R.layout.autocomplete_items);
                activity.binding.spinner.setAdapter(activity.currencyAdapter);
                activity.binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position 0 is the "Select Currency" placeholder
                        if (position > 0) {
                            // Subtracting one undoes the placeholder offset, so spinner position 2
                            // maps to data item 1. Picking the placeholder leaves
                            // selectedCurrencyId at its previous value.
                            activity.selectedCurrencyId = response.body().data.get(position - 1).id;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    @Override
    public void onFailure(Call<CurrencyListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            // Only network exceptions produce an error dialog.
            DialogUtils.showError(activity, t.getMessage());
        }
    }

}
