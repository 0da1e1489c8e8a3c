/*
 * Gson request body that carries only an email address under the key email.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {


    public EmailRequest(String email) {
        this.email = email;
    }

    @SerializedName("email")
    public
    String email;

}
