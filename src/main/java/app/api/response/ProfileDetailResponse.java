/*
 * A profile envelope whose data holds the account's id, contact fields, status, country and
 * verification state.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class ProfileDetailResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public ProfileDetail data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;

    public class ProfileDetail {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        @SerializedName("mobile")
        public String mobile;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
         * String, a number becomes a Double and null stays null, so cast only after an instanceof
         * check.
         */
        @SerializedName("gender")
        public Object gender;
        @SerializedName("status")
        public String status;
        @SerializedName("country_id")
        public Integer countryId;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("dob")
        public Object dob;
        @SerializedName("is_verify")
        public String isVerify;
    }
}
