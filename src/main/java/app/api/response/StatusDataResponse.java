/*
 * A status envelope whose data is a single string, alongside code, flag and message.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class StatusDataResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public String data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
}
