/*
 * Gson request body for one page of a daily card, sent as daily_card_id plus an int page.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class DailyCardPageRequest {
    @SerializedName("daily_card_id")
    public String daily_card_id;

    public DailyCardPageRequest(String daily_card_id, int page) {
        this.daily_card_id = daily_card_id;
        this.page = page;
    }

    @SerializedName("page")
    public int page;
}
