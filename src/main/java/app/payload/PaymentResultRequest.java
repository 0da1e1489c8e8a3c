/*
 * Gson request body that reports a payment outcome: status, order and transaction ids, amount,
 * error_code and reason.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class PaymentResultRequest {
    /**
     * Every field, amount included, is a String, so all six go out as JSON strings; the six String
     * parameters are easy to swap without a compile error.
     */
    public PaymentResultRequest(String status, String order_id, String transaction_id, String amount, String error_code, String reason) {
        this.status = status;
        this.order_id = order_id;
        this.transaction_id = transaction_id;
        this.amount = amount;
        this.error_code = error_code;
        this.reason = reason;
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
}
