package app.payload;

public class HashtagGoldenCardPageRequest {
    @e.g.c.b0.b("golden_card_id")
    public String golden_card_id;
    @e.g.c.b0.b("hashtag_id")
    public String hashtag_id;
    @e.g.c.b0.b("page")
    public int page;

    /**
     * hashtag_id is the first argument and golden_card_id the second; both are Strings, so
     * swapping them compiles silently.
     */
    public HashtagGoldenCardPageRequest(String hashtag_id, String golden_card_id, int page) {
        this.hashtag_id = hashtag_id;
        this.golden_card_id = golden_card_id;
        this.page = page;
    }
}
