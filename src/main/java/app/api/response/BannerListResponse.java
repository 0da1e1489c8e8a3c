/*
 * A status envelope whose data key is an array of banners, each with an id, text and image string.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    /**
     * This list stays null when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    public List<BannerItem> data = null;

    public class BannerItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("text")
        public String text;
        @SerializedName("image")
        public String image;
    }
}
