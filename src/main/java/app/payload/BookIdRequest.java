package app.payload;

public class BookIdRequest {
    /**
     * The book id is a String here, held exactly as passed in.
     */
    public BookIdRequest(String book_id) {
        this.book_id = book_id;
    }

    @e.g.c.b0.b("book_id")
    public String book_id;
}
