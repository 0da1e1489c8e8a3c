package app.payload;

public class PaymentResultRequest {
    /**
     * Same six payment fields as the start of PaymentVerifyRequest, without product ids; all
     * Strings, so argument swaps still compile.
     */
    public PaymentResultRequest(String status, String order_id, String transaction_id, String amount, String error_code, String reason) {
        this.status = status;
        this.order_id = order_id;
        this.transaction_id = transaction_id;
        this.amount = amount;
        this.error_code = error_code;
        this.reason = reason;
    }

    @e.g.c.b0.b("status")
    public String status;
    @e.g.c.b0.b("order_id")
    public String order_id;
    @e.g.c.b0.b("transaction_id")
    public String transaction_id;
    @e.g.c.b0.b("amount")
    public String amount;
    @e.g.c.b0.b("error_code")
    public String error_code;
    @e.g.c.b0.b("reason")
    public String reason;
}
