package app.payload;

public class PaymentVerifyRequest {
    /**
     * Argument order puts book_id before product_type, unlike PurchaseRequest; all are Strings, so
     * a swap still compiles.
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

    @e.g.c.b0.b("status")
    public String status;
    @e.g.c.b0.b("order_id")
    public String order_id;
    @e.g.c.b0.b("transaction_id")
    public String transaction_id;
    /**
     * amount is a String, so its format is whatever the caller passes; nothing is parsed here.
     */
    @e.g.c.b0.b("amount")
    public String amount;
    @e.g.c.b0.b("error_code")
    public String error_code;
    @e.g.c.b0.b("reason")
    public String reason;
    @e.g.c.b0.b("book_id")
    public String book_id;
    @e.g.c.b0.b("product_type")
    public String product_type;

    @e.g.c.b0.b("daily_card_id")
    public String daily_card_id;
    @e.g.c.b0.b("golden_card_id")
    public String golden_card_id;
    @e.g.c.b0.b("test_id")
    public String test_id;

}
