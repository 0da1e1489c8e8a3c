package app.payload;

public class CategoryRequest {

    /**
     * An int here, unlike the String book_category_id in CategoryPageRequest; zero is the default.
     */
    @e.g.c.b0.b("category_id")
    public int category_id;

    public CategoryRequest(int category_id) {
        this.category_id = category_id;
    }
}
