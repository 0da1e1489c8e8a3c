/*
 * Gson request body for one page of a hashtag, sent as hashtag_id plus an int page number.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class HashtagPageRequest {
    @SerializedName("hashtag_id")
    public String hashtag_id;

    public HashtagPageRequest(String hashtag_id, int page) {
        this.hashtag_id = hashtag_id;
        this.page = page;
    }

    @SerializedName("page")
    public int page;
}
