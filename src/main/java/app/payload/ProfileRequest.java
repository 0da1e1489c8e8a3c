package app.payload;

public class ProfileRequest {
    /**
     * Leaves country_id and Profession null.
     */
    public ProfileRequest(int user_id, String name, String mobile) {
        this.user_id = user_id;
        this.name = name;
        this.mobile = mobile;
    }

    @e.g.c.b0.b("user_id")
    public int user_id;
    @e.g.c.b0.b("name")
    public String name;
    @e.g.c.b0.b("mobile")
    public String mobile;
    @e.g.c.b0.b("country_id")
    public String country_id;

    /**
     * Leaves name and mobile null; user_id is the only field both constructors set.
     */
    public ProfileRequest(String country_id, int user_id, String profession) {
        this.country_id = country_id;
        this.user_id = user_id;
        Profession = profession;
    }

    @e.g.c.b0.b("profession")
    public String Profession;

}
