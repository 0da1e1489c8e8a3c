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
import app.api.response.BookListResponse2;
import app.api.response.CardListResponse;
import app.api.response.CategoryListResponse;
import app.api.response.CategoryListResponse2;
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

import k.k0;

import m.d_2;

import m.j0.a;
import m.j0.e_2;
import m.j0.h_2;
import m.j0.l_2;
import m.j0.q;
import m.j0.t;
import m.j0.u;

/**
 * Each method sends a fixed endpoint name relative to the base URL built in ApiClient. Methods
 * with a token parameter send it under the name "Authorization", exactly as passed.
 */
public interface ApiService {
    /**
     * login and signup take no token argument, so no Authorization value is attached.
     */
    @l_2("login")
    d_2<LoginResponse> login(@a LoginRequest body);

    @l_2("signup")
    d_2<AuthResponse> signup(@a RegisterRequest body);

    /**
     * These content endpoints, and the search and free-content ones below, all return
     * CategoryListResponse2. ContentListAdapter shows its TopicItem entries.
     */
    @l_2("getContentListByGoldenCard")
    d_2<CategoryListResponse2> getContentListByGoldenCard(@h_2("Authorization") String token, @a GoldenCardPageRequest body);

    @l_2("getContentListByDailyCard")
    d_2<CategoryListResponse2> getContentListByDailyCard(@h_2("Authorization") String token, @a DailyCardPageRequest body);

    @l_2("getContentListByGoldenCardTopic")
    d_2<CategoryListResponse2> getContentListByGoldenCardTopic(@h_2("Authorization") String token, @a HashtagTopicPageRequest body);

    @l_2("changePassword")
    d_2<StatusTextResponse> changePassword(@h_2("Authorization") String token, @a ChangePasswordRequest body);

    @l_2("updateUserProfile")
    d_2<ProfileResponse> updateUserProfile(@h_2("Authorization") String token, @a ProfileRequest body);

    /**
     * forgotPassword and setPassword still take a token argument, although they handle credential
     * recovery.
     */
    @l_2("forgotPassword")
    d_2<IdDataResponse> forgotPassword(@h_2("Authorization") String token, @a EmailRequest body);

    @l_2("setPassword")
    d_2<PagedStatusResponse> setPassword(@h_2("Authorization") String token, @a ResetPasswordRequest body);

    @l_2("searchFreeContentListByHashtag")
    d_2<CategoryListResponse2> searchFreeContentListByHashtag(@h_2("Authorization") String token, @a HashtagPageRequest body);

    @l_2("searchContentListByGoldenCard")
    d_2<CategoryListResponse2> searchContentListByGoldenCard(@h_2("Authorization") String token, @a HashtagGoldenCardPageRequest body);

    @l_2("searchContentListByDailyCard")
    d_2<CategoryListResponse2> searchContentListByDailyCard(@h_2("Authorization") String token, @a HashtagDailyCardPageRequest body);

    /**
     * myDailyCard, myGoldenCard, getDailyCardList and getGoldenCardListByCategory all share the
     * CardListResponse model.
     */
    @e_2("myDailyCard")
    d_2<CardListResponse> getMyDailyCard(@h_2("Authorization") String token);

    @e_2("myGoldenCard")
    d_2<CardListResponse> getMyGoldenCard(@h_2("Authorization") String token);

    @l_2("addToCart")
    d_2<StatusPlainResponse> addToCart(@h_2("Authorization") String token, @a PurchaseRequest request);

    @l_2("removeItemFromCart")
    d_2<StatusDataResponse> removeItemFromCart(@h_2("Authorization") String token, @a ProductRequest request);

    @l_2("buyNow")
    d_2<OrderResponse> buyNow(@h_2("Authorization") String token, @a PaymentVerifyRequest request);

    /**
     * Returns IconListResponse. GoldenCategoryAdapter shows its IconItem entries.
     */
    @e_2("getGoldenCardCategoryList")
    d_2<IconListResponse> getGoldenCardCategoryList(@h_2("Authorization") String token);

    @l_2("getTopicListByGoldenCard")
    d_2<ItemPageResponse> getTopicListByGoldenCard(@h_2("Authorization") String token, @a GoldenCardRequest request);

    @l_2("startTest")
    d_2<FreeTestResponse> startTest(@h_2("Authorization") String token, @a TestIdRequest request);

    @e_2("getDailyCardList")
    d_2<CardListResponse> getDailyCardList(@h_2("Authorization") String token);

    @e_2("getTestTypeList")
    d_2<PagedSelectableListResponse> getTestTypeList(@h_2("Authorization") String token);

    @l_2("storeTestResult")
    d_2<TestResultResponse> storeTestResult(@h_2("Authorization") String token, @a TestResultRequest body);

    /**
     * subjectId is sent under the name "type_id", whatever the Java parameter is called. The
     * TestSummary entries in the result feed TestListAdapter2.
     */
    @e_2("getSubjectWiseTestList")
    d_2<TestCategoryListResponse> 
    getSubjectWiseTestList(@h_2("Authorization") String token, @q("category_id") int categoryId, @q("type_id") int subjectId);

    @l_2("searchBookByName")
    d_2<BookCatalogResponse> searchBookByName(@h_2("Authorization") String token, @a NameRequest body);

    @l_2("getBookListByCategory")
    d_2<BookCatalogResponse> getBookListByCategory(@h_2("Authorization") String token, @a CategoryPageRequest body);

    /**
     * Chapter lists for paid and free books use the same BookIdRequest body and FileListResponse
     * result.
     */
    @l_2("getChapterListByBook")
    d_2<FileListResponse> getChapterListByBook(@h_2("Authorization") String token, @a BookIdRequest body);

    @l_2("getChapterListByFreeBook")
    d_2<FileListResponse> getChapterListByFreeBook(@h_2("Authorization") String token, @a BookIdRequest body);

    @e_2("getTestDetailById")
    d_2<TestSummaryResponse> getTestDetailById(@h_2("Authorization") String token, @q("test_id") int testId);

    @e_2("myBook")
    d_2<BookListResponse> myBook(@h_2("Authorization") String token);

    @e_2("getCart")
    d_2<StoreResponse> getCart(@h_2("Authorization") String token);

    /**
     * The free, incorrect and bookmarked question lists are all keyed by "test_id" and share
     * QuestionListResponse.
     */
    @e_2("getFreeTestQuestionListByTest")
    d_2<QuestionListResponse> getFreeTestQuestionListByTest(@h_2("Authorization") String token, @q("test_id") int testId);

    @e_2("getIncorrectQuestionListByTest")
    d_2<QuestionListResponse> getIncorrectQuestionListByTest(@h_2("Authorization") String token, @q("test_id") int testId);

    @e_2("getBookmarkQuestionListByTest")
    d_2<QuestionListResponse> getBookmarkQuestionListByTest(@h_2("Authorization") String token, @q("test_id") int testId);

    @l_2("generateOrder")
    d_2<OrderResultResponse> generateOrder(@h_2("Authorization") String token, @a PaymentResultRequest request);

    /**
     * This method and the other ones without a token parameter attach no Authorization value.
     */
    @e_2("getBookCategoryList")
    d_2<SelectableListResponse> getBookCategoryList();

    @e_2("getFreeBookList")
    d_2<BookListResponse2> getFreeBookList(@h_2("Authorization") String token);

    @e_2("getHashtagList")
    d_2<CategoryListResponse> getHashtagList(@h_2("Authorization") String token);

    @l_2("getGoldenCardListByCategory")
    d_2<CardListResponse> getGoldenCardListByCategory(@h_2("Authorization") String token, @a CategoryRequest body);

    @e_2("getProfessionList")
    d_2<ProfessionListResponse> getProfessionList();

    @e_2("getPaypalAccessToken")
    d_2<StringListResponse> getPaypalAccessToken();

    @e_2("getSliderList")
    d_2<BannerListResponse> getSliderList();

    @e_2("logout")
    d_2<StatusStringResponse> logout(@h_2("Authorization") String token);

    @e_2("user")
    d_2<ProfileDetailResponse> getUser(@h_2("Authorization") String token);

    @e_2("getFAQList")
    d_2<FaqListResponse> getFAQList();

    /**
     * The page number is the only argument; no token is sent.
     */
    @e_2("getFreeContentList")
    d_2<CategoryListResponse2> getFreeContentList(@q("page") int page);

    /**
     * The url argument supplies the whole address, and no fixed endpoint name is given. The result
     * is k0 rather than a parsed model.
     */
    @e_2
    @t
    d_2<k0> fetchUrl(@u String url);

    @e_2("appInfo")
    d_2<AppVersionResponse> getAppInfo();

    /**
     * The ip string is sent as-is under the name "ip".
     */
    @e_2("getCountryList")
    d_2<CurrencyListResponse> getCountryList(@q("ip") String ip);

}
