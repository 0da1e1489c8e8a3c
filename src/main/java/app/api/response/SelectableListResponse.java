/*
 * An unpaged list of id and name entries with an isSelected marker; it matches the paged
 * selectable list except for total_page.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectableListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<SelectableItem> data = null;

    public class SelectableItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("isSelected")
        public int isSelected;
    }
}
