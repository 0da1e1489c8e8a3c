/*
 * Signs a user in with email and password. onCreate binds the register form and wires links to
 * registration and password reset. The submit handler validates both fields, reads the stored push
 * token and queues the login request, whose reply LoginCallback handles with this activity.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.api.callback.LoginCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.LoginRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.RegisterFormBinding;

public class LoginActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public ApiService apiService;
    public RegisterFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The registration form binding is reused here; the name and mobile views are bound, but
        // this screen reads only email and password.
        binding = new RegisterFormBinding(findViewById(R.id.login_root), findViewById(R.id.btn_login),
                findViewById(R.id.btn_sign_up), findViewById(R.id.edt_name), findViewById(R.id.edt_email),
                findViewById(R.id.edt_mobile), findViewById(R.id.edt_password), CartToolbarBinding.bind(findViewById(R.id.toolbar)),
                findViewById(R.id.til_name), findViewById(R.id.til_mobile), findViewById(R.id.til_email),
                findViewById(R.id.til_password), findViewById(R.id.txt_login_title));
        prefsManager = new PrefsManager(this);
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        binding.toolbar.toolbarTitle.setText("Login");
        binding.toolbar.backButton.setVisibility(View.GONE);
        binding.toolbar.cartContainer.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> startActivity(new Intent(this, RegistrationActivity.class)));
        findViewById(R.id.txt_forgot_password).setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));

        binding.submitButton.setOnClickListener(v -> {
            // The email is trimmed while the password is taken as typed, so spaces in a password
            // count.
            String email = binding.emailInput.getText().toString().trim();
            String password = binding.passwordInput.getText().toString();
            // Both errors are set before the check, so a user who left both fields empty sees both
            // messages at once; a filled field clears its old error with null.
            binding.emailLayout.setError(TextUtils.isEmpty(email) ? "Please enter email" : null);
            binding.passwordLayout.setError(TextUtils.isEmpty(password) ? "Please enter password" : null);
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                return;
            }
            // A device with no stored FirebaseToken sends "0" instead.
            String fcmToken = PreferenceManager.getDefaultSharedPreferences(this).getString("FirebaseToken", "0");
            // The dialog stays up when the click handler returns, because the request is
            // asynchronous.
            progressHelper.show(getString(R.string.loading));
            apiService.login(new LoginRequest(email, password, fcmToken, "android", "1")).enqueue(new LoginCallback(this));
        });
    }
}
