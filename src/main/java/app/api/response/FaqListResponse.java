/*
 * A list of question and answer pairs with integer ids, inside the common code, flag and message
 * envelope.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    /**
     * Null if the data key is absent.
     */
    @SerializedName("data")
    public List<FaqItem> data = null;

    public class FaqItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("question")
        public String question;
        @SerializedName("answer")
        public String answer;
    }
}
