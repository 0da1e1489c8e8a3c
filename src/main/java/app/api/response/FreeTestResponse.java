/*
 * A reply whose data object pairs an integer user id with a free test id.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class FreeTestResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public FreeTestData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;

    public class FreeTestData {
        @SerializedName("user_id")
        public Integer userId;
        /**
         * Kept as a String, while userId is an Integer.
         */
        @SerializedName("free_test_id")
        public String freeTestId;
    }
}
