/*
 * Binds a registration form under a RelativeLayout root: two buttons, four EditText inputs, a
 * nested CartToolbarBinding and three TextInputLayout wrappers, all kept as final fields. The
 * constructor takes thirteen arguments and drops two of them, mobileLayout and title.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public final class RegisterFormBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final CartToolbarBinding toolbar;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Arguments of one type sit together, so order alone keeps them apart. Pass submit before
     * cancel, then the name, email, mobile and password inputs, then the nameLayout, mobileLayout,
     * emailLayout and passwordLayout wrappers. The wrappers put mobile before email, while the
     * inputs put email before mobile.
     */
    public RegisterFormBinding(@NonNull RelativeLayout root,
                               @NonNull Button submitButton,
                               @NonNull Button cancelButton,
                               @NonNull EditText nameInput,
                               @NonNull EditText emailInput,
                               @NonNull EditText mobileInput,
                               @NonNull EditText passwordInput,
                               @NonNull CartToolbarBinding toolbar,
                               @NonNull TextInputLayout nameLayout,
                               @NonNull TextInputLayout mobileLayout,
                               @NonNull TextInputLayout emailLayout,
                               @NonNull TextInputLayout passwordLayout,
                               @NonNull TextView title) {
        this.root = root;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
}
