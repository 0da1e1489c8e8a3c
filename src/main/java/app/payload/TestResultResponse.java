package app.payload;

import java.util.List;

/**
 * answers and bookmark start null and stay null unless set, so readers must allow for null lists.
 */
public class TestResultResponse {
    @e.g.c.b0.b("common")
    public ResultSummary common;

    @e.g.c.b0.b("answers")
    public List<AnswerItem> answers = null;

    @e.g.c.b0.b("bookmark")
    public List<BookmarkItem> bookmark = null;

    /**
     * All counts are boxed Integers, so any of them can be null.
     */
    public static class ResultSummary {
        @e.g.c.b0.b("no_of_correct_answers")
        public Integer noOfCorrectAnswers;

        @e.g.c.b0.b("no_of_incorrect_answers")
        public Integer noOfIncorrectAnswers;

        @e.g.c.b0.b("total_gain_marks")
        public Integer totalGainMarks;

        @e.g.c.b0.b("total_negative_marks")
        public Integer totalNegativeMarks;

        @e.g.c.b0.b("final_marks")
        public Integer finalMarks;

        @e.g.c.b0.b("test_id")
        public Integer testId;
    }

    public static class AnswerItem {
        @e.g.c.b0.b("ans")
        public String ans;
        @e.g.c.b0.b("q_id")
        public Integer qId;
    }

    public static class BookmarkItem {
        @e.g.c.b0.b("q_id")
        public Integer qId;
    }
}
