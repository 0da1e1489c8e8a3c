/*
 * Maps the store reply through Gson: a status header, then one StoreData object holding separate
 * lists for daily cards, golden cards, test series and books, with store-wide currency and total
 * fields. The three item shapes are static nested classes of StoreResponse, while StoreData is an
 * inner class. Nothing here computes anything; every number the server sends as text stays text
 * until a caller parses it.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreResponse {

    /**
     * Unlike the listing replies in this package, code is read as a String here, so compare it
     * with equals on a string, not as an Integer.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("data")
    public StoreData data;

    /**
     * Gson fills this one object from the "data" key; each list inside stays null when its key is
     * missing from the reply.
     */
    public class StoreData {

        /**
         * The keys daily-card and golden-card contain hyphens, which a Java identifier cannot, so
         * only the annotation links them to these fields; both lists use the same CardItem shape.
         */
        @SerializedName("daily-card")
        public List<CardItem> dailyCard;
        @SerializedName("golden-card")
        public List<CardItem> goldencard;
        @SerializedName("test-series")
        public List<TestSeriesItem> testSeries;
        @SerializedName("book")
        public List<BookItem> book;
        @SerializedName("currency_code")
        public String currencyCode;
        @SerializedName("currency_symbol")
        public String currencySymbol;
        /**
         * total_amount sits at store level next to the currency code and symbol, and it is a
         * string like every price here.
         */
        @SerializedName("total_amount")
        public String totalAmount;



    }

        /**
         * Marks, question count and per-answer marks are integers, while test_time, is_paid_test
         * and the prices are strings.
         */
        public static class TestSeriesItem {

            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            @SerializedName("icon")
            public String icon;
            @SerializedName("total_marks")
            public Integer totalMarks;
            /**
             * The annotation text must match the reply's key character for character; renaming the
             * Java field is harmless, but changing the quoted key stops the value from loading.
             */
            @SerializedName("total_quetions")
            public Integer totalQuetions;
            @SerializedName("wrong_ans_marks")
            public Integer wrongAnsMarks;
            @SerializedName("right_ans_marks")
            public Integer rightAnsMarks;
            @SerializedName("test_time")
            public String testTime;
            @SerializedName("is_paid_test")
            public String isPaidTest;
            @SerializedName("price")
            public String price;
            @SerializedName("discount_percentage")
            public String discountPercentage;
            @SerializedName("discount_price")
            public String discountPrice;
            @SerializedName("currency_symbol")
            public String currencySymbol;
            @SerializedName("currency_code")
            public String currencyCode;

        }
        /**
         * Unlike the other items, id, category_id and total_chapter are strings here, so book ids
         * cannot be compared directly with the Integer ids of cards or tests.
         */
        public static class BookItem {
            @SerializedName("id")
            public String id;
            @SerializedName("category_id")
            public String categoryId;
            @SerializedName("name")
            public String name;
            @SerializedName("image")
            public String image;
            @SerializedName("description")
            public String description;
            @SerializedName("price")
            public String price;
            @SerializedName("discount_percentage")
            public String discountPercentage;
            @SerializedName("discount_price")
            public String discountPrice;
            @SerializedName("total_chapter")
            public String totalChapter;
            /**
             * Declared as Object, so Gson picks the type from the JSON: a number becomes a Double,
             * text a String, an object a map and an array a list. Check with instanceof before
             * use.
             */
            @SerializedName("book_size")
            public Object bookSize;
            @SerializedName("status")
            public String status;
            @SerializedName("sample_book")
            public String sampleBook;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("category_name")
            public String categoryName;
            @SerializedName("currency_symbol")
            public String currencySymbol;
            @SerializedName("currency_code")
            public String currency_code;
        }

            /**
             * Carries the same keys as PurchasableCard in CardListResponse, except that the four
             * line texts and the purchase and cart fields are absent.
             */
            public static class CardItem {

                @SerializedName("id")
                public Integer id;
                @SerializedName("name")
                public String name;
                @SerializedName("image")
                public String image;
                @SerializedName("description")
                public String description;
                @SerializedName("price")
                public String price;
                @SerializedName("discount_percentage")
                public String discountPercentage;
                @SerializedName("discount_price")
                public String discountPrice;
                @SerializedName("total_card_content")
                public Integer totalCardContent;
                @SerializedName("total_content")
                public Integer totalContent;
                @SerializedName("status")
                public String status;
                @SerializedName("currency_symbol")
                public String currencySymbol;
                @SerializedName("currency_code")
                public String currencyCode;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;

            }

        }
