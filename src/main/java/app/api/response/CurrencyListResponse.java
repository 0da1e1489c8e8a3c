/*
 * A list of currencies, each with an id, name, code and display symbol, inside the code, flag and
 * message envelope.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyListResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<CurrencyItem> data = null;

    public class CurrencyItem {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("currency_code")
        public String currency_code;
        /**
         * These field names keep the JSON snake_case spelling, unlike most camelCase fields
         * elsewhere.
         */
        @SerializedName("currency_symbol")
        public String currency_symbol;
    }
}
