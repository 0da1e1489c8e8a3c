/*
 * Holds a submit button and name, email and mobile inputs under a root. The three inputs are all
 * EditText, so they must arrive in that order: a swap compiles and routes typed text into the
 * wrong field.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class FormBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText mobileInput;

    public FormBinding(@NonNull RelativeLayout root,
                       @NonNull Button submitButton,
                       @NonNull EditText nameInput,
                       @NonNull EditText emailInput,
                       @NonNull EditText mobileInput) {
        this.root = root;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
    }
}
