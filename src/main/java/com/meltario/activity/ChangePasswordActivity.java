/*
 * Checks the old, new and confirm password fields and, when all three pass, sends them with the
 * saved access token through changePassword. Each field's error is written to its TextInputLayout.
 * A progress dialog is shown before the request is enqueued with ChangePasswordCallback, which is
 * given this activity.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.meltario.R;

import app.api.callback.ChangePasswordCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.ChangePasswordRequest;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;

/** Changes the signed-in user's password; ChangePasswordCallback then sends the user to login. */
public class ChangePasswordActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        PrefsManager prefs = new PrefsManager(this);
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText("Change Password");
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());
        EditText oldInput = findViewById(R.id.edt_old_password);
        EditText newInput = findViewById(R.id.edt_password);
        EditText confirmInput = findViewById(R.id.edt_confirm_password);
        TextInputLayout oldLayout = findViewById(R.id.til_old_password);
        TextInputLayout newLayout = findViewById(R.id.til_password);
        TextInputLayout confirmLayout = findViewById(R.id.til_confirm_password);

        findViewById(R.id.btn_change_password).setOnClickListener(v -> {
            String oldPassword = oldInput.getText().toString();
            String password = newInput.getText().toString();
            String confirm = confirmInput.getText().toString();
            // All three errors are set or cleared on every tap, so a field fixed since the last
            // tap loses its old message.
            oldLayout.setError(TextUtils.isEmpty(oldPassword) ? "Please enter old password" : null);
            newLayout.setError(TextUtils.isEmpty(password) ? "Please enter new password" : null);
            // Only equality is checked here. An empty confirm matches an empty new password, but
            // that case is stopped by the empty check on the new password.
            confirmLayout.setError(password.equals(confirm) ? null : "Password and confirm password do not match");
            // This repeats the three checks, so the request is sent only when no field shows an
            // error. For example, old "a", new "x" and confirm "y" set only the confirm error and
            // return.
            if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(password) || !password.equals(confirm)) {
                return;
            }
            progressHelper.show(getString(R.string.loading));
            apiService.changePassword(prefs.getAccessToken(), new ChangePasswordRequest(oldPassword, password, confirm))
                    .enqueue(new ChangePasswordCallback(this));
        });
    }
}
