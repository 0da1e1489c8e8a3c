/*
 * Holds the root, save button, five text inputs and form container of a registration form, all as
 * final fields set once in the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for registration form layout
 */
public final class RegistrationFormBinding {

    public final RelativeLayout root;
    public final Button saveButton;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final LinearLayout formContainer;

    /**
     * The five EditTexts share a type, so they must come as name, email, password, confirmation,
     * phone. logoIcon, statusText and instructionText are not kept.
     */
    public RegistrationFormBinding(RelativeLayout root, Button submitButton, EditText nameField,
                                   EditText emailField, EditText passwordField, EditText confirmField,
                                   EditText phoneField, ImageView logoIcon,
                                   LinearLayout formContainer, TextView statusText,
                                   TextView instructionText) {
        this.root = root;
        // submitButton is exposed as saveButton and nameField as usernameInput, so code reading
        // the fields must use these names.
        this.saveButton = submitButton;
        this.usernameInput = nameField;
        // The fields are declared with password before email, unlike the arguments, but each one
        // is assigned by name here, so declaration order has no effect on which view a field
        // holds.
        this.emailInput = emailField;
        this.passwordInput = passwordField;
        this.confirmInput = confirmField;
        this.phoneInput = phoneField;
        this.formContainer = formContainer;
    }
}
