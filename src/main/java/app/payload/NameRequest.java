/*
 * Gson request body that carries a single name under the key name.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class NameRequest {
    @SerializedName("name")
    public String name;

    public NameRequest(String name) {
        this.name = name;
    }
}
