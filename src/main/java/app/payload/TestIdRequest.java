/*
 * Gson request body with a boxed Integer test id under test_id, so it may hold null.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class TestIdRequest {
    @SerializedName("test_id")
    public Integer test_id;

    public TestIdRequest(Integer test_id) {
        this.test_id = test_id;
    }


}
