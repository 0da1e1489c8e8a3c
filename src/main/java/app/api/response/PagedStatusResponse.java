/*
 * An envelope whose data is a plain string, plus an Integer total_page that is null when absent.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class PagedStatusResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public String data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
}
