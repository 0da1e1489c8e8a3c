/*
 * Binds a profile menu screen: one ExpandableLayout, one LinearLayout container, fifteen
 * RelativeLayout menu rows and three TextViews, all kept as final fields. Of the 34 constructor
 * arguments, 20 are stored. The other 14, including root, toolRow and toolbarTitle, are taken but
 * dropped. The class has no behaviour beyond the assignments.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ProfileBinding {

    /**
     * expandableLayout is the second argument and the only ExpandableLayout, so it is the one slot
     * the compiler checks by type alone.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final RelativeLayout rowBooks;
    /**
     * container is the eleventh argument, right before root. parentContainer, container and root
     * are all LinearLayouts in a row, so an off-by-one here compiles and keeps the wrong layout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rowProfile;
    @NonNull
    public final RelativeLayout rowChangePassword;
    @NonNull
    public final RelativeLayout rowLogout;
    @NonNull
    public final RelativeLayout rowMyBooks;
    @NonNull
    public final RelativeLayout rowMyCards;
    @NonNull
    public final RelativeLayout rowMyGoldenCards;
    @NonNull
    public final RelativeLayout rowHome;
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
    /**
     * titleView is the 32nd argument, after toolbarTitle. The four trailing TextViews share a
     * type, so the stored titleView, subtitleView and footerView are the last three, not the first
     * three.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    /**
     * Takes 34 views, many of the same type, so argument order is the only guard. Two
     * RelativeLayout rows or two LinearLayouts passed swapped still compile and bind the wrong
     * view. For example, root is the twelfth argument, and toolRow sits between rowHome and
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
                          @NonNull RelativeLayout rowBooks,
                          @NonNull LinearLayout parentContainer,
                          @NonNull LinearLayout container,
                          @NonNull LinearLayout root,
                          @NonNull LinearLayout subParent,
                          @NonNull LinearLayout subSubParent,
                          @NonNull RelativeLayout rowProfile,
                          @NonNull RelativeLayout rowChangePassword,
                          @NonNull RelativeLayout rowLogout,
                          @NonNull LinearLayout topBar,
                          @NonNull RelativeLayout rowMyBooks,
                          @NonNull RelativeLayout rowMyCards,
                          @NonNull RelativeLayout rowMyGoldenCards,
                          @NonNull RelativeLayout rowHome,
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
        // Only these 20 assignments run, in field order rather than argument order. Storing a new
        // view needs both a field and a line here, since a final field left unassigned stops
        // compilation.
        this.expandableLayout = expandableLayout;
        this.rowBooks = rowBooks;
        this.container = container;
        this.rowProfile = rowProfile;
        this.rowChangePassword = rowChangePassword;
        this.rowLogout = rowLogout;
        this.rowMyBooks = rowMyBooks;
        this.rowMyCards = rowMyCards;
        this.rowMyGoldenCards = rowMyGoldenCards;
        this.rowHome = rowHome;
        this.rowAbout = rowAbout;
        this.rowShare = rowShare;
        this.rowRate = rowRate;
        this.rowPrivacy = rowPrivacy;
        this.rowTerms = rowTerms;
        this.rowContact = rowContact;
        this.rowVersion = rowVersion;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
