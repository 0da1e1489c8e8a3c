/*
 * Gson decodes a page of id and name categories plus the total_page count.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<CategoryItem> data = null;

    public class CategoryItem {
        /**
         * A string id, unlike the Integer categoryId in the book catalog items, so matching the
         * two needs a conversion.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }
}
