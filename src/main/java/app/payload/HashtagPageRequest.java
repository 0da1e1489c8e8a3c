package app.payload;

public class HashtagPageRequest {
    @e.g.c.b0.b("hashtag_id")
    public String hashtag_id;

    /**
     * Hashtag id plus page; page stays a primitive int.
     */
    public HashtagPageRequest(String hashtag_id, int page) {
        this.hashtag_id = hashtag_id;
        this.page = page;
    }

    @e.g.c.b0.b("page")
    public int page;
}
