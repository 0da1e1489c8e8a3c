/*
 * Gson decodes a login reply: data holds the access token, its type and expiry, a cart string and
 * a nested user. Its shape matches the auth response, except that this user also carries a
 * profession.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public LoginData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;

    public class LoginUser {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("gender")
        public String gender;
        @SerializedName("status")
        public String status;
        @SerializedName("country_id")
        public String countryId;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("dob")
        public String dob;
        /**
         * Among the login and auth user shapes, only this one maps profession.
         */
        @SerializedName("profession")
        public String profession;
        @SerializedName("is_verify")
        public String isVerify;
    }

    /**
     * A non-static inner class, so creating it with new needs an enclosing LoginResponse.
     */
    public class LoginData {
        /**
         * All three token fields are strings; expiresAt is not parsed into a date here.
         */
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("token_type")
        public String tokenType;
        @SerializedName("expires_at")
        public String expiresAt;
        @SerializedName("cart")
        public String cart;
        @SerializedName("user")
        public LoginUser user;
    }
}
