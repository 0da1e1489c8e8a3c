package app.api.response;

import java.util.List;

public class FileListResponse {

    @e.g.c.b0.b("code")
    public Integer code;
    @e.g.c.b0.b("message")
    public String message;
    @e.g.c.b0.b("flag")
    public Boolean flag;
    @e.g.c.b0.b("data")
    public List<FileItem> data = null;

    /**
     * Non-static inner class, so creating one needs an enclosing FileListResponse.
     */
    public class FileItem {

        @e.g.c.b0.b("id")
        public Integer id;
        @e.g.c.b0.b("name")
        public String name;
        @e.g.c.b0.b("file")
        public String file;
        @e.g.c.b0.b("status")
        public String status;
        @e.g.c.b0.b("created_at")
        public String createdAt;
        @e.g.c.b0.b("updated_at")
        public String updatedAt;

    }
}
