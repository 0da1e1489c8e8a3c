package app.api.response;

import java.util.List;

public class BookListResponse2 {

    @e.g.c.b0.b("code")
    public Integer code;
    @e.g.c.b0.b("message")
    public String message;
    @e.g.c.b0.b("flag")
    public Boolean flag;
    @e.g.c.b0.b("total_page")
    public Integer totalPage;
    @e.g.c.b0.b("data")
    public List<BookSummary> data = null;

    public class BookSummary {

        @e.g.c.b0.b("id")
        public String id;
        @e.g.c.b0.b("name")
        public String name;
        @e.g.c.b0.b("image")
        public String image;
        @e.g.c.b0.b("description")
        public Object description;
        @e.g.c.b0.b("status")
        public String status;
        @e.g.c.b0.b("total_chapter")
        public Integer totalChapter;
        @e.g.c.b0.b("book_size")
        public String bookSize;
        @e.g.c.b0.b("created_at")
        public String createdAt;
        @e.g.c.b0.b("updated_at")
        public String updatedAt;

    }
}
