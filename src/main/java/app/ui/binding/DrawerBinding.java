/*
 * Ties a drawer layout to two nested bindings, an IconTextBinding for the content and a
 * ProfileBinding for the header, so callers reach those views through these objects.
 */
package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * ViewBinding for drawer layout
 */
public final class DrawerBinding {

    public final DrawerLayout drawerLayout;
    public final IconTextBinding content;
    /**
     * Stored from its own argument, separate from drawerLayout; both share the DrawerLayout type,
     * so swapping them at the call site would still compile.
     */
    public final DrawerLayout sideDrawer;
    public final ProfileBinding navHeader;

    /**
     * Every argument but navView is kept under its own name.
     */
    public DrawerBinding(DrawerLayout drawerLayout, IconTextBinding content, DrawerLayout sideDrawer,
                         ProfileBinding navHeader, NavigationView navView) {
        this.drawerLayout = drawerLayout;
        this.content = content;
        this.sideDrawer = sideDrawer;
        this.navHeader = navHeader;
    }
}
