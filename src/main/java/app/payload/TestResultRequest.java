/*
 * Gson request body that submits a finished test: a summary of marks in common, the answer list
 * and the bookmarked questions, each item keyed by question id.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestResultRequest {
    @SerializedName("common")
    public ResultSummary common;

    /**
     * answers and bookmark start null and must be filled in before the body is sent.
     */
    @SerializedName("answers")
    public List<AnswerItem> answers = null;

    @SerializedName("bookmark")
    public List<BookmarkItem> bookmark = null;

    /**
     * Totals for one attempt, counts and marks, with the test id; boxed Integers may be null.
     */
    public static class ResultSummary {
        @SerializedName("no_of_correct_answers")
        public Integer noOfCorrectAnswers;

        @SerializedName("no_of_incorrect_answers")
        public Integer noOfIncorrectAnswers;

        @SerializedName("total_gain_marks")
        public Integer totalGainMarks;

        @SerializedName("total_negative_marks")
        public Integer totalNegativeMarks;

        @SerializedName("final_marks")
        public Integer finalMarks;

        @SerializedName("test_id")
        public Integer testId;
    }

    /**
     * One answer: question id q_id and the chosen answer as the string ans.
     */
    public static class AnswerItem {
        @SerializedName("ans")
        public String ans;
        @SerializedName("q_id")
        public Integer qId;
    }

    /**
     * A bookmarked question, identified only by its q_id.
     */
    public static class BookmarkItem {
        @SerializedName("q_id")
        public Integer qId;
    }
}
