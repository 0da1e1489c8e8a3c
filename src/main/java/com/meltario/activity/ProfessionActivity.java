/*
 * Collects a new user's profession. onCreate queues a request for the list with
 * ProfessionCallback. The Next button scans the public professions list for the first item with
 * IsSelected 1 and starts CountrySelectionActivity with that profession and the UserId passed in.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import java.util.List;

import app.api.callback.ProfessionCallback;
import app.api.response.ProfessionListResponse;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.ui.adapter.ProfessionAdapter;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RecyclerToolbarBinding;

/**
 * Asks a new user for a profession; the choice goes on to CountrySelectionActivity, which saves
 * it with the country.
 */
public class ProfessionActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    /**
     * Starts null and is not filled in this class; Next treats null the same as nothing selected.
     */
    public List<ProfessionListResponse.ProfessionItem> professions;
    public ProfessionAdapter adapter;
    public RecyclerToolbarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profession);
        binding = new RecyclerToolbarBinding(findViewById(R.id.profession_root),
                findViewById(R.id.rv_profession), CartToolbarBinding.bind(findViewById(R.id.toolbar)));
        binding.toolbar.toolbarTitle.setText("Select Profession");
        // Neither back nor cart is offered on this step.
        binding.toolbar.cartContainer.setVisibility(RelativeLayout.GONE);
        binding.toolbar.backButton.setVisibility(RelativeLayout.GONE);
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        progressHelper.show(getString(R.string.loading));
        apiService.getProfessionList().enqueue(new ProfessionCallback(this));

        findViewById(R.id.btn_next).setOnClickListener(v -> {
            if (professions != null) {
                for (ProfessionListResponse.ProfessionItem item : professions) {
                    // Only the first selected item is used; later items with IsSelected 1 are
                    // ignored.
                    if (item.IsSelected == 1) {
                        Intent intent = new Intent(this, CountrySelectionActivity.class);
                        // The UserId extra is passed on unchanged, and a missing one becomes 0.
                        intent.putExtra("UserId", getIntent().getIntExtra("UserId", 0));
                        intent.putExtra("Profession", item.profession);
                        startActivity(intent);
                        return;
                    }
                }
            }
            // Reached when the list is missing or empty, or has no selected item.
            Toast.makeText(this, "Please select a profession", Toast.LENGTH_SHORT).show();
        });
    }
}
