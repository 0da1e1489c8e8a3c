/*
 * Maps a paged icon listing through Gson. Besides code, message and flag, total_page carries the
 * server's page count alongside the entries, and each data entry has an id, a name and an icon
 * string.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconListResponse {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<IconItem> data = null;

    public class IconItem {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("icon")
        public String icon;

    }
}
