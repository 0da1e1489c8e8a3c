package app.res;

/**
 * Each field is a static final int with a literal initializer, which makes it a compile-time
 * constant. javac copies the number into every class that reads it, so a changed value here only
 * reaches callers once they are recompiled as well.
 */
public final class Dimens {
    /**
     * This entry is declared first, but its value lies between
     * abc_cascading_menus_min_smallest_width and abc_control_corner_material (2131165866 <
     * 2131165867 < 2131165868). Declaration order says nothing about numbering, so a new entry
     * must take a number not already used in this class.
     */
    public static final int abc_config_prefDialogWidth = 2131165867;
    /**
     * The inset of the content in the action bar.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    /**
     * The inset of the content in the action bar when a navigation button is present.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    /**
     * Default height of the ActionBar.
     */
    public static final int abc_action_bar_default_height_material = 2131165846;
    /**
     * Default padding at the end of an action bar.
     */
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    /**
     * Default padding at the start of an action bar.
     */
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    /**
     * Default elevation for an action bar.
     */
    public static final int abc_action_bar_elevation_material = 2131165849;
    /**
     * Vertical padding added above and below the icon within an action bar.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    /**
     * Extra padding at the end of an action bar.
     */
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    /**
     * Extra padding at the start of an action bar.
     */
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    /**
     * The maximum height of a stacked tab bar.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    /**
     * The maximum width of a stacked tab.
     */
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    /**
     * Vertical bottom margin applied below the action bar subtitle text.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    /**
     * Vertical top margin applied above the action bar subtitle text.
     */
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    /**
     * Because these are compile-time constants, they can serve as switch case labels. Two fields
     * sharing a value would make such a switch fail to compile with a duplicate label.
     */
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    /**
     * The height of an AlertDialog button bar.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    /**
     * The minimum smallest screen width at which cascading menus are allowed.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    /**
     * Numbering resumes here at 2131165868, one past the out-of-order entry at the top of the
     * class. It does not continue from abc_cascading_menus_min_smallest_width.
     */
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    /**
     * Padding applied to the bottom of a dialog when no buttons are displayed.
     */
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    /**
     * Padding applied to the top of a dialog when no title is present.
     */
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    /**
     * The height of the divider beneath a dialog title.
     */
    public static final int abc_dialog_title_divider_material = 2131165882;
    /**
     * The dark and light variants are separate keys one apart (2131165883 and 2131165884). Choose
     * between them by naming the field, not by adding an offset to the other.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    /**
     * Width of each menu.
     */
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_star_big = 2131165903;
    public static final int abc_star_medium = 2131165904;
    public static final int abc_star_small = 2131165905;
    public static final int abc_switch_padding = 2131165906;
    public static final int abc_text_size_body_1_material = 2131165907;
    public static final int abc_text_size_body_2_material = 2131165908;
    public static final int abc_text_size_button_material = 2131165909;
    public static final int abc_text_size_caption_material = 2131165910;
    public static final int abc_text_size_display_1_material = 2131165911;
    public static final int abc_text_size_display_2_material = 2131165912;
    public static final int abc_text_size_display_3_material = 2131165913;
    public static final int abc_text_size_display_4_material = 2131165914;
    public static final int abc_text_size_headline_material = 2131165915;
    public static final int abc_text_size_large_material = 2131165916;
    public static final int abc_text_size_medium_material = 2131165917;
    public static final int abc_text_size_menu_header_material = 2131165918;
    public static final int abc_text_size_menu_material = 2131165919;
    public static final int abc_text_size_small_material = 2131165920;
    public static final int abc_text_size_subhead_material = 2131165921;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165922;
    public static final int abc_text_size_title_material = 2131165923;
    public static final int abc_text_size_title_material_toolbar = 2131165924;
    /**
     * Numbering jumps from 2131165924 to 2131165975 here, and no field in this class uses the
     * values in between. Code must not compute a key as an offset from an earlier one or assume
     * the values are contiguous.
     */
    public static final int compat_button_inset_horizontal_material = 2131165975;
    public static final int compat_button_inset_vertical_material = 2131165976;
    public static final int compat_button_padding_horizontal_material = 2131165977;
    public static final int compat_button_padding_vertical_material = 2131165978;
    public static final int compat_control_corner_material = 2131165979;
    /**
     * Notification large icon size.
     */
    public static final int compat_notification_large_icon_max_height = 2131165980;
    public static final int compat_notification_large_icon_max_width = 2131165981;
    /**
     * These unprefixed entries are keys of their own, apart from abc_disabled_alpha_material_dark
     * and abc_disabled_alpha_material_light. A shared name suffix does not mean a shared value:
     * 2131166030 here against 2131165883 there.
     */
    public static final int disabled_alpha_material_dark = 2131166030;
    public static final int disabled_alpha_material_light = 2131166031;
    public static final int highlight_alpha_material_colored = 2131166042;
    public static final int highlight_alpha_material_dark = 2131166043;
    public static final int highlight_alpha_material_light = 2131166044;
    public static final int hint_alpha_material_dark = 2131166045;
    public static final int hint_alpha_material_light = 2131166046;
    public static final int hint_pressed_alpha_material_dark = 2131166047;
    public static final int hint_pressed_alpha_material_light = 2131166048;
    /**
     * The notification entries run consecutively from 2131166289 to 2131166303, fifteen values for
     * fifteen fields. Inserting one here means renumbering every later field, along with every
     * caller that inlined the old numbers.
     */
    public static final int notification_action_icon_size = 2131166289;
    public static final int notification_action_text_size = 2131166290;
    public static final int notification_big_circle_margin = 2131166291;
    public static final int notification_content_margin_start = 2131166292;
    public static final int notification_large_icon_height = 2131166293;
    public static final int notification_large_icon_width = 2131166294;
    public static final int notification_main_column_padding_top = 2131166295;
    public static final int notification_media_narrow_margin = 2131166296;
    public static final int notification_right_icon_size = 2131166297;
    public static final int notification_right_side_padding_top = 2131166298;
    public static final int notification_small_icon_background_padding = 2131166299;
    public static final int notification_small_icon_size_as_large = 2131166300;
    public static final int notification_subtext_size = 2131166301;
    public static final int notification_top_pad = 2131166302;
    public static final int notification_top_pad_large_text = 2131166303;
    /**
     * The corner radius of the tooltip background.
     */
    public static final int tooltip_corner_radius = 2131166330;
    /**
     * Horizontal padding of the tooltip.
     */
    public static final int tooltip_horizontal_padding = 2131166331;
    /**
     * Distance from the view on which the tooltip floats.
     */
    public static final int tooltip_margin = 2131166332;
    /**
     * The touch and non-touch y offsets are two distinct keys (2131166337 and 2131166336). A
     * caller has to read the one matching its own input mode.
     */
    public static final int tooltip_precise_anchor_extra_offset = 2131166333;
    public static final int tooltip_precise_anchor_threshold = 2131166334;
    public static final int tooltip_vertical_padding = 2131166335;
    public static final int tooltip_y_offset_non_touch = 2131166336;
    public static final int tooltip_y_offset_touch = 2131166337;
}
