package app.payload;

/**
 * Wraps a single name value; null is stored as given.
 */
public class NameRequest {
    @e.g.c.b0.b("name")
    public String name;

    public NameRequest(String name) {
        this.name = name;
    }
}
