/*
 * Loads and edits the user's profile. onCreate queues a fetch with ProfileFetchCallback. The save
 * button checks the name and queues an update with ProfileUpdateCallback, each call behind the
 * loading dialog.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.api.callback.ProfileFetchCallback;
import app.api.callback.ProfileUpdateCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.ProfileRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.FormBinding;
import app.util.DialogUtils;

/** Shows the signed-in user's email, name and mobile, and saves a changed name and mobile. */
public class ProfileActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public FormBinding form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The email view is bound but never read here; only name and mobile are sent.
        form = new FormBinding(findViewById(R.id.profile_root), findViewById(R.id.btn_save),
                findViewById(R.id.edt_name), findViewById(R.id.edt_email), findViewById(R.id.edt_mobile));
        PrefsManager prefs = new PrefsManager(this);
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText("Profile");
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());
        progressHelper.show(getString(R.string.loading));
        // The fetch is queued at once, so the form shows whatever the layout holds until the reply
        // is handled.
        apiService.getUser(prefs.getAccessToken()).enqueue(new ProfileFetchCallback(this));

        form.submitButton.setOnClickListener(v -> {
            String name = form.nameInput.getText().toString().trim();
            // A blank or whitespace-only name is refused with an error dialog before any request,
            // while the mobile may be empty.
            if (TextUtils.isEmpty(name)) {
                DialogUtils.showError(this, "Please enter name");
                return;
            }
            progressHelper.show(getString(R.string.loading));
            // The request carries the stored user id with the trimmed name and mobile, and the
            // stored access token goes with it.
            ProfileRequest request = new ProfileRequest(prefs.getUserId(), name, form.mobileInput.getText().toString().trim());
            apiService.updateUserProfile(prefs.getAccessToken(), request).enqueue(new ProfileUpdateCallback(this));
        });
    }
}
