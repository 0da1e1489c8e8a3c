package app.api.response;

import java.util.List;

public class CardListResponse {

    @e.g.c.b0.b("code")
    public Integer code;
    @e.g.c.b0.b("message")
    public String message;
    @e.g.c.b0.b("flag")
    public Boolean flag;
    @e.g.c.b0.b("data")
    public List<PurchasableCard> data = null;

    /**
     * Non-static inner class, so creating one directly needs an enclosing CardListResponse.
     */
    public class PurchasableCard {

        @e.g.c.b0.b("id")
        public Integer id;
        @e.g.c.b0.b("name")
        public String name;
        @e.g.c.b0.b("image")
        public String image;
        @e.g.c.b0.b("description")
        public String description;
        /**
         * Prices and discounts are Strings, so parse them before any arithmetic.
         */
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
        @e.g.c.b0.b("line1")
        public String line1;
        @e.g.c.b0.b("line2")
        public String line2;
        @e.g.c.b0.b("line3")
        public String line3;
        @e.g.c.b0.b("line4")
        public String line4;
        @e.g.c.b0.b("status")
        public String status;
        @e.g.c.b0.b("created_at")
        public String createdAt;
        @e.g.c.b0.b("updated_at")
        public String updatedAt;
        @e.g.c.b0.b("currency_symbol")
        public String currencySymbol;
        @e.g.c.b0.b("currency_code")
        public String currencyCode;
        @e.g.c.b0.b("is_purchased")
        public String isPurchased;
        @e.g.c.b0.b("is_purchased_expired")
        public String isPurchasedExpired;
        @e.g.c.b0.b("purchased_expired_date")
        public String purchased_expired_date;
        @e.g.c.b0.b("is_card_in_cart")
        public String is_card_in_cart;

    }
}
