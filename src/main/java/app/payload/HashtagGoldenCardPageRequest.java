/*
 * Gson request body for one page of a golden card filtered by a hashtag.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class HashtagGoldenCardPageRequest {
    @SerializedName("golden_card_id")
    public String golden_card_id;
    @SerializedName("hashtag_id")
    public String hashtag_id;
    @SerializedName("page")
    public int page;

    /**
     * Takes hashtag_id before golden_card_id, and both are Strings, so a swap compiles without
     * error.
     */
    public HashtagGoldenCardPageRequest(String hashtag_id, String golden_card_id, int page) {
        this.hashtag_id = hashtag_id;
        this.golden_card_id = golden_card_id;
        this.page = page;
    }
}
