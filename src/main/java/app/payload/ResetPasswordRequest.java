package app.payload;

public class ResetPasswordRequest {
    @e.g.c.b0.b("user_id")
    public
    String user_id;
    @e.g.c.b0.b("otp")
    public
    String otp;

    /**
     * user_id is a String here, unlike the int in ProfileRequest; there is no check that the
     * passwords match.
     */
    public ResetPasswordRequest(String user_id, String otp, String password, String password_confirmation) {
        this.user_id = user_id;
        this.otp = otp;
        this.password = password;
        this.password_confirmation = password_confirmation;
    }

    @e.g.c.b0.b("password")
    public
    String password;
    @e.g.c.b0.b("password_confirmation")
    public
    String password_confirmation;
}
