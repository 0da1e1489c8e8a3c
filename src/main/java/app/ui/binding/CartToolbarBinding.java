/*
 * Looks up the cart toolbar views inside a given root and wraps them in one object. bind checks
 * six ids in a fixed order and builds the binding only when every one is found. The first absent
 * id is turned into its resource name and thrown as a NullPointerException. The constructor stores
 * four of the views; root, the cart icon and the logout layout are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltario.R;

/**
 * ViewBinding for cart toolbar layout
 */
public final class CartToolbarBinding {

    public final ImageView backButton;
    public final RelativeLayout cartContainer;
    public final TextView cartQty;
    public final TextView toolbarTitle;

    public CartToolbarBinding(RelativeLayout root, ImageView backButton, ImageView cartIcon, LinearLayout cartLogout, RelativeLayout cartContainer, TextView cartQty, TextView toolbarTitle) {
        this.backButton = backButton;
        this.cartContainer = cartContainer;
        this.cartQty = cartQty;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * root must be a RelativeLayout, because the cast on success throws ClassCastException
     * otherwise. Example: if img_cart is absent, missingId still holds R.id.img_cart when the
     * nested checks fall through, and the message names that resource.
     */
    public static CartToolbarBinding bind(View root) {
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.img_action_back;
        ImageView backButton = root.findViewById(R.id.img_action_back);
        if (backButton != null) {
            missingId = R.id.img_cart;
            ImageView cartIcon = root.findViewById(R.id.img_cart);
            if (cartIcon != null) {
                missingId = R.id.ll_cart_logout;
                LinearLayout cartLogout = root.findViewById(R.id.ll_cart_logout);
                if (cartLogout != null) {
                    missingId = R.id.rl_cart_container;
                    RelativeLayout cartContainer = root.findViewById(R.id.rl_cart_container);
                    if (cartContainer != null) {
                        missingId = R.id.txt_cart_qty;
                        TextView cartQty = root.findViewById(R.id.txt_cart_qty);
                        if (cartQty != null) {
                            missingId = R.id.txt_toolbar_title;
                            TextView toolbarTitle = root.findViewById(R.id.txt_toolbar_title);
                            if (toolbarTitle != null) {
                                return new CartToolbarBinding((RelativeLayout) root, backButton, cartIcon, cartLogout, cartContainer, cartQty, toolbarTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not found in the
        // resources of the root view's context.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
