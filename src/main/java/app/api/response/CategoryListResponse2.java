package app.api.response;

import java.util.List;

public class CategoryListResponse2 {

    @e.g.c.b0.b("code")
    public Integer code;
    @e.g.c.b0.b("message")
    public String message;
    @e.g.c.b0.b("flag")
    public Boolean flag;
    @e.g.c.b0.b("total_page")
    public Integer total_page;
    @e.g.c.b0.b("data")
    public List<TopicItem> data = null;

    /**
     * TopicItem and HashtagItem are non-static inner classes, so creating either needs an
     * enclosing CategoryListResponse2.
     */
    public class TopicItem {

        @e.g.c.b0.b("id")
        public Integer id;
        @e.g.c.b0.b("name")
        public String name;
        @e.g.c.b0.b("description")
        public String description;
        @e.g.c.b0.b("image")
        public String image;
        @e.g.c.b0.b("hashtag")
        public List<HashtagItem> hashtag;
        @e.g.c.b0.b("created_at")
        public String createdAt;
        @e.g.c.b0.b("updated_at")
        public String updatedAt;

    }

    public class HashtagItem {

        @e.g.c.b0.b("hashtag")
        public String hashtag;

    }
}
