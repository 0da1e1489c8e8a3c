package app.api.response;

import java.util.List;

/**
 * Response for the store screen. Every field is public and boxed, so any of them can be null.
 * Unboxing flag or a numeric field into a primitive without a null check throws
 * NullPointerException.
 */
public class StoreResponse {

    @e.g.c.b0.b("code")
    public String code;
    @e.g.c.b0.b("message")
    public String message;
    @e.g.c.b0.b("flag")
    public Boolean flag;
    @e.g.c.b0.b("data")
    public StoreData data;

    /**
     * StoreData is a non-static inner class, so creating one needs an enclosing StoreResponse. The
     * item classes below are static and need none.
     */
    public class StoreData {

        @e.g.c.b0.b("daily-card")
        public List<CardItem> dailyCard;
        @e.g.c.b0.b("golden-card")
        public List<CardItem> goldencard;
        @e.g.c.b0.b("test-series")
        public List<TestSeriesItem> testSeries;
        @e.g.c.b0.b("book")
        public List<BookItem> book;
        @e.g.c.b0.b("currency_code")
        public String currencyCode;
        @e.g.c.b0.b("currency_symbol")
        public String currencySymbol;
        @e.g.c.b0.b("total_amount")
        public String totalAmount;



    }

        public static class TestSeriesItem {

            @e.g.c.b0.b("id")
            public Integer id;
            @e.g.c.b0.b("name")
            public String name;
            @e.g.c.b0.b("icon")
            public String icon;
            @e.g.c.b0.b("total_marks")
            public Integer totalMarks;
            @e.g.c.b0.b("total_quetions")
            public Integer totalQuetions;
            @e.g.c.b0.b("wrong_ans_marks")
            public Integer wrongAnsMarks;
            @e.g.c.b0.b("right_ans_marks")
            public Integer rightAnsMarks;
            @e.g.c.b0.b("test_time")
            public String testTime;
            @e.g.c.b0.b("is_paid_test")
            public String isPaidTest;
            @e.g.c.b0.b("price")
            public String price;
            @e.g.c.b0.b("discount_percentage")
            public String discountPercentage;
            @e.g.c.b0.b("discount_price")
            public String discountPrice;
            @e.g.c.b0.b("currency_symbol")
            public String currencySymbol;
            @e.g.c.b0.b("currency_code")
            public String currencyCode;

        }
        public static class BookItem {
            @e.g.c.b0.b("id")
            public String id;
            @e.g.c.b0.b("category_id")
            public String categoryId;
            @e.g.c.b0.b("name")
            public String name;
            @e.g.c.b0.b("image")
            public String image;
            @e.g.c.b0.b("description")
            public String description;
            @e.g.c.b0.b("price")
            public String price;
            @e.g.c.b0.b("discount_percentage")
            public String discountPercentage;
            @e.g.c.b0.b("discount_price")
            public String discountPrice;
            @e.g.c.b0.b("total_chapter")
            public String totalChapter;
            @e.g.c.b0.b("book_size")
            public Object bookSize;
            @e.g.c.b0.b("status")
            public String status;
            @e.g.c.b0.b("sample_book")
            public String sampleBook;
            @e.g.c.b0.b("created_at")
            public String createdAt;
            @e.g.c.b0.b("updated_at")
            public String updatedAt;
            @e.g.c.b0.b("category_name")
            public String categoryName;
            @e.g.c.b0.b("currency_symbol")
            public String currencySymbol;
            @e.g.c.b0.b("currency_code")
            public String currency_code;
        }

            public static class CardItem {

                @e.g.c.b0.b("id")
                public Integer id;
                @e.g.c.b0.b("name")
                public String name;
                @e.g.c.b0.b("image")
                public String image;
                @e.g.c.b0.b("description")
                public String description;
                @e.g.c.b0.b("price")
                public String price;
                @e.g.c.b0.b("discount_percentage")
                public String discountPercentage;
                @e.g.c.b0.b("discount_price")
                public String discountPrice;
                @e.g.c.b0.b("total_card_content")
                public Integer totalCardContent;
                @e.g.c.b0.b("total_content")
                public Integer totalContent;
                @e.g.c.b0.b("status")
                public String status;
                @e.g.c.b0.b("currency_symbol")
                public String currencySymbol;
                @e.g.c.b0.b("currency_code")
                public String currencyCode;
                @e.g.c.b0.b("created_at")
                public String createdAt;
                @e.g.c.b0.b("updated_at")
                public String updatedAt;

            }

        }
