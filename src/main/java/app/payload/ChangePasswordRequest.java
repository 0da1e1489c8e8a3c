/*
 * Gson request body for changing a password: the current password, the new one and its
 * confirmation, sent as oldpassword, password and password_confirmation.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("oldpassword")
    public
    String oldpassword;
    @SerializedName("password")
    public
    String password;
    @SerializedName("password_confirmation")
    public
    String password_confirmation;

    public ChangePasswordRequest(String oldpassword, String password, String password_confirmation) {
        this.oldpassword = oldpassword;
        this.password = password;
        this.password_confirmation = password_confirmation;
    }


}
