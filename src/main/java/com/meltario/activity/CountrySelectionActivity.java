/*
 * Lets the user pick a currency and saves it. onCreate sends the device's Wi-Fi address to
 * getCountryList, and CountryListCallback, which handles the reply, is given this activity. The
 * save button sends the chosen currency id, with the UserId and Profession extras, to
 * updateUserProfile, and CountrySelectionCallback handles the reply. Nothing in this class assigns
 * the currency lists, the adapter or selectedCurrencyId. So selectedCurrencyId stays null, and
 * saving is refused, until it is set from outside.
 */
package com.meltario.activity;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import java.util.List;

import app.api.callback.CountryListCallback;
import app.api.callback.CountrySelectionCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.ProfileRequest;
import app.prefs.PrefsManager;
import app.ui.binding.FilterBinding;

/** Asks for the currency (country) and saves it with the profession, then opens the main screen. */
public class CountrySelectionActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public List<String> currencyIds;
    public List<String> currencyLabels;
    public ArrayAdapter<String> currencyAdapter;
    public String selectedCurrencyId;
    public FilterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_selection);
        binding = new FilterBinding(findViewById(R.id.country_root), findViewById(R.id.edt_country_filter),
                findViewById(R.id.img_country), findViewById(R.id.ll_country), findViewById(R.id.sp_currency),
                findViewById(R.id.txt_country_title));
        prefsManager = new PrefsManager(this);
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        // the device's own address, so the server can suggest the country
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // getIpAddress gives an IPv4 address as an int, and formatIpAddress turns it into dotted
        // text. With no Wi-Fi address the int is 0 and the text is 0.0.0.0.
        String ip = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        progressHelper.show(getString(R.string.loading));
        apiService.getCountryList(ip).enqueue(new CountryListCallback(this));

        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Null means no currency has been chosen yet, so only a toast is shown and no request
            // is sent.
            if (selectedCurrencyId == null) {
                Toast.makeText(this, "Please select currency", Toast.LENGTH_SHORT).show();
                return;
            }
            progressHelper.show(getString(R.string.loading));
            // A missing UserId extra is sent as 0 and a missing Profession extra as null.
            ProfileRequest request = new ProfileRequest(selectedCurrencyId, getIntent().getIntExtra("UserId", 0),
                    getIntent().getStringExtra("Profession"));
            apiService.updateUserProfile(prefsManager.getAccessToken(), request).enqueue(new CountrySelectionCallback(this));
        });
    }
}
