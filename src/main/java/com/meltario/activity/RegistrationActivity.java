/*
 * Shows a sign-up form, checks it on the device and posts it to the signup endpoint.
 * RegistrationCallback handles the server's answer. onCreate puts the form views into one binding,
 * builds the API service and hides the toolbar's cart. The button listener reads the fields and
 * stops at the first failed check with an error dialog; otherwise it shows the loading dialog and
 * enqueues the request.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.api.callback.RegistrationCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.RegisterRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RegistrationFormBinding;
import app.util.DialogUtils;

/** Signs a new user up; RegistrationCallback then asks for the profession. */
public class RegistrationActivity extends AppCompatActivity {
    /**
     * Created with the activity before onCreate runs; this class shows it but never hides it.
     */
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefs;
    public RegistrationFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        binding = new RegistrationFormBinding(findViewById(R.id.registration_root), findViewById(R.id.btn_register),
                findViewById(R.id.edt_name), findViewById(R.id.edt_email), findViewById(R.id.edt_password),
                findViewById(R.id.edt_confirm_password), findViewById(R.id.edt_mobile), findViewById(R.id.img_registration),
                findViewById(R.id.ll_registration), findViewById(R.id.txt_registration_title), findViewById(R.id.txt_registration_info));
        prefs = new PrefsManager(this);
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText("Sign Up");
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());

        binding.saveButton.setOnClickListener(v -> {
            // Name and email are trimmed, but both passwords are taken as typed, so surrounding
            // spaces count in the password and in the match check.
            String name = binding.usernameInput.getText().toString().trim();
            String email = binding.emailInput.getText().toString().trim();
            String password = binding.passwordInput.getText().toString();
            String confirm = binding.confirmInput.getText().toString();
            // Checks run in order and only the first failure is reported: with name and email
            // filled, an empty password gives "Please enter password" even when confirm differs.
            // The mobile number is never checked and may be sent empty.
            String error = TextUtils.isEmpty(name) ? "Please enter name" : TextUtils.isEmpty(email) ? "Please enter email"
                    : TextUtils.isEmpty(password) ? "Please enter password"
                    : !password.equals(confirm) ? "Password and confirm password do not match" : null;
            if (error != null) {
                DialogUtils.showError(this, error);
                return;
            }
            // The loading dialog goes up only after the checks pass, so a rejected form never
            // leaves it showing.
            progressHelper.show(getString(R.string.loading));
            // confirm is sent alongside password, and the mobile number is trimmed only here, when
            // the request is built.
            apiService.signup(new RegisterRequest(name, email, password, confirm, binding.phoneInput.getText().toString().trim()))
                    .enqueue(new RegistrationCallback(this));
        });
    }
}
