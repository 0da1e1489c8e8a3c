/*
 * Robolectric tests of the start flow: splash screen, login, the profession and country steps for
 * a new user, stored login at launch, and logout. The tests use inherited helpers to type into
 * fields, click, follow the next started activity and read dialog messages. They check both the
 * screen and the test server's state. One test points the app.api.baseUrl system property at a
 * local HttpServer that answers 401 to everything, and clears the static ApiClient.retrofit before
 * logging in.
 */
package com.meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import com.meltario.activity.CountrySelectionActivity;
import com.meltario.activity.LoginActivity;
import com.meltario.activity.MainActivity;
import com.meltario.activity.ProfessionActivity;
import com.meltario.activity.SplashScreenActivity;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.net.ApiClient;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchEndsOnLogin() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        next(splash, LoginActivity.class);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("FirebaseToken", "").startsWith("local-"));
    }

    @Test
    public void loginReachesMainAndWrongPasswordShowsServerMessage() {
        MainActivity main = login("asha@example.com", "asha123");
        assertEquals("Asha Rao", ((TextView) main.findViewById(R.id.txt_nav_name)).getText().toString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email, "asha@example.com");
        type(login, R.id.edt_password, "wrong");
        click(login, R.id.btn_login);
        assertEquals("Invalid email or password", message(dialog()));
    }

    @Test
    public void loginAnsweredWithAnErrorStatusClosesTheLoadingDialogAndSaysSo() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back through getAddress.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            // A length of -1 sends the 401 with no response body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        refusing.start();
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/api/v1/");
        ApiClient.retrofit = null;
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.edt_email, "asha@example.com");
            type(login, R.id.edt_password, "asha123");
            click(login, R.id.btn_login);
            assertEquals("Some Error Occurred Please Try Again", message(dialog()));
            // The loading dialog must be dismissed on the error path, not only on success.
            assertFalse(login.progressHelper.dialog.isShowing());
        } finally {
            // Stopping in finally frees the port even when an assertion fails; a delay of 0 stops
            // at once.
            refusing.stop(0);
        }
    }

    @Test
    public void emptyFieldsAreMarked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login);
        assertEquals("Please enter email", login.binding.emailLayout.getError().toString());
        assertEquals("Please enter password", login.binding.passwordLayout.getError().toString());
    }

    @Test
    public void newUserChoosesProfessionThenCountry() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email, "chen@example.com");
        type(login, R.id.edt_password, "chen123");
        click(login, R.id.btn_login);
        ProfessionActivity profession = next(login, ProfessionActivity.class);
        RecyclerView list = profession.findViewById(R.id.rv_profession);
        waitFor("professions", () -> list.getAdapter() != null && list.getChildCount() > 0);
        list.getChildAt(1).performClick();
        click(profession, R.id.btn_next);
        CountrySelectionActivity country = next(profession, CountrySelectionActivity.class);
        Spinner spinner = country.findViewById(R.id.sp_currency);
        waitFor("currencies", () -> spinner.getAdapter() != null);
        spinner.setSelection(2);
        // The spinner's selection listener sets selectedCurrencyId after setSelection returns, so
        // the save waits for it.
        waitFor("selection", () -> country.selectedCurrencyId != null);
        click(country, R.id.btn_save);
        next(country, MainActivity.class);
        assertEquals("Doctor", server.state().getAsJsonArray("users").get(2).getAsJsonObject().get("profession").getAsString());
    }

    @Test
    public void storedLoginSignsInAtLaunchAndLogoutReturnsToLogin() {
        MainActivity main = login("asha@example.com", "asha123");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        main = next(splash, MainActivity.class);

        click(main, R.id.row_logout);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(main, LoginActivity.class);
    }
}
