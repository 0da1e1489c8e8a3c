/*
 * A single test summary in data, reusing the summary type nested in the test category list reply.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class TestSummaryResponse {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public TestCategoryListResponse.TestSummary data;
    @SerializedName("flag")
    public Boolean flag;
    @SerializedName("message")
    public String message;
    @SerializedName("total_page")
    public Integer totalPage;
}
