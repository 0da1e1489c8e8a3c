/*
 * Gson request body for signing in: email and password plus fcm_id, type and isnormallogin, all
 * strings set through the one constructor.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("email")
    public
    String email;

    /**
     * Stores every argument as given, in this order; isnormallogin is a String, not a boolean.
     */
    public LoginRequest(String email, String password, String fcm_id,String type,String isnormallogin) {
        this.email = email;
        this.password = password;
        this.fcm_id = fcm_id;
        this.type = type;
        this.isnormallogin = isnormallogin;
    }

    @SerializedName("password")
    public
    String password;
    @SerializedName("fcm_id")
    public
    String fcm_id;
    @SerializedName("type")
    public
    String type;
    @SerializedName("isnormallogin")
    public
    String isnormallogin;
}
