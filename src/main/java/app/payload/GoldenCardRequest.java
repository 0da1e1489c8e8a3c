package app.payload;

public class GoldenCardRequest {
    @e.g.c.b0.b("golden_card_id")
    public String golden_card_id;


    /**
     * Golden card id without a page; stored as given.
     */
    public GoldenCardRequest(String golden_card_id) {
        this.golden_card_id = golden_card_id;
    }
}
