/*
 * Hosts the app's fragments under one toolbar and a side drawer. onCreate builds the bindings and
 * wires each drawer row either to a fragment swap through loadFragment or to another activity; on
 * first creation it shows HomeFragment. The toolbar title view is public through getToolbarTitle
 * and getTitleView, and the cart badge is refreshed from PrefsManager on each resume. Logout goes
 * through the API with LogoutCallback.
 */
package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.meltario.R;
import com.meltario.payment.CheckoutPayplActivity;

import app.api.callback.LogoutCallback;
import app.fragment.BooksListFragment;
import app.fragment.MyBooksFragment;
import app.fragment.GoldenCardsFragment;
import app.fragment.MyCardsFragment;
import app.fragment.ContactUsFragment;
import app.fragment.HomeFragment;
import app.fragment.TermsFragment;
import app.expandable.ProgressDialogHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;
import app.ui.binding.CartToolbarBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.ProfileBinding;

/**
 * The shell every fragment lives in: toolbar with title and cart, a fragment container and the
 * drawer menu.
 */
public class MainActivity extends AppCompatActivity {
    public ProgressDialogHelper progressHelper = new ProgressDialogHelper(this);
    public PrefsManager prefsManager;
    public ApiService apiService;
    public DrawerBinding binding;
    public CartToolbarBinding toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefsManager = new PrefsManager(this);
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        toolbar = CartToolbarBinding.bind(findViewById(R.id.toolbar));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The img_action_back view serves as this screen's menu icon; the click set below opens
        // the drawer from the start edge.
        IconTextBinding content = new IconTextBinding(findViewById(R.id.main_content),
                findViewById(R.id.img_action_back),
                new PlaceholderBinding(findViewById(R.id.rl_main), findViewById(R.id.main_frame)),
                toolbar.toolbarTitle);
        binding = new DrawerBinding(drawer, content, drawer, bindMenu(findViewById(R.id.nav_menu)),
                findViewById(R.id.nav_view));

        binding.content.icon.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        // The cart opens the checkout for the whole cart (IsFrom "Cart") rather than for a single
        // item.
        toolbar.cartContainer.setOnClickListener(v -> startActivity(new Intent(this, CheckoutPayplActivity.class).putExtra("IsFrom", "Cart")));
        // The stored name goes through formatName, so a null name leaves the header empty instead
        // of failing.
        binding.navHeader.titleView.setText(formatName(prefsManager.getName()));
        binding.navHeader.subtitleView.setText(prefsManager.getEmail());
        // Rows that open fragments use loadFragment, which closes the drawer and puts the swap on
        // the back stack. The profile and password rows start activities, so the drawer stays as
        // it is under them.
        binding.navHeader.rowBooks.setOnClickListener(v -> loadFragment(new BooksListFragment(), null));
        binding.navHeader.rowMyBooks.setOnClickListener(v -> loadFragment(new MyBooksFragment(), null));
        binding.navHeader.rowProfile.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        binding.navHeader.rowChangePassword.setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        binding.navHeader.rowMyCards.setOnClickListener(v -> loadFragment(new MyCardsFragment(), null));
        binding.navHeader.rowMyGoldenCards.setOnClickListener(v -> loadFragment(new GoldenCardsFragment(), null));
        // Logout closes the drawer, shows the loading dialog and queues the logout call with the
        // stored token; what follows the reply is left to LogoutCallback.
        binding.navHeader.rowLogout.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            progressHelper.show(getString(R.string.loading));
            apiService.logout(prefsManager.getAccessToken()).enqueue(new LogoutCallback(this));
        });
        binding.navHeader.rowHome.setOnClickListener(v -> loadFragment(new HomeFragment(), null));
        binding.navHeader.rowContact.setOnClickListener(v -> loadFragment(new ContactUsFragment(), null));
        binding.navHeader.rowTerms.setOnClickListener(v -> loadFragment(new TermsFragment(), null));
        // On recreation the fragment manager restores the shown fragment itself, so HomeFragment
        // is placed only on first creation. replaceFragment keeps it off the back stack.
        if (savedInstanceState == null) {
            replaceFragment(new HomeFragment(), null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a cart count saved while another screen was on top
        // appears when this one returns.
        toolbar.cartQty.setText(prefsManager.getCart());
    }

    private static ProfileBinding bindMenu(View menu) {
        // The nav_menu root itself is cast to LinearLayout and passed as one of the views, so that
        // root must be a LinearLayout.
        return new ProfileBinding(menu.findViewById(R.id.ll_level_bar), menu.findViewById(R.id.expandable_menu),
                menu.findViewById(R.id.ll_profile_menu), menu.findViewById(R.id.ll_create), menu.findViewById(R.id.ll_delete),
                menu.findViewById(R.id.ll_learn), menu.findViewById(R.id.ll_learn2), menu.findViewById(R.id.ll_learn3),
                menu.findViewById(R.id.row_books), menu.findViewById(R.id.ll_parent_container),
                menu.findViewById(R.id.ll_menu_container), (LinearLayout) menu, menu.findViewById(R.id.ll_sub_parent),
                menu.findViewById(R.id.ll_sub_sub_parent), menu.findViewById(R.id.row_profile),
                menu.findViewById(R.id.row_change_password), menu.findViewById(R.id.row_logout), menu.findViewById(R.id.ll_top_bar),
                menu.findViewById(R.id.row_my_books), menu.findViewById(R.id.row_my_cards),
                menu.findViewById(R.id.row_my_golden_cards), menu.findViewById(R.id.row_home), menu.findViewById(R.id.row_tool),
                menu.findViewById(R.id.row_about), menu.findViewById(R.id.row_share), menu.findViewById(R.id.row_rate),
                menu.findViewById(R.id.row_privacy), menu.findViewById(R.id.row_terms), menu.findViewById(R.id.row_contact),
                menu.findViewById(R.id.row_version), menu.findViewById(R.id.txt_nav_toolbar), menu.findViewById(R.id.txt_nav_name),
                menu.findViewById(R.id.txt_nav_email), menu.findViewById(R.id.txt_nav_footer));
    }

    /** Shows a fragment in the container; Back returns to the one before. */
    public void loadFragment(Fragment fragment, String tag) {
        binding.drawerLayout.closeDrawers();
        // The same tag names both the fragment and its back-stack entry; a null tag leaves both
        // unnamed.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, tag).addToBackStack(tag).commit();
    }

    /** Shows a fragment in place of the current one. */
    public void replaceFragment(Fragment fragment, String tag) {
        binding.drawerLayout.closeDrawers();
        // No back-stack entry is added, so Back can't return to the replaced fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, tag).commit();
    }

    public TextView getToolbarTitle() {
        return toolbar.toolbarTitle;
    }

    public TextView getTitleView() {
        return getToolbarTitle();
    }

    /** Capitalises each word of a name: "asha rao" becomes "Asha Rao". */
    public static String formatName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Splitting the trimmed name on runs of whitespace collapses inner gaps: "  hello   wORLD
        // " becomes "Hello World". An empty or blank name splits into one empty word, which is
        // skipped, giving "".
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            // Only the first character is upper-cased and the rest lower-cased in the default
            // locale, so "abCD" becomes "Abcd".
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
        }
        return out.toString();
    }
}
