/*
 * One page of bare strings in data, with total_page giving the page count; data is null if the key
 * is missing.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<String> data = null;
}
