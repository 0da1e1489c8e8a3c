/*
 * Gson request body with the same six payment-outcome fields as PaymentResultRequest, plus the
 * product paid for: product_type and one id for each kind of product (book, daily card, golden
 * card, test).
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class PaymentVerifyRequest {
    /**
     * Stores all eleven Strings in argument order; since every parameter is a String, the compiler
     * cannot catch two swapped arguments.
     */
    public PaymentVerifyRequest(String status, String order_id, String transaction_id, String amount, String error_code, String reason, String book_id, String product_type, String daily_card_id, String golden_card_id, String test_id) {
        this.status = status;
        this.order_id = order_id;
        this.transaction_id = transaction_id;
        this.amount = amount;
        this.error_code = error_code;
        this.reason = reason;
        this.book_id = book_id;
        this.product_type = product_type;
        this.daily_card_id = daily_card_id;
        this.golden_card_id = golden_card_id;
        this.test_id = test_id;
    }

    @SerializedName("status")
    public String status;
    @SerializedName("order_id")
    public String order_id;
    @SerializedName("transaction_id")
    public String transaction_id;
    @SerializedName("amount")
    public String amount;
    @SerializedName("error_code")
    public String error_code;
    @SerializedName("reason")
    public String reason;
    @SerializedName("book_id")
    public String book_id;
    /**
     * Nothing here checks that product_type agrees with which of the four ids is set.
     */
    @SerializedName("product_type")
    public String product_type;

    @SerializedName("daily_card_id")
    public String daily_card_id;
    @SerializedName("golden_card_id")
    public String golden_card_id;
    @SerializedName("test_id")
    public String test_id;

}
