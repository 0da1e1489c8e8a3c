/*
 * Gson model for one page of free books: the usual status envelope with totalPage for paging and a
 * list of BookSummary rows.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeBookListResponse {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<BookSummary> data = null;

    public class BookSummary {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("image")
        public String image;
        /**
         * Typed as Object, description takes whatever JSON comes: a String, a Double for numbers,
         * a Boolean, a map or list, or null.
         */
        @SerializedName("description")
        public Object description;
        @SerializedName("status")
        public String status;
        @SerializedName("total_chapter")
        public Integer totalChapter;
        @SerializedName("book_size")
        public String bookSize;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

    }
}
