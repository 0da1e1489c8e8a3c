/*
 * Holds code, flag and message as the usual envelope, with data decoded into one String.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class StatusTextResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public String data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
}
