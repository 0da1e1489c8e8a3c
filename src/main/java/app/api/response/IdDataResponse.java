/*
 * An envelope whose data object carries one id; code, id and total_page are all strings in this
 * shape.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class IdDataResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("data")
    public IdData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public String totalPage;

    public class IdData {
        @SerializedName("id")
        public String id;
    }
}
