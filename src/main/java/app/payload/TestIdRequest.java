package app.payload;

public class TestIdRequest {
    /**
     * Boxed Integer, so a null id can be held, unlike an int.
     */
    @e.g.c.b0.b("test_id")
    public Integer test_id;

    public TestIdRequest(Integer test_id) {
        this.test_id = test_id;
    }


}
