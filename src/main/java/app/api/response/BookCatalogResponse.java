/*
 * One page of books: total_page gives the number of pages, and data holds the book entries with
 * price, discount, category, cart and purchase fields. Prices and discounts arrive as strings, so
 * any arithmetic on them needs parsing first.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookCatalogResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it then throws a
     * NullPointerException.
     */
    @SerializedName("total_page")
    public Integer total_page;
    @SerializedName("data")
    public List<BookCatalogItem> data = null;

    public class BookCatalogItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("image")
        public String image;
        @SerializedName("description")
        public String description;
        @SerializedName("discount_percentage")
        public String discountPercentage;
        @SerializedName("category_id")
        public Integer categoryId;
        @SerializedName("category_name")
        public String categoryName;
        @SerializedName("book_size")
        public String book_size;
        @SerializedName("sample_book")
        public String sampleBook;
        @SerializedName("currency_code")
        public String currency_code;
        @SerializedName("price")
        public String price;
        @SerializedName("discount_price")
        public String discount_price;
        @SerializedName("total_chapter")
        public Integer totalChapter;
        @SerializedName("status")
        public String status;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("currency_symbol")
        public String currencySymbol;
        /**
         * Cart membership is text here, while is_purchased below is a primitive int.
         */
        @SerializedName("is_book_in_cart")
        public String is_book_in_cart;
        /**
         * An absent key leaves 0, so a missing value cannot be told apart from an explicit 0.
         */
        @SerializedName("is_purchased")
        public int is_purchased;
    }
}
