/*
 * Maps code, flag, message and a string data value, the same four-field shape as the other status
 * replies.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class StatusPlainResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public String data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
}
