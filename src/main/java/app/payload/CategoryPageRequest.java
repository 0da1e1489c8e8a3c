package app.payload;

public class CategoryPageRequest {
    @e.g.c.b0.b("book_category_id")
    public String book_category_id;

    /**
     * The page is stored as given, including zero or negative values.
     */
    public CategoryPageRequest(String book_category_id, int page) {
        this.book_category_id = book_category_id;
        this.page = page;
    }

    @e.g.c.b0.b("page")
    public int page;



}
