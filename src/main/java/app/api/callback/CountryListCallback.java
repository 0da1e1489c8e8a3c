package app.api.callback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.meltario.R;
import com.meltario.activity.CountrySelectionActivity;

import app.net.NetworkException;
import app.api.response.CurrencyListResponse;
import e.g.a.c.e.q.e_2;
import m.c0;
import m.d_2;
import m.f_2;

import java.util.ArrayList;

public class CountryListCallback implements f_2<CurrencyListResponse> {

    public final CountrySelectionActivity activity;

    public CountryListCallback(CountrySelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<CurrencyListResponse> call, c0<CurrencyListResponse> response) {
        if (response.a()) {
            try {
                activity.progressHelper.dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (response.b != null) {
                activity.currencyIds = new ArrayList<>();
                activity.currencyLabels = new ArrayList<>();
                activity.currencyIds.add("0");
                activity.currencyLabels.add("Select Currency");
                for (int i = 0; i < response.b.data.size(); i++) {
                    activity.currencyIds.add(response.b.data.get(i).id);
                    activity.currencyLabels.add(response.b.data.get(i).currency_code+" ("+response.b.data.get(i).currency_symbol+")");
                }
                activity.currencyAdapter = new ArrayAdapter<>(activity, R.layout.feedback_item, activity.currencyLabels);
                activity.currencyAdapter.setDropDownViewResource(R.layout.autocomplete_items);
                activity.binding.currencySpinner.setAdapter(activity.currencyAdapter);
                activity.binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position 0 is the "Select Currency" placeholder
                        if (position > 0) {
                            activity.selectedCurrencyId = response.b.data.get(position - 1).id;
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
    public void b(d_2<CurrencyListResponse> call, Throwable t) {
        try {
            activity.progressHelper.dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (t instanceof NetworkException) {
            e_2.h0(activity, t.getMessage());
        }
    }

}
