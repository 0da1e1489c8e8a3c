/*
 * Gson decodes an authentication reply: data holds the access token, its type, its expiry and a
 * cart string, plus a nested user. Account details are therefore reached by the path response,
 * then data, then user. Both nested types are non-static inner classes, so code outside needs an
 * AuthResponse instance to create them with new.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public AuthData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;

    public class AuthUser {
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
         * The verification state is a string, so compare it as text rather than as a boolean.
         */
        @SerializedName("is_verify")
        public String isVerify;
    }

    public class AuthData {
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("token_type")
        public String tokenType;
        @SerializedName("expires_at")
        public String expiresAt;
        /**
         * The cart value is mapped as a string, so numeric use needs explicit parsing.
         */
        @SerializedName("cart")
        public String cart;
        @SerializedName("user")
        public AuthUser user;
    }
}
