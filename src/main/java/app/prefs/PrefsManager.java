/*
 * Reads and writes session and selection values in the default SharedPreferences for the context's
 * package, so separate PrefsManager instances see the same stored keys. Each setter opens an
 * editor, puts values and calls apply. Each getter reads back a key with an empty string or zero
 * when it was never written. Setters and getters must use identical key names: saveCardInfo writes
 * Title and CardId, which getTitle and getCardId read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {


    /**
     * Every call goes through this context to reach the preferences, so it must stay non-null for
     * the object's whole life.
     */
    public Context context;

    public PrefsManager(Context context) {
        this.context = context;
    }

    public void saveUser(Integer id, String name, String email, String mobile, String gender,
                         String dob, String countryId, String isVerify, String status, String createdAt, String updatedAt) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // id is an Integer unboxed by putInt, so passing null throws a NullPointerException before
        // anything is written.
        editor.putInt("user_id", id);
        editor.putString("name", name);
        editor.putString("email", email);
        editor.putString("mobile", mobile);
        editor.putString("gender", gender);
        editor.putString("dob", dob);
        editor.putString("country_id", countryId);
        editor.putString("is_verify", isVerify);
        editor.putString("status", status);
        editor.putString("created_at", createdAt);
        editor.putString("updated_at", updatedAt);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new values.
        editor.apply();
    }

    public void saveCardInfo(String id,String title) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Title",title);
        editor.putString("CardId",id);
        editor.apply();
    }

    public void setIsLogin(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("IsLogin", value);
        editor.apply();
    }

    public void setIsFromCard(int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("IsFromCard", value);
        editor.apply();
    }
    public int getIsFromCard() {
        // Returns 0 both when nothing was stored and when 0 was stored explicitly; the two cases
        // cannot be told apart.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("IsFromCard", 0);
    }
    public void setCart(String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("cart", value);
        editor.apply();
    }
    public String getCart() {
        // Returns an empty string when no cart was saved, so callers must treat "" as an empty
        // cart rather than expecting null.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("cart", "");

    }



    public String getAccessToken() {
        // Yields "" when the AccessToken key has never been written, so test for an empty string,
        // not null, before using the token.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("AccessToken", "");
    }

    public String getTitle() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Title", "");
    }

    public String getCardId() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("CardId", "");
    }

    public String getName() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("name", "");
    }

    public String getEmail() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("email", "");
    }

    public String getMobile() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("mobile", "");
    }

    public int getUserId() {
        // Defaults to 0 when no user was saved, so 0 doubles as the "no user" value.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("user_id", 0);
    }




}
