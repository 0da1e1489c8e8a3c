/*
 * A book list envelope in which code, ids, category ids and chapter counts are all strings. Unlike
 * the catalog reply, it has no total_page and no cart or purchase state.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookListResponse {
    /**
     * A string code, so compare it as text and not against the Integer codes of the other
     * responses.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    public List<BookItem> data = null;

    public class BookItem {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("image")
        public String image;
        @SerializedName("description")
        public String description;
        @SerializedName("discount_percentage")
        public String discountPercentage;
        @SerializedName("category_id")
        public String categoryId;
        @SerializedName("category_name")
        public String categoryName;
        @SerializedName("book_size")
        public String bookSize;
        @SerializedName("sample_book")
        public String sampleBook;
        @SerializedName("currency_symbol")
        public String currencySymbol;
        @SerializedName("price")
        public String price;
        @SerializedName("discount_price")
        public String discountPrice;
        /**
         * The chapter count is a string, so numeric use needs Integer.parseInt, which throws on
         * non-digit text.
         */
        @SerializedName("total_chapter")
        public String totalChapter;
        @SerializedName("status")
        public String status;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }
}
