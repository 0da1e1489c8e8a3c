/*
 * One page of named items, each with an integer id and creation and update timestamps, with
 * total_page giving the number of pages.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPageResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<PageItem> data = null;

    public class PageItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        /**
         * Timestamps stay as raw strings; no date parsing happens here.
         */
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }
}
