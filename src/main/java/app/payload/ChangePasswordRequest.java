package app.payload;

/**
 * Holds the old password and the new one twice; this class does not compare the two new values.
 */
public class ChangePasswordRequest {
    @e.g.c.b0.b("oldpassword")
    public
    String oldpassword;
    @e.g.c.b0.b("password")
    public
    String password;
    @e.g.c.b0.b("password_confirmation")
    public
    String password_confirmation;

    public ChangePasswordRequest(String oldpassword, String password, String password_confirmation) {
        this.oldpassword = oldpassword;
        this.password = password;
        this.password_confirmation = password_confirmation;
    }


}
