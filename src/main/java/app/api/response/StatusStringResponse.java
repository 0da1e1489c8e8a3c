/*
 * Gson fills the four envelope fields and reads data as a string, so a JSON object in data fails
 * to parse.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class StatusStringResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public String data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
}
