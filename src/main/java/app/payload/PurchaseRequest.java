/*
 * Gson request body with the same fields and constructor order as ProductRequest: product_type
 * plus book, daily card, golden card and test ids.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {
    @SerializedName("product_type")
    public String product_type;

    /**
     * All five parameters are Strings stored as given, so argument order must match exactly.
     */
    public PurchaseRequest(String product_type, String book_id, String daily_card_id, String golden_card_id, String test_id) {
        this.product_type = product_type;
        this.book_id = book_id;
        this.daily_card_id = daily_card_id;
        this.golden_card_id = golden_card_id;
        this.test_id = test_id;
    }

    @SerializedName("book_id")
    public String book_id;
    @SerializedName("daily_card_id")
    public String daily_card_id;
    @SerializedName("golden_card_id")
    public String golden_card_id;
    @SerializedName("test_id")
    public String test_id;

}
