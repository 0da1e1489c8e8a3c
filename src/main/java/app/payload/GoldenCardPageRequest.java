package app.payload;

public class GoldenCardPageRequest {
    @e.g.c.b0.b("golden_card_id")
    public String golden_card_id;


    /**
     * Same shape as DailyCardPageRequest, but keyed by golden_card_id.
     */
    public GoldenCardPageRequest(String golden_card_id, int page) {
        this.golden_card_id = golden_card_id;
        this.page = page;
    }

    @e.g.c.b0.b("page")
    public int page;
}
