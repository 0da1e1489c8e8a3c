/*
 * Gson request body for profile updates with two constructors: one sets name and mobile, the other
 * sets country_id and profession; both set user_id.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class ProfileRequest {
    /**
     * Leaves country_id and profession null.
     */
    public ProfileRequest(int user_id, String name, String mobile) {
        this.user_id = user_id;
        this.name = name;
        this.mobile = mobile;
    }

    @SerializedName("user_id")
    public int user_id;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("country_id")
    public String country_id;

    /**
     * Leaves name and mobile null; country_id comes first and user_id second, which is how
     * overload resolution tells it from the other constructor.
     */
    public ProfileRequest(String country_id, int user_id, String profession) {
        this.country_id = country_id;
        this.user_id = user_id;
        this.profession = profession;
    }

    @SerializedName("profession")
    public String profession;

}
