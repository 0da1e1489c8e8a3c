/*
 * One page of test categories, each holding its tests as a nested list, so reading goes from the
 * response to data, then to a category, then through its test list to each summary. Each summary
 * carries pricing, purchase and cart state, the marking scheme, attempt and question counts, and
 * four display lines. The flags use mixed types (strings, Integer, one primitive boolean and one
 * Boolean), so each must be read in its own type.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestCategoryListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<TestCategory> data = null;

    public class TestCategory {
        /**
         * Both the id and name keys end with a space, and Gson matches keys exactly, so only JSON
         * keys spelled that way fill these fields.
         */
        @SerializedName("test_category_id ")
        public Integer testCategoryId;
        @SerializedName("name ")
        public String name;
        /**
         * Null when a category has no test key.
         */
        @SerializedName("test")
        public List<TestSummary> test;
    }

    public class TestSummary {
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("icon")
        public String icon;
        @SerializedName("currency_code")
        public String currencyCode;
        @SerializedName("currency_symbol")
        public String currencySymbol;
        @SerializedName("price")
        public String price;
        /**
         * Purchase state is a string here, unlike the int is_purchased in the book catalog.
         */
        @SerializedName("is_purchased")
        public String is_purchased;
        @SerializedName("discount_percentage")
        public String discountPercentage;
        @SerializedName("discount_price")
        public String discountPrice;
        @SerializedName("total_quetions")
        public Integer totalQuetions;
        @SerializedName("test_time")
        public String testTime;
        @SerializedName("total_marks")
        public Integer totalMarks;
        @SerializedName("wrong_ans_marks")
        public String wrongAnsMarks;
        @SerializedName("right_ans_marks")
        public String rightAnsMarks;
        /**
         * The primitive boolean reads false when absent, while the Boolean below is null when
         * absent.
         */
        @SerializedName("is_test_attend")
        public boolean is_test_attend;
        @SerializedName("is_test_attempt")
        public Boolean is_test_attempt;
        @SerializedName("incorrect_que_count")
        public Integer incorrect_que_count;
        @SerializedName("bookmark_que_count")
        public Integer bookmark_que_count;
        @SerializedName("total_gain_marks")
        public String total_gain_marks;
        @SerializedName("line1")
        public String line1;
        @SerializedName("line2")
        public String line2;
        @SerializedName("line3")
        public String line3;
        @SerializedName("line4")
        public String line4;
        @SerializedName("last_completed_at")
        public String last_completed_at;
        @SerializedName("attempt_at")
        public String attempt_at;
        @SerializedName("is_paid_test")
        public String isPaidTest;
        @SerializedName("is_purchased_expired")
        public String isPurchasedExpired;
        /**
         * An Integer cart flag, while the book catalog keeps its cart flag as a string.
         */
        @SerializedName("is_test_in_cart")
        public Integer is_test_in_cart;
        @SerializedName("purchased_expired_date")
        public String purchased_expired_date;
    }
}
