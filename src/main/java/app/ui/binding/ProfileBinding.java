package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds an ExpandableLayout, a set of RelativeLayout rows, a container and three text views. All
 * fields are final, non-null and set once in the constructor.
 */
public final class ProfileBinding {

    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final RelativeLayout rowCourses;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rowProfile;
    @NonNull
    public final RelativeLayout rowSettings;
    @NonNull
    public final RelativeLayout rowLogout;
    @NonNull
    public final RelativeLayout rowHistory;
    @NonNull
    public final RelativeLayout rowOrders;
    @NonNull
    public final RelativeLayout rowWallet;
    @NonNull
    public final RelativeLayout rowHelp;
    @NonNull
    public final RelativeLayout rowAbout;
    @NonNull
    public final RelativeLayout rowShare;
    @NonNull
    public final RelativeLayout rowRate;
    @NonNull
    public final RelativeLayout rowPrivacy;
    @NonNull
    public final RelativeLayout rowTerms;
    @NonNull
    public final RelativeLayout rowContact;
    @NonNull
    public final RelativeLayout rowVersion;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    /**
     * Takes 34 views, many of the same type, so argument order is the only guard. Two
     * RelativeLayout rows or two LinearLayouts passed swapped still compile and bind the wrong
     * view. For example, root is the twelfth argument, and toolRow sits between rowHelp and
     * rowAbout.
     */
    public ProfileBinding(@NonNull LinearLayout levelBar,
                          @NonNull ExpandableLayout expandableLayout,
                          @NonNull LinearLayout profileMenu,
                          @NonNull LinearLayout createBtn,
                          @NonNull LinearLayout deleteBtn,
                          @NonNull LinearLayout learnBtn,
                          @NonNull LinearLayout learnBtn2,
                          @NonNull LinearLayout learnBtn3,
                          @NonNull RelativeLayout rowCourses,
                          @NonNull LinearLayout parentContainer,
                          @NonNull LinearLayout container,
                          @NonNull LinearLayout root,
                          @NonNull LinearLayout subParent,
                          @NonNull LinearLayout subSubParent,
                          @NonNull RelativeLayout rowProfile,
                          @NonNull RelativeLayout rowSettings,
                          @NonNull RelativeLayout rowLogout,
                          @NonNull LinearLayout topBar,
                          @NonNull RelativeLayout rowHistory,
                          @NonNull RelativeLayout rowOrders,
                          @NonNull RelativeLayout rowWallet,
                          @NonNull RelativeLayout rowHelp,
                          @NonNull RelativeLayout toolRow,
                          @NonNull RelativeLayout rowAbout,
                          @NonNull RelativeLayout rowShare,
                          @NonNull RelativeLayout rowRate,
                          @NonNull RelativeLayout rowPrivacy,
                          @NonNull RelativeLayout rowTerms,
                          @NonNull RelativeLayout rowContact,
                          @NonNull RelativeLayout rowVersion,
                          @NonNull TextView toolbarTitle,
                          @NonNull TextView titleView,
                          @NonNull TextView subtitleView,
                          @NonNull TextView footerView) {
        this.expandableLayout = expandableLayout;
        this.rowCourses = rowCourses;
        // container is the eleventh argument. parentContainer and root, both LinearLayouts, sit on
        // either side of it.
        this.container = container;
        this.rowProfile = rowProfile;
        this.rowSettings = rowSettings;
        this.rowLogout = rowLogout;
        this.rowHistory = rowHistory;
        this.rowOrders = rowOrders;
        this.rowWallet = rowWallet;
        this.rowHelp = rowHelp;
        this.rowAbout = rowAbout;
        this.rowShare = rowShare;
        this.rowRate = rowRate;
        this.rowPrivacy = rowPrivacy;
        this.rowTerms = rowTerms;
        this.rowContact = rowContact;
        this.rowVersion = rowVersion;
        // titleView is the 32nd argument and directly follows toolbarTitle, which is also a
        // TextView, so keep the two in order.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
