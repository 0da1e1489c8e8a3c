/*
 * Gson model for a paged content list: a status envelope (code, message, flag, total_page)
 * wrapping topics, each of which carries its own list of hashtag objects.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentListResponse {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("total_page")
    public Integer total_page;
    @SerializedName("data")
    public List<TopicItem> data = null;

    /**
     * TopicItem and HashtagItem are non-static inner classes, so creating either needs an
     * enclosing ContentListResponse.
     */
    public class TopicItem {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("image")
        public String image;
        @SerializedName("hashtag")
        public List<HashtagItem> hashtag;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

    }

    public class HashtagItem {

        /**
         * Each hashtag arrives as an object wrapping one string under "hashtag", not as a bare
         * string.
         */
        @SerializedName("hashtag")
        public String hashtag;

    }
}
