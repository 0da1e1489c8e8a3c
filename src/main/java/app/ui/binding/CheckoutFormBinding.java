/*
 * Holds the root, submit button, two inputs, container and one TextView of a checkout form layout;
 * logoIcon is accepted but not kept.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for checkout form layout
 */
public final class CheckoutFormBinding {

    public final RelativeLayout root;
    public final Button submitButton;
    public final EditText nameInput;
    public final EditText emailInput;
    public final LinearLayout container;
    public final TextView errorText;

    /**
     * Fields take arguments by position under other names: nameInput gets firstNameField,
     * emailInput gets lastNameField, container gets formContainer and errorText gets titleText.
     */
    public CheckoutFormBinding(RelativeLayout root, Button submitButton, EditText firstNameField,
                               EditText lastNameField, ImageView logoIcon,
                               LinearLayout formContainer, TextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.nameInput = firstNameField;
        this.emailInput = lastNameField;
        this.container = formContainer;
        this.errorText = titleText;
    }
}
