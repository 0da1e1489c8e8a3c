package app.payload;

public class LoginRequest {

    @e.g.c.b0.b("email")
    public
    String email;

    /**
     * Every field, including the login flag, is a String set straight from the arguments without
     * checks.
     */
    public LoginRequest(String email, String password, String fcm_id,String type,String isnormallogin) {
        this.email = email;
        this.password = password;
        this.fcm_id = fcm_id;
        this.type = type;
        this.isnormallogin = isnormallogin;
    }

    @e.g.c.b0.b("password")
    public
    String password;
    @e.g.c.b0.b("fcm_id")
    public
    String fcm_id;
    @e.g.c.b0.b("type")
    public
    String type;
    @e.g.c.b0.b("isnormallogin")
    public
    String isnormallogin;
}
