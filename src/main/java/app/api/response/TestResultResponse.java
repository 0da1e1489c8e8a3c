/*
 * The result of a submitted test: counts of correct and incorrect answers, total and final marks,
 * gained and negative marks, and the free test id.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class TestResultResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public TestResultData data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;

    public class TestResultData {
        @SerializedName("user_id")
        public Integer userId;
        /**
         * The counts and most marks are strings, while userId and totalMarks are Integer, so sums
         * across them need parsing first.
         */
        @SerializedName("no_of_correct_answers")
        public String noOfCorrectAnswers;
        @SerializedName("no_of_incorrect_answers")
        public String noOfIncorrectAnswers;
        @SerializedName("total_marks")
        public Integer totalMarks;
        @SerializedName("final_marks")
        public String finalMarks;
        @SerializedName("total_gain_marks")
        public String totalGainMarks;
        @SerializedName("total_negative_marks")
        public String totalNegativeMarks;
        @SerializedName("free_test_id")
        public String freeTestId;
    }
}
