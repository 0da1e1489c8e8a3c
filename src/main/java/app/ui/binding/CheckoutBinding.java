/*
 * Holds the root, submit button, three input fields and title of a checkout layout, plus a nested
 * toolbar binding; every constructor argument is stored.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewBinding for checkout layout
 */
public final class CheckoutBinding {

    public final LinearLayout root;
    public final Button submitButton;
    public final EditText firstName;
    public final EditText lastName;
    public final EditText phone;
    /**
     * Toolbar views are reached through this nested binding rather than being stored here.
     */
    public final CartToolbarBinding toolbar;
    public final TextView title;

    /**
     * The three EditTexts share a type and bind by position: first name, then last name, then
     * phone.
     */
    public CheckoutBinding(LinearLayout root, Button submitButton, EditText firstNameField,
                            EditText lastNameField, EditText phoneField, CartToolbarBinding toolbar,
                            TextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.firstName = firstNameField;
        this.lastName = lastNameField;
        this.phone = phoneField;
        this.toolbar = toolbar;
        this.title = titleText;
    }
}
