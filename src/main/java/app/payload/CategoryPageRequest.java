/*
 * Gson request body for one page of a category, sent as book_category_id with an int page number.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class CategoryPageRequest {
    @SerializedName("book_category_id")
    public String book_category_id;

    public CategoryPageRequest(String book_category_id, int page) {
        this.book_category_id = book_category_id;
        this.page = page;
    }

    @SerializedName("page")
    public int page;



}
