/*
 * Drives the account screens end to end against AppTest's stub server: sign-up, forgotten
 * password, profile editing and password change. Each test types and clicks by view id, waits for
 * the next started activity or alert dialog, and reads the server's state where stored data must
 * be confirmed. The helpers here add sign-up from the login screen, answering a dialog with OK and
 * reading a text field.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.meltario.activity.ChangePasswordActivity;
import com.meltario.activity.ForgotPasswordActivity;
import com.meltario.activity.LoginActivity;
import com.meltario.activity.MainActivity;
import com.meltario.activity.ProfessionActivity;
import com.meltario.activity.ProfileActivity;
import com.meltario.activity.RegistrationActivity;
import com.meltario.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountTest extends AppTest {

    /**
     * Starts from the login screen so the sign-up button's navigation is covered too; name and
     * mobile are fixed, and only the email and the two passwords vary.
     */
    private RegistrationActivity signUp(String email, String password, String confirm) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_sign_up);
        RegistrationActivity reg = next(login, RegistrationActivity.class);
        type(reg, R.id.edt_name, "Eve Park");
        type(reg, R.id.edt_email, email);
        type(reg, R.id.edt_mobile, "5550100009");
        type(reg, R.id.edt_password, password);
        type(reg, R.id.edt_confirm_password, confirm);
        click(reg, R.id.btn_register);
        return reg;
    }

    /** Answers the open dialog with OK and returns its message. */
    private String ok() {
        AlertDialog dialog = dialog();
        // The message is read before OK is clicked, while the dialog is still open.
        String message = message(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return message;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signUpReachesProfessionAndStaysSignedIn() {
        RegistrationActivity reg = signUp("eve@example.com", "eve123", "eve123");
        assertEquals("Registration successful", ok());
        next(reg, ProfessionActivity.class);
        // The server starts with four users, which the size check in the next test confirms, so
        // the new account is at index 4.
        assertEquals("eve@example.com", server.state().getAsJsonArray("users").get(4).getAsJsonObject().get("email").getAsString());
        // the next launch signs the new user in again and goes on to the profession
        next(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), ProfessionActivity.class);
    }

    @Test
    public void signUpRefusesTakenEmailAndMismatchedConfirmation() {
        signUp("asha@example.com", "eve123", "eve123");
        assertEquals("The email has already been taken.", ok());
        // The mismatch is caught on the device before any request, and the user count staying at 4
        // shows neither attempt was stored.
        signUp("eve@example.com", "eve123", "eve321");
        assertEquals("Password and confirm password do not match", ok());
        assertEquals(4, server.state().getAsJsonArray("users").size());
    }

    @Test
    public void forgotPasswordResetsWithIssuedOtpOnly() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txt_forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.edt_email, "ben@example.com");
        click(forgot, R.id.btn_send);
        // The OTP field appears only after the send request completes, so the test waits for it
        // before typing.
        waitFor("OTP field", () -> forgot.findViewById(R.id.til_otp).getVisibility() == View.VISIBLE);
        // A code the server never issued must be refused, and the screen must stay open for
        // another try.
        type(forgot, R.id.edt_otp, "0000");
        type(forgot, R.id.edt_password, "ben456");
        click(forgot, R.id.btn_reset);
        assertEquals("Invalid OTP", ok());
        assertFalse(forgot.isFinishing());

        // Reads the code the server actually issued from its otps state, so the second reset uses
        // a valid OTP.
        type(forgot, R.id.edt_otp, server.state().getAsJsonObject("otps").get("2").getAsString());
        click(forgot, R.id.btn_reset);
        assertEquals("Password reset successfully", ok());
        waitFor("finish", forgot::isFinishing);
        // Signing in with the new password proves the reset was stored.
        login("ben@example.com", "ben456");
    }

    @Test
    public void profileShowsUserAndSavedNameIsReadBack() {
        MainActivity main = login("asha@example.com", "asha123");
        click(main, R.id.row_profile);
        ProfileActivity profile = next(main, ProfileActivity.class);
        // The profile fields fill in asynchronously, so the test waits for a non-empty name before
        // reading the email and mobile.
        waitFor("profile", () -> !text(profile, R.id.edt_name).isEmpty());
        assertEquals("asha@example.com", text(profile, R.id.edt_email));
        assertEquals("9876500001", text(profile, R.id.edt_mobile));

        type(profile, R.id.edt_name, "Asha R");
        click(profile, R.id.btn_save);
        assertEquals("Profile updated successfully", ok());
        // A new ProfileActivity starts with no typed text, so seeing "Asha R" there means the name
        // came back from the server.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor("saved name", () -> text(again, R.id.edt_name).equals("Asha R"));
    }

    @Test
    public void changePasswordNeedsTheOldOneThenSendsToLogin() {
        MainActivity main = login("ben@example.com", "ben123");
        click(main, R.id.row_change_password);
        ChangePasswordActivity change = next(main, ChangePasswordActivity.class);
        type(change, R.id.edt_old_password, "wrong");
        type(change, R.id.edt_password, "ben789");
        type(change, R.id.edt_confirm_password, "ben789");
        click(change, R.id.btn_change_password);
        // The server refuses the wrong old password with its own message; the new password fields
        // stay filled for the retry.
        assertEquals("The old password is incorrect", ok());

        type(change, R.id.edt_old_password, "ben123");
        click(change, R.id.btn_change_password);
        assertEquals("Password changed successfully", ok());
        // After success the app sends the user to the login screen, where the new password must
        // then work.
        next(change, LoginActivity.class);
        login("ben@example.com", "ben789");
    }
}
