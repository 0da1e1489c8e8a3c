/*
 * One page of id and name entries with an isSelected marker, plus total_page for paging.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedSelectableListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<PagedSelectableItem> data = null;

    public class PagedSelectableItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        /**
         * The key is camelCase isSelected, and as an int it reads 0 when the key is absent.
         */
        @SerializedName("isSelected")
        public int isSelected;
    }
}
