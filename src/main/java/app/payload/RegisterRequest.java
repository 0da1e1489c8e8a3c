/*
 * Gson request body for creating an account: name, email, password, its confirmation and mobile,
 * all strings.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("name")
    public
    String name;
    @SerializedName("email")
    public
    String email;

    /**
     * Arguments follow name, email, password, confirmation, mobile; nothing here checks that the
     * two passwords match.
     */
    public RegisterRequest(String name, String email, String password, String password_confirmation, String mobile) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.mobile = mobile;
    }

    @SerializedName("password")
    public
    String password;
    @SerializedName("password_confirmation")
    public
    String password_confirmation;
    @SerializedName("mobile")
    public
    String mobile;
}
