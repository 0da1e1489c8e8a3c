package app.payload;

public class RegisterRequest {

    @e.g.c.b0.b("name")
    public
    String name;
    @e.g.c.b0.b("email")
    public
    String email;

    /**
     * Takes the password twice; this class does not check that the two match or that any field is
     * non-null.
     */
    public RegisterRequest(String name, String email, String password, String password_confirmation, String mobile) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.mobile = mobile;
    }

    @e.g.c.b0.b("password")
    public
    String password;
    @e.g.c.b0.b("password_confirmation")
    public
    String password_confirmation;
    @e.g.c.b0.b("mobile")
    public
    String mobile;
}
