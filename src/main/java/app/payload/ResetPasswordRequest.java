/*
 * Gson request body for setting a new password with a one-time code: user_id and otp identify the
 * reset, then the new password and its confirmation follow.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
    @SerializedName("user_id")
    public
    String user_id;
    @SerializedName("otp")
    public
    String otp;

    /**
     * user_id is a String here, unlike the int user_id in ProfileRequest.
     */
    public ResetPasswordRequest(String user_id, String otp, String password, String password_confirmation) {
        this.user_id = user_id;
        this.otp = otp;
        this.password = password;
        this.password_confirmation = password_confirmation;
    }

    @SerializedName("password")
    public
    String password;
    @SerializedName("password_confirmation")
    public
    String password_confirmation;
}
