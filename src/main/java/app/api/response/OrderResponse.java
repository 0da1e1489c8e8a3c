/*
 * An order envelope whose data reuses the order result type nested in the order result response.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public OrderResultResponse.OrderResult data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
}
