package app.payload;

public class EmailRequest {


    /**
     * Single email field; the value is stored as given, unchecked.
     */
    public EmailRequest(String email) {
        this.email = email;
    }

    @e.g.c.b0.b("email")
    public
    String email;

}
