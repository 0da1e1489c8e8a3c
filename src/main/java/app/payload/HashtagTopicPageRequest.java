package app.payload;

public class HashtagTopicPageRequest {
    @e.g.c.b0.b("topic_id")
    public String topic_id;
    @e.g.c.b0.b("hashtag_id")
    public String hashtag_id;
    @e.g.c.b0.b("page")
    public int page;

    /**
     * hashtag_id is never set by this constructor, so it stays null.
     */
    public HashtagTopicPageRequest(String topic_id, int page) {
        this.topic_id = topic_id;
        this.page = page;
    }
}
