package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * ViewBinding for drawer layout
 */
public final class DrawerBinding {

    public final DrawerLayout drawerLayout;
    public final IconTextBinding navContent;
    public final DrawerLayout sideDrawer;
    public final ProfileBinding navHeader;

    /**
     * The field navContent holds the content argument. sideDrawer holds the DrawerLayout argument
     * named navContent. navView is accepted but not kept.
     */
    public DrawerBinding(DrawerLayout drawerLayout, IconTextBinding content, DrawerLayout navContent,
                         ProfileBinding navHeader, NavigationView navView) {
        this.drawerLayout = drawerLayout;
        this.navContent = content;
        this.sideDrawer = navContent;
        this.navHeader = navHeader;
    }
}
