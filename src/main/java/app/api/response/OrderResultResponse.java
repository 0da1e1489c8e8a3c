/*
 * An order outcome: data gives the order id, the status text and an error code and reason when
 * present, all as strings.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class OrderResultResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public OrderResult data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;

    /**
     * Also used as the data type of the order response.
     */
    public class OrderResult {
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("status")
        public String status;
        @SerializedName("error_code")
        public String errorCode;
        @SerializedName("reason")
        public String reason;
    }
}
