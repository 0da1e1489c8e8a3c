/*
 * Holds a card-listing reply as Gson fills it: each @SerializedName key is copied into the field
 * below it, and the "data" array becomes PurchasableCard objects. The top-level code, message and
 * flag sit beside the list, so a caller reads them before walking data. Prices and yes/no values
 * arrive as strings and stay strings.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardListResponse {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("data")
    public List<PurchasableCard> data = null;

    public class PurchasableCard {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("image")
        public String image;
        @SerializedName("description")
        public String description;
        /**
         * price, discount_percentage and discount_price are kept as text, so any sum or comparison
         * has to parse them first, and a non-numeric value only fails at that parse.
         */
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
        @SerializedName("line1")
        public String line1;
        @SerializedName("line2")
        public String line2;
        @SerializedName("line3")
        public String line3;
        @SerializedName("line4")
        public String line4;
        @SerializedName("status")
        public String status;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("currency_symbol")
        public String currencySymbol;
        @SerializedName("currency_code")
        public String currencyCode;
        /**
         * is_purchased, is_purchased_expired and is_card_in_cart are strings rather than booleans,
         * so a check has to compare text instead of using them directly in a condition.
         */
        @SerializedName("is_purchased")
        public String isPurchased;
        @SerializedName("is_purchased_expired")
        public String isPurchasedExpired;
        @SerializedName("purchased_expired_date")
        public String purchased_expired_date;
        @SerializedName("is_card_in_cart")
        public String is_card_in_cart;

    }
}
