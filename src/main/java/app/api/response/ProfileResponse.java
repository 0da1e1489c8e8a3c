/*
 * The same profile shape as the detail reply, except that mobile is typed Object here, as are
 * gender and dob.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public ProfileData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;

    public class ProfileData {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        /**
         * Reading an Object field as text needs an instanceof check or String.valueOf, since a
         * numeric mobile would arrive as a Double.
         */
        @SerializedName("mobile")
        public Object mobile;
        @SerializedName("gender")
        public Object gender;
        @SerializedName("status")
        public String status;
        /**
         * An Integer country id, whereas the auth and login users keep it as a string.
         */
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
