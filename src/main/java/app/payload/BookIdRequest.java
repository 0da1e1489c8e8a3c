/*
 * Gson request body that holds one book id under the JSON key book_id.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class BookIdRequest {
    public BookIdRequest(String book_id) {
        this.book_id = book_id;
    }

    @SerializedName("book_id")
    public String book_id;
}
