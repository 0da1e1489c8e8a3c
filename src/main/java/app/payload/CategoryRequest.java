/*
 * Gson request body with a numeric category id as category_id, an int unlike the string ids
 * elsewhere.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class CategoryRequest {

    @SerializedName("category_id")
    public int category_id;

    public CategoryRequest(int category_id) {
        this.category_id = category_id;
    }
}
