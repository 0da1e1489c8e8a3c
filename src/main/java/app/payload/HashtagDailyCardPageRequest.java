/*
 * Gson request body for one page of a daily card filtered by a hashtag.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class HashtagDailyCardPageRequest {
    @SerializedName("daily_card_id")
    public String daily_card_id;
    @SerializedName("hashtag_id")
    public String hashtag_id;
    @SerializedName("page")
    public int page;

    /**
     * Takes hashtag_id before daily_card_id, and both are Strings, so a swap compiles without
     * error.
     */
    public HashtagDailyCardPageRequest(String hashtag_id, String daily_card_id, int page) {
        this.hashtag_id = hashtag_id;
        this.daily_card_id = daily_card_id;
        this.page = page;
    }
}
