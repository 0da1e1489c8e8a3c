/*
 * Gson request body with topic_id, hashtag_id and an int page.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class HashtagTopicPageRequest {
    @SerializedName("topic_id")
    public String topic_id;
    @SerializedName("hashtag_id")
    public String hashtag_id;
    @SerializedName("page")
    public int page;

    /**
     * Sets only topic and page; hashtag_id stays null unless the field is assigned directly.
     */
    public HashtagTopicPageRequest(String topic_id, int page) {
        this.topic_id = topic_id;
        this.page = page;
    }
}
