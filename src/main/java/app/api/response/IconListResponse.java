package app.api.response;

import java.util.List;

public class IconListResponse {

    @e.g.c.b0.b("code")
    public Integer code;
    @e.g.c.b0.b("message")
    public String message;
    @e.g.c.b0.b("flag")
    public Boolean flag;
    @e.g.c.b0.b("total_page")
    public Integer totalPage;
    /**
     * data may be null, so check it before iterating.
     */
    @e.g.c.b0.b("data")
    public List<IconItem> data = null;

    /**
     * Non-static inner class, so creating one needs an enclosing IconListResponse.
     */
    public class IconItem {

        @e.g.c.b0.b("id")
        public Integer id;
        @e.g.c.b0.b("name")
        public String name;
        @e.g.c.b0.b("icon")
        public String icon;

    }
}
