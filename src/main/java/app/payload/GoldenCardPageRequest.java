/*
 * Gson request body for one page of a golden card, sent as golden_card_id plus an int page.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class GoldenCardPageRequest {
    @SerializedName("golden_card_id")
    public String golden_card_id;


    public GoldenCardPageRequest(String golden_card_id, int page) {
        this.golden_card_id = golden_card_id;
        this.page = page;
    }

    @SerializedName("page")
    public int page;
}
