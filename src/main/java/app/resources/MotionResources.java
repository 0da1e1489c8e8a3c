/*
 * Holds named int constants for animator, motion-spec and interpolator names, built the same way
 * as the drawable table: public static final literals that callers compile in by value, with no
 * methods or state. Every value lies between 2130837504 and 2130837531. That range sits entirely
 * below the smallest drawable value, 2131230727, so the two classes never share a number.
 */
package app.resources;

public final class MotionResources {

    public static final int linear_indeterminate_line1_head_interpolator = 2130837515;

    public static final int linear_indeterminate_line1_tail_interpolator = 2130837516;

    public static final int linear_indeterminate_line2_head_interpolator = 2130837517;

    public static final int linear_indeterminate_line2_tail_interpolator = 2130837518;

    public static final int mtrl_btn_state_list_anim = 2130837519;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837520;

    public static final int mtrl_card_state_list_anim = 2130837521;

    public static final int mtrl_chip_state_list_anim = 2130837522;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837523;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837524;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837525;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837526;

    public static final int mtrl_extended_fab_state_list_animator = 2130837527;

    public static final int mtrl_fab_hide_motion_spec = 2130837528;

    public static final int mtrl_fab_show_motion_spec = 2130837529;

    /**
     * Numeric order breaks here. The design_ fields hold 2130837504 to 2130837506, below the mtrl_
     * run starting at 2130837515, and 2130837507 through 2130837514 are unassigned.
     */
    public static final int design_fab_show_motion_spec = 2130837506;

    public static final int design_fab_hide_motion_spec = 2130837505;

    /**
     * The expand spec is 2130837531 and the collapse spec is 2130837530, so these two are declared
     * in descending numeric order.
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837531;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837530;

    public static final int design_appbar_state_list_animator = 2130837504;
}
