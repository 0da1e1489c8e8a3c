/*
 * Maps a file-listing reply through Gson: the top-level code, message and flag, plus a "data"
 * array turned into FileItem entries. Each entry holds an id, a name, a file string, a status and
 * two timestamps kept as raw strings.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FileListResponse {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("data")
    public List<FileItem> data = null;

    public class FileItem {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("file")
        public String file;
        @SerializedName("status")
        public String status;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

    }
}
