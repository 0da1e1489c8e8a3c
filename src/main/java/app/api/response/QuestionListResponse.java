/*
 * One page of test questions: each item has the question text and image, option texts a to e, the
 * answer, and paired text and image fields for the explanation, catch points, points to remember,
 * memorising tips and reference. Each item also has the int fields selectedAnswer and
 * isCorrectAnswer and a boxed bookmark flag, next to its status and timestamps.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<QuestionItem> data = null;

    public class QuestionItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("free_test_id")
        public Integer freeTestId;
        @SerializedName("question")
        public String question;
        @SerializedName("question_img")
        public String questionImg;
        /**
         * The options a to e are separate string fields, not a list, so code that walks the
         * options has to name each one.
         */
        @SerializedName("a")
        public String a;
        @SerializedName("b")
        public String b;
        @SerializedName("c")
        public String c;
        @SerializedName("d")
        public String d;
        @SerializedName("e")
        public String e;
        @SerializedName("answer")
        public String answer;
        @SerializedName("answer_exp")
        public String answerExp;
        @SerializedName("answer_exp_img")
        public String answerExpImg;
        @SerializedName("catch_points")
        public String catchPoints;
        @SerializedName("catch_points_img")
        public String catchPointsImg;
        @SerializedName("points_to_remember")
        public String pointsToRemember;
        @SerializedName("points_to_remember_img")
        public String pointsToRememberImg;
        @SerializedName("memorising_tips")
        public String memorisingTips;
        @SerializedName("memorising_tips_img")
        public String memorisingTipsImg;
        @SerializedName("reference")
        public String reference;
        @SerializedName("reference_img")
        public String referenceImg;
        @SerializedName("status")
        public String status;
        /**
         * Primitive ints, so both read 0 when the JSON omits the camelCase keys isCorrectAnswer
         * and selectedAnswer.
         */
        @SerializedName("isCorrectAnswer")
        public int isCorrectAnswer;
        @SerializedName("selectedAnswer")
        public int selectedAnswer;
        /**
         * Boxed, unlike the two ints above, so it is null when absent and unboxing it then throws.
         */
        @SerializedName("is_bookmark")
        public Integer is_bookmark;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }
}
