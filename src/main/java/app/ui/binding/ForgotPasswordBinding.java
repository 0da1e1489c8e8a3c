/*
 * Holds the views of the two-step forgot password form so a screen can reach them as fields rather
 * than by lookup: the email input, its layout and the send button for the first step, then the OTP
 * and new password inputs with their layouts and the reset button for the second.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding for the forgot password layout: the email step, then the OTP and new password step.
 */
public final class ForgotPasswordBinding {

    /**
     * Each TextInputLayout shows the error for the EditText paired with it, and
     * ForgotPasswordActivity sets or clears these errors on every button tap.
     */
    public final TextInputLayout emailLayout;
    public final EditText emailField;
    public final Button sendButton;
    public final TextInputLayout otpLayout;
    public final EditText otpField;
    public final TextInputLayout newPasswordLayout;
    public final EditText newPasswordField;
    public final Button resetButton;

    public ForgotPasswordBinding(TextInputLayout emailLayout, EditText emailField, Button sendButton,
                                 TextInputLayout otpLayout, EditText otpField, TextInputLayout newPasswordLayout,
                                 EditText newPasswordField, Button resetButton) {
        this.emailLayout = emailLayout;
        this.emailField = emailField;
        this.sendButton = sendButton;
        this.otpLayout = otpLayout;
        this.otpField = otpField;
        this.newPasswordLayout = newPasswordLayout;
        this.newPasswordField = newPasswordField;
        this.resetButton = resetButton;
    }
}
