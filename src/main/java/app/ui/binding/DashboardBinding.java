package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewBinding for dashboard layout
 */
public final class DashboardBinding {

    public final RelativeLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * Fourteen views are passed but only seven are kept. imageOne and imageTwo are the shop and
     * profile icons. textOne to textFour are the shop, profile, profile sub and logout labels.
     * Containers, shopSubLabel and themeLabel are dropped.
     */
    public DashboardBinding(RelativeLayout root, ImageView shopIcon, ImageView profileIcon,
                            LinearLayout shopContainer, LinearLayout profileContainer,
                            LinearLayout themeContainer, RelativeLayout logoutContainer,
                            RelativeLayout deleteContainer, TextView shopLabel,
                            TextView shopSubLabel, TextView profileLabel,
                            TextView profileSubLabel, TextView themeLabel,
                            TextView logoutLabel) {
        this.root = root;
        this.imageOne = shopIcon;
        this.imageTwo = profileIcon;
        this.textOne = shopLabel;
        this.textTwo = profileLabel;
        this.textThree = profileSubLabel;
        this.textFour = logoutLabel;
    }
}
