/*
 * Gson request body naming one golden card by its string id as golden_card_id, with no page.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class GoldenCardRequest {
    @SerializedName("golden_card_id")
    public String golden_card_id;


    public GoldenCardRequest(String golden_card_id) {
        this.golden_card_id = golden_card_id;
    }
}
