/*
 * Gson maps the usual code, flag, message and total_page envelope onto these fields, with data
 * carrying one app version number.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public AppVersionData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;

    public class AppVersionData {
        /**
         * Primitive int, so an absent key reads as 0.
         */
        @SerializedName("android_app_version")
        public int androidAppVersion;
    }
}
