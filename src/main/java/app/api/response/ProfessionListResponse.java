/*
 * A list of profession names, each with a selection marker.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfessionListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<ProfessionItem> data = null;

    public class ProfessionItem {
        @SerializedName("profession")
        public String profession;
        /**
         * The key is spelled IsSelected with a capital I, unlike isSelected in the selectable
         * lists, and Gson matches keys by exact case.
         */
        @SerializedName("IsSelected")
        public int IsSelected;
    }
}
