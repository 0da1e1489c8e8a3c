/*
 * Runs a two-step password reset on one screen. The send button checks the email and posts it to
 * forgotPassword; the reset button checks the OTP and new password and posts them to setPassword.
 * Each step shows a progress dialog before its request and passes this activity to its callback,
 * and both requests carry a null token. The userId sent with the reset is never assigned in this
 * class, so it is null unless set from outside before the reset tap.
 */
package com.meltario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

import app.api.callback.ForgotPasswordCallback;
import app.api.callback.ResetPasswordCallback;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.payload.EmailRequest;
import app.payload.ResetPasswordRequest;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.ForgotPasswordBinding;

/** Sends an OTP to the user's email, then sets a new password with it (no sign-in, so no token is sent). */
public class ForgotPasswordActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public String userId;
    public ForgotPasswordBinding form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        form = new ForgotPasswordBinding(findViewById(R.id.til_email), findViewById(R.id.edt_email), findViewById(R.id.btn_send),
                findViewById(R.id.til_otp), findViewById(R.id.edt_otp), findViewById(R.id.til_password),
                findViewById(R.id.edt_password), findViewById(R.id.btn_reset));
        ApiService apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        CartToolbarBinding toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.toolbarTitle.setText("Forgot Password");
        toolbar.cartContainer.setVisibility(View.GONE);
        toolbar.backButton.setOnClickListener(v -> finish());

        form.sendButton.setOnClickListener(v -> {
            // The email is trimmed, so one made only of spaces counts as empty and is not sent.
            String email = form.emailField.getText().toString().trim();
            form.emailLayout.setError(TextUtils.isEmpty(email) ? "Please enter email" : null);
            if (TextUtils.isEmpty(email)) {
                return;
            }
            progressHelper.show(getString(R.string.loading));
            apiService.forgotPassword(null, new EmailRequest(email)).enqueue(new ForgotPasswordCallback(this));
        });
        form.resetButton.setOnClickListener(v -> {
            String otp = form.otpField.getText().toString().trim();
            // The OTP is trimmed but the password is not, so any spaces in the password are kept.
            String password = form.newPasswordField.getText().toString();
            form.otpLayout.setError(TextUtils.isEmpty(otp) ? "Please enter OTP" : null);
            form.newPasswordLayout.setError(TextUtils.isEmpty(password) ? "Please enter new password" : null);
            if (TextUtils.isEmpty(otp) || TextUtils.isEmpty(password)) {
                return;
            }
            progressHelper.show(getString(R.string.loading));
            // The new password is passed twice, as both the password and its confirmation, because
            // this form has a single password field.
            apiService.setPassword(null, new ResetPasswordRequest(userId, otp, password, password))
                    .enqueue(new ResetPasswordCallback(this));
        });
    }
}
