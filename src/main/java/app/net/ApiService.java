/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one path resolved
 * against the Retrofit base URL, and Retrofit generates the implementation that builds the request
 * and converts the JSON reply into the declared response model. POST methods serialize their @Body
 * argument to JSON through the converter registered on the Retrofit instance, while GET methods
 * carry their inputs as query parameters. Most calls pass the session token in the Authorization
 * header, and a few, such as login, signup and the public lists, send none. Each method only
 * returns a Call, and nothing reaches the network until the caller runs execute or enqueue on it.
 */
package app.net;

import app.payload.ChangePasswordRequest;
import app.payload.CategoryPageRequest;
import app.payload.LoginRequest;
import app.payload.NameRequest;
import app.payload.ProfileRequest;
import app.payload.RegisterRequest;
import app.payload.TestIdRequest;
import app.payload.PurchaseRequest;
import app.payload.PaymentVerifyRequest;
import app.payload.EmailRequest;
import app.payload.PaymentResultRequest;
import app.payload.BookIdRequest;
import app.payload.DailyCardPageRequest;
import app.payload.GoldenCardPageRequest;
import app.payload.HashtagTopicPageRequest;
import app.payload.CategoryRequest;
import app.payload.GoldenCardRequest;
import app.payload.ProductRequest;
import app.payload.HashtagDailyCardPageRequest;
import app.payload.HashtagGoldenCardPageRequest;
import app.payload.HashtagPageRequest;
import app.payload.ResetPasswordRequest;
import app.payload.TestResultRequest;

import app.api.response.AppVersionResponse;
import app.api.response.AuthResponse;
import app.api.response.BannerListResponse;
import app.api.response.BookCatalogResponse;
import app.api.response.BookListResponse;
import app.api.response.FreeBookListResponse;
import app.api.response.CardListResponse;
import app.api.response.CategoryListResponse;
import app.api.response.ContentListResponse;
import app.api.response.CurrencyListResponse;
import app.api.response.FaqListResponse;
import app.api.response.FileListResponse;
import app.api.response.FreeTestResponse;
import app.api.response.IconListResponse;
import app.api.response.IdDataResponse;
import app.api.response.ItemPageResponse;
import app.api.response.LoginResponse;
import app.api.response.OrderResponse;
import app.api.response.OrderResultResponse;
import app.api.response.PagedSelectableListResponse;
import app.api.response.PagedStatusResponse;
import app.api.response.ProfessionListResponse;
import app.api.response.ProfileDetailResponse;
import app.api.response.ProfileResponse;
import app.api.response.QuestionListResponse;
import app.api.response.SelectableListResponse;
import app.api.response.StatusDataResponse;
import app.api.response.StatusPlainResponse;
import app.api.response.StatusStringResponse;
import app.api.response.StatusTextResponse;
import app.api.response.StoreResponse;
import app.api.response.StringListResponse;
import app.api.response.TestCategoryListResponse;
import app.api.response.TestResultResponse;
import app.api.response.TestSummaryResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so they append to the base URL's path: with a base ending in
 * api/v1/, login resolves to api/v1/login. A path starting with a slash would replace that base
 * path instead.
 */
public interface ApiService {
    /**
     * Sends the credentials with no Authorization header, as signup below also does.
     */
    @POST("login")
    Call<LoginResponse> login(@Body LoginRequest body);

    @POST("signup")
    Call<AuthResponse> signup(@Body RegisterRequest body);

    /**
     * These content endpoints, and the search and free-content ones below, all return
     * ContentListResponse. ContentListAdapter shows its TopicItem entries.
     */
    @POST("getContentListByGoldenCard")
    Call<ContentListResponse> getContentListByGoldenCard(@Header("Authorization") String token, @Body GoldenCardPageRequest body);

    /**
     * Takes the token the same way as every authorized method here: the string is sent unchanged
     * as the header value, so any scheme prefix must already be part of it. Retrofit leaves the
     * header out when the token is null.
     */
    @POST("getContentListByDailyCard")
    Call<ContentListResponse> getContentListByDailyCard(@Header("Authorization") String token, @Body DailyCardPageRequest body);

    @POST("getContentListByGoldenCardTopic")
    Call<ContentListResponse> getContentListByGoldenCardTopic(@Header("Authorization") String token, @Body HashtagTopicPageRequest body);

    @POST("changePassword")
    Call<StatusTextResponse> changePassword(@Header("Authorization") String token, @Body ChangePasswordRequest body);

    @POST("updateUserProfile")
    Call<ProfileResponse> updateUserProfile(@Header("Authorization") String token, @Body ProfileRequest body);

    /**
     * Takes an Authorization header like the other account calls, and passing null omits the
     * header rather than failing the call.
     */
    @POST("forgotPassword")
    Call<IdDataResponse> forgotPassword(@Header("Authorization") String token, @Body EmailRequest body);

    @POST("setPassword")
    Call<PagedStatusResponse> setPassword(@Header("Authorization") String token, @Body ResetPasswordRequest body);

    /**
     * The three search calls differ only in path and body type, and each body is serialized as
     * JSON through the registered converter.
     */
    @POST("searchFreeContentListByHashtag")
    Call<ContentListResponse> searchFreeContentListByHashtag(@Header("Authorization") String token, @Body HashtagPageRequest body);

    @POST("searchContentListByGoldenCard")
    Call<ContentListResponse> searchContentListByGoldenCard(@Header("Authorization") String token, @Body HashtagGoldenCardPageRequest body);

    @POST("searchContentListByDailyCard")
    Call<ContentListResponse> searchContentListByDailyCard(@Header("Authorization") String token, @Body HashtagDailyCardPageRequest body);

    /**
     * Sends only the header, so the request has no body and no query string.
     */
    @GET("myDailyCard")
    Call<CardListResponse> getMyDailyCard(@Header("Authorization") String token);

    @GET("myGoldenCard")
    Call<CardListResponse> getMyGoldenCard(@Header("Authorization") String token);

    @POST("addToCart")
    Call<StatusPlainResponse> addToCart(@Header("Authorization") String token, @Body PurchaseRequest request);

    @POST("removeItemFromCart")
    Call<StatusDataResponse> removeItemFromCart(@Header("Authorization") String token, @Body ProductRequest request);

    @POST("buyNow")
    Call<OrderResponse> buyNow(@Header("Authorization") String token, @Body PaymentVerifyRequest request);

    @GET("getGoldenCardCategoryList")
    Call<IconListResponse> getGoldenCardCategoryList(@Header("Authorization") String token);

    @POST("getTopicListByGoldenCard")
    Call<ItemPageResponse> getTopicListByGoldenCard(@Header("Authorization") String token, @Body GoldenCardRequest request);

    @POST("startTest")
    Call<FreeTestResponse> startTest(@Header("Authorization") String token, @Body TestIdRequest request);

    @GET("getDailyCardList")
    Call<CardListResponse> getDailyCardList(@Header("Authorization") String token);

    @GET("getTestTypeList")
    Call<PagedSelectableListResponse> getTestTypeList(@Header("Authorization") String token);

    /**
     * The TestResultRequest body is written as JSON, and the reply is parsed into
     * TestResultResponse by the same converter.
     */
    @POST("storeTestResult")
    Call<TestResultResponse> storeTestResult(@Header("Authorization") String token, @Body TestResultRequest body);

    /**
     * subjectId is sent under the name "type_id", whatever the Java parameter is called. The
     * TestSummary entries in the result feed ViewAllTestListAdapter.
     */
    @GET("getSubjectWiseTestList")
    Call<TestCategoryListResponse> 
    getSubjectWiseTestList(@Header("Authorization") String token, @Query("category_id") int categoryId, @Query("type_id") int subjectId);

    @POST("searchBookByName")
    Call<BookCatalogResponse> searchBookByName(@Header("Authorization") String token, @Body NameRequest body);

    @POST("getBookListByCategory")
    Call<BookCatalogResponse> getBookListByCategory(@Header("Authorization") String token, @Body CategoryPageRequest body);

    /**
     * Both chapter calls take the same BookIdRequest body and differ only in path, so one request
     * object works for either.
     */
    @POST("getChapterListByBook")
    Call<FileListResponse> getChapterListByBook(@Header("Authorization") String token, @Body BookIdRequest body);

    @POST("getChapterListByFreeBook")
    Call<FileListResponse> getChapterListByFreeBook(@Header("Authorization") String token, @Body BookIdRequest body);

    /**
     * The int test id becomes a query parameter, so testId 42 produces
     * getTestDetailById?test_id=42. The three question-list calls below build their URLs the same
     * way.
     */
    @GET("getTestDetailById")
    Call<TestSummaryResponse> getTestDetailById(@Header("Authorization") String token, @Query("test_id") int testId);

    @GET("myBook")
    Call<BookListResponse> myBook(@Header("Authorization") String token);

    @GET("getCart")
    Call<StoreResponse> getCart(@Header("Authorization") String token);

    @GET("getFreeTestQuestionListByTest")
    Call<QuestionListResponse> getFreeTestQuestionListByTest(@Header("Authorization") String token, @Query("test_id") int testId);

    @GET("getIncorrectQuestionListByTest")
    Call<QuestionListResponse> getIncorrectQuestionListByTest(@Header("Authorization") String token, @Query("test_id") int testId);

    @GET("getBookmarkQuestionListByTest")
    Call<QuestionListResponse> getBookmarkQuestionListByTest(@Header("Authorization") String token, @Query("test_id") int testId);

    @POST("generateOrder")
    Call<OrderResultResponse> generateOrder(@Header("Authorization") String token, @Body PaymentResultRequest request);

    /**
     * Sends no Authorization header, like getProfessionList, getPaypalAccessToken, getSliderList,
     * getFAQList, getFreeContentList, getAppInfo and getCountryList, so these need no token from
     * the caller.
     */
    @GET("getBookCategoryList")
    Call<SelectableListResponse> getBookCategoryList();

    @GET("getFreeBookList")
    Call<FreeBookListResponse> getFreeBookList(@Header("Authorization") String token);

    @GET("getHashtagList")
    Call<CategoryListResponse> getHashtagList(@Header("Authorization") String token);

    @POST("getGoldenCardListByCategory")
    Call<CardListResponse> getGoldenCardListByCategory(@Header("Authorization") String token, @Body CategoryRequest body);

    @GET("getProfessionList")
    Call<ProfessionListResponse> getProfessionList();

    @GET("getPaypalAccessToken")
    Call<StringListResponse> getPaypalAccessToken();

    @GET("getSliderList")
    Call<BannerListResponse> getSliderList();

    /**
     * A GET with only the header, so logging out sends no body.
     */
    @GET("logout")
    Call<StatusStringResponse> logout(@Header("Authorization") String token);

    @GET("user")
    Call<ProfileDetailResponse> getUser(@Header("Authorization") String token);

    @GET("getFAQList")
    Call<FaqListResponse> getFAQList();

    /**
     * page is a primitive int, so the parameter is always sent: page 2 gives
     * getFreeContentList?page=2.
     */
    @GET("getFreeContentList")
    Call<ContentListResponse> getFreeContentList(@Query("page") int page);

    /**
     * The url argument supplies the whole address, and no fixed endpoint name is given. The result
     * is a ResponseBody rather than a parsed model.
     */
    @GET
    @Streaming
    Call<ResponseBody> fetchUrl(@Url String url);

    @GET("appInfo")
    Call<AppVersionResponse> getAppInfo();

    /**
     * ip is a String query value, and a null ip drops the parameter from the URL instead of
     * sending an empty value.
     */
    @GET("getCountryList")
    Call<CurrencyListResponse> getCountryList(@Query("ip") String ip);

}
