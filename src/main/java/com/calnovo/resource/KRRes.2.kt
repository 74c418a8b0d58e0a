package com.calnovo.resource

import androidx.annotation.Keep

@Keep
class KRRes {

    /**
     * Each method returns an Android resource ID from R.color, not an ARGB value. Callers must
     * still resolve it against a Context or Resources. The class is open and most getters are
     * open, so a subclass can swap individual IDs. Because a _skin method may or may not route
     * through its plain getter (see below), overriding one member of a trio does not always move
     * the others.
     */
    @Keep
    open class colors {
        /**
         * These two are final and have no _skin or _night form. They return one ID whatever the
         * mode.
         */
        fun color_half_transparent(): Int = R.color.color_half_transparent
        fun color_k_success(): Int = R.color.color_k_success

        /**
         * The plain and _night getters of this trio are final, unlike the open trios further down,
         * so subclasses cannot retarget them.
         */
        fun color_cool_grey6(): Int = R.color.color_cool_grey6
        /**
         * Unlike the open trios below, this day branch calls color_cool_grey6(). That method is
         * final, so the result matches the plain getter. The night branch reads R.color directly,
         * not color_cool_grey6_night().
         */
        fun color_cool_grey6_skin(): Int = if (mIsDark) R.color.color_cool_grey6_night else color_cool_grey6()
        fun color_cool_grey6_night(): Int = R.color.color_cool_grey6_night

        fun color_cool_grey9(): Int = R.color.color_cool_grey9
        fun color_cool_grey9_skin(): Int = if (mIsDark) R.color.color_cool_grey9_night else color_cool_grey9()
        fun color_cool_grey9_night(): Int = R.color.color_cool_grey9_night

        open fun color_layer_success_weak(): Int = R.color.color_layer_success_weak
        /**
         * This and the other open _skin methods read R.color directly rather than calling the
         * plain getter. Overriding color_layer_success_weak() in a subclass therefore leaves
         * color_layer_success_weak_skin() returning the base day ID. Override the _skin method too
         * if both must follow.
         */
        open fun color_layer_success_weak_skin(): Int = if (mIsDark) R.color.color_layer_success_weak_night else R.color.color_layer_success_weak
        open fun color_layer_success_weak_night(): Int = R.color.color_layer_success_weak_night

        open fun color_layer_success(): Int = R.color.color_layer_success
        open fun color_layer_success_skin(): Int = if (mIsDark) R.color.color_layer_success_night else R.color.color_layer_success
        open fun color_layer_success_night(): Int = R.color.color_layer_success_night

        fun color_bule_list_divider(): Int = R.color.color_bule_list_divider
        /**
         * This _skin has no mIsDark branch and no _night partner. It returns the same ID as
         * color_bule_list_divider() in both modes.
         */
        fun color_bule_list_divider_skin(): Int = color_bule_list_divider()

        fun color_gray_divider(): Int = R.color.color_gray_divider
        /**
         * Same as the divider above: no night branch, so day and dark mode both get
         * color_gray_divider().
         */
        fun color_gray_divider_skin(): Int = color_gray_divider()
        fun color_gray_divider_skin(id:Int): Int = color_gray_divider_skin()

        open fun color_league_in_progress_color(): Int = R.color.color_league_in_progress_color
        /**
         * Although named _skin, this ignores mIsDark and returns the plain ID. It also does not
         * call the open color_league_in_progress_color(), so overriding that getter does not reach
         * here.
         */
        open fun color_league_in_progress_color_skin(): Int = R.color.color_league_in_progress_color

        open fun color_link(): Int = R.color.color_link
        /**
         * The link trios (plain, active, hover, disabled) each choose their night ID only through
         * mIsDark. With the flag fixed to false, the _night getters are reached only by direct
         * calls.
         */
        open fun color_link_skin(): Int = if (mIsDark) R.color.color_link_night else R.color.color_link
        open fun color_link_night(): Int = R.color.color_link_night

        open fun color_link_active(): Int = R.color.color_link_active
        open fun color_link_active_skin(): Int = if (mIsDark) R.color.color_link_active_night else R.color.color_link_active
        open fun color_link_active_night(): Int = R.color.color_link_active_night

        open fun color_link_hover(): Int = R.color.color_link_hover
        open fun color_link_hover_skin(): Int = if (mIsDark) R.color.color_link_hover_night else R.color.color_link_hover
        open fun color_link_hover_night(): Int = R.color.color_link_hover_night

        open fun color_link_disabled(): Int = R.color.color_link_disabled
        open fun color_link_disabled_skin(): Int = if (mIsDark) R.color.color_link_disabled_night else R.color.color_link_disabled
        open fun color_link_disabled_night(): Int = R.color.color_link_disabled_night

        open fun color_selected_bar(): Int = R.color.color_selected_bar
        open fun color_selected_bar_skin(): Int = if (mIsDark) R.color.color_selected_bar_night else R.color.color_selected_bar
        open fun color_selected_bar_night(): Int = R.color.color_selected_bar_night

        //------------------------------------------覆盖层--------------------------------------------
        // secondary
        open fun color_layer_secondary5(): Int = R.color.color_layer_secondary5
        /**
         * All trios in this overlay section follow one pattern: a plain day getter, a _skin that
         * picks by mIsDark, and a _night getter. Each resource named here needs a matching _night
         * entry, or the build fails to resolve R.color.
         */
        open fun color_layer_secondary5_skin(): Int = if (mIsDark) R.color.color_layer_secondary5_night else R.color.color_layer_secondary5
        open fun color_layer_secondary5_night(): Int = R.color.color_layer_secondary5_night

        open fun color_layer_secondary10(): Int = R.color.color_layer_secondary10
        open fun color_layer_secondary10_skin(): Int = if (mIsDark) R.color.color_layer_secondary10_night else R.color.color_layer_secondary10
        open fun color_layer_secondary10_night(): Int = R.color.color_layer_secondary10_night

        open fun color_layer_secondary50(): Int = R.color.color_layer_secondary50
        open fun color_layer_secondary50_skin(): Int = if (mIsDark) R.color.color_layer_secondary50_night else R.color.color_layer_secondary50
        open fun color_layer_secondary50_night(): Int = R.color.color_layer_secondary50_night

        open fun color_layer_secondary100(): Int = R.color.color_layer_secondary100
        open fun color_layer_secondary100_skin(): Int = if (mIsDark) R.color.color_layer_secondary100_night else R.color.color_layer_secondary100
        open fun color_layer_secondary100_night(): Int = R.color.color_layer_secondary100_night

        open fun color_layer_secondary500(): Int = R.color.color_layer_secondary500
        open fun color_layer_secondary500_skin(): Int = if (mIsDark) R.color.color_layer_secondary500_night else R.color.color_layer_secondary500
        open fun color_layer_secondary500_night(): Int = R.color.color_layer_secondary500_night

        open fun color_layer_secondary800(): Int = R.color.color_layer_secondary800
        open fun color_layer_secondary800_skin(): Int = if (mIsDark) R.color.color_layer_secondary800_night else R.color.color_layer_secondary800
        open fun color_layer_secondary800_night(): Int = R.color.color_layer_secondary800_night

        open fun color_layer_secondary900(): Int = R.color.color_layer_secondary900
        open fun color_layer_secondary900_skin(): Int = if (mIsDark) R.color.color_layer_secondary900_night else R.color.color_layer_secondary900
        open fun color_layer_secondary900_night(): Int = R.color.color_layer_secondary900_night

        //error
        open fun color_layer_error(): Int = R.color.color_layer_error
        open fun color_layer_error_skin(): Int = if (mIsDark) R.color.color_layer_error_night else R.color.color_layer_error
        open fun color_layer_error_night(): Int = R.color.color_layer_error_night

        open fun color_layer_error_weak(): Int = R.color.color_layer_error_weak
        open fun color_layer_error_weak_skin(): Int = if (mIsDark) R.color.color_layer_error_weak_night else R.color.color_layer_error_weak
        open fun color_layer_error_weak_night(): Int = R.color.color_layer_error_weak_night

        /**
         * The alpha_50 and alpha_20 variants are separate color resources. Any transparency comes
         * from the resource itself, and nothing here combines IDs or scales alpha.
         */
        open fun color_layer_error_alpha_50(): Int = R.color.color_layer_error_alpha_50
        open fun color_layer_error_alpha_50_skin(): Int = if (mIsDark) R.color.color_layer_error_alpha_50_night else R.color.color_layer_error_alpha_50
        open fun color_layer_error_alpha_50_night(): Int = R.color.color_layer_error_alpha_50_night

        open fun color_layer_error_alpha_20(): Int = R.color.color_layer_error_alpha_20
        open fun color_layer_error_alpha_20_skin(): Int = if (mIsDark) R.color.color_layer_error_alpha_20_night else R.color.color_layer_error_alpha_20
        open fun color_layer_error_alpha_20_night(): Int = R.color.color_layer_error_alpha_20_night

        // surface
        fun color_layer(): Int = R.color.color_layer
        /**
         * color_layer() is final while its _skin and _night partners are open. A subclass can
         * retarget the skinned and night IDs but not the plain one.
         */
        open fun color_layer_skin(): Int = if (mIsDark) R.color.color_layer_night else R.color.color_layer
        open fun color_layer_night(): Int = R.color.color_layer_night

        open fun color_layer_scrollbar(): Int = R.color.color_layer_scrollbar
        open fun color_layer_scrollbar_skin(): Int = if (mIsDark) R.color.color_layer_scrollbar_night else R.color.color_layer_scrollbar
        open fun color_layer_scrollbar_night(): Int = R.color.color_layer_scrollbar_night

        open fun color_layer_scrollbar_track(): Int = R.color.color_layer_scrollbar_track
        open fun color_layer_scrollbar_track_skin(): Int = if (mIsDark) R.color.color_layer_scrollbar_track_night else R.color.color_layer_scrollbar_track
        open fun color_layer_scrollbar_track_night(): Int = R.color.color_layer_scrollbar_track_night

        open fun color_layer_shape(): Int = R.color.color_layer_shape
        open fun color_layer_shape_skin(): Int = if (mIsDark) R.color.color_layer_shape_night else R.color.color_layer_shape
        open fun color_layer_shape_night(): Int = R.color.color_layer_shape_night

        open fun color_layer_popup(): Int = R.color.color_layer_popup
        open fun color_layer_popup_skin(): Int = if (mIsDark) R.color.color_layer_popup_night else R.color.color_layer_popup
        open fun color_layer_popup_night(): Int = R.color.color_layer_popup_night

        /**
         * As with the error alpha variants, alpha80 is its own resource, and no alpha is applied
         * to color_layer_popup in code.
         */
        open fun color_layer_popup_alpha80(): Int = R.color.color_layer_popup_alpha80
        open fun color_layer_popup_alpha80_skin(): Int = if (mIsDark) R.color.color_layer_popup_alpha80_night else R.color.color_layer_popup_alpha80
        open fun color_layer_popup_alpha80_night(): Int = R.color.color_layer_popup_alpha80_night

        open fun color_layer_popup_alt(): Int = R.color.color_layer_popup_alt
        open fun color_layer_popup_alt_skin(): Int = if (mIsDark) R.color.color_layer_popup_alt_night else R.color.color_layer_popup_alt
        open fun color_layer_popup_alt_night(): Int = R.color.color_layer_popup_alt_night

        open fun color_layer_popup_alt2(): Int = R.color.color_layer_popup_alt2
        open fun color_layer_popup_alt2_skin(): Int = if (mIsDark) R.color.color_layer_popup_alt2_night else R.color.color_layer_popup_alt2
        open fun color_layer_popup_alt2_night(): Int = R.color.color_layer_popup_alt2_night

        open fun color_layer_toast(): Int = R.color.color_layer_toast
        open fun color_layer_toast_skin(): Int = if (mIsDark) R.color.color_layer_toast_night else R.color.color_layer_toast
        open fun color_layer_toast_night(): Int = R.color.color_layer_toast_night

        open fun color_layer_tabbar(): Int = R.color.color_layer_tabbar
        open fun color_layer_tabbar_skin(): Int = if (mIsDark) R.color.color_layer_tabbar_night else R.color.color_layer_tabbar
        open fun color_layer_tabbar_night(): Int = R.color.color_layer_tabbar_night

        open fun color_layer_info(): Int = R.color.color_layer_info
        open fun color_layer_info_skin(): Int = if (mIsDark) R.color.color_layer_info_night else R.color.color_layer_info
        open fun color_layer_info_night(): Int = R.color.color_layer_info_night

        // bubble
        open fun color_layer_bubble_sender(): Int = R.color.color_layer_bubble_sender
        open fun color_layer_bubble_sender_skin(): Int = if (mIsDark) R.color.color_layer_bubble_sender_night else R.color.color_layer_bubble_sender
        open fun color_layer_bubble_sender_night(): Int = R.color.color_layer_bubble_sender_night

        // overlay
        open fun color_layer_overlay(): Int = R.color.color_layer_overlay
        open fun color_layer_overlay_skin(): Int = if (mIsDark) R.color.color_layer_overlay_night else R.color.color_layer_overlay
        open fun color_layer_overlay_night(): Int = R.color.color_layer_overlay_night

        // primary
        open fun color_layer_primary(): Int = R.color.color_layer_primary
        open fun color_layer_primary_skin(): Int = if (mIsDark) R.color.color_layer_primary_night else R.color.color_layer_primary
        open fun color_layer_primary_night(): Int = R.color.color_layer_primary_night

        open fun color_layer_primary50(): Int = R.color.color_layer_primary50
        open fun color_layer_primary50_skin(): Int = if (mIsDark) R.color.color_layer_primary50_night else R.color.color_layer_primary50
        open fun color_layer_primary50_night(): Int = R.color.color_layer_primary50_night

        open fun color_layer_primary10(): Int = R.color.color_layer_primary10
        open fun color_layer_primary10_skin(): Int = if (mIsDark) R.color.color_layer_primary10_night else R.color.color_layer_primary10
        open fun color_layer_primary10_night(): Int = R.color.color_layer_primary10_night

        open fun color_layer_primary100(): Int = R.color.color_layer_primary100
        open fun color_layer_primary100_skin(): Int = if (mIsDark) R.color.color_layer_primary100_night else R.color.color_layer_primary100
        open fun color_layer_primary100_night(): Int = R.color.color_layer_primary100_night

        open fun color_layer_primary200(): Int = R.color.color_layer_primary200
        open fun color_layer_primary200_skin(): Int = if (mIsDark) R.color.color_layer_primary200_night else R.color.color_layer_primary200
        open fun color_layer_primary200_night(): Int = R.color.color_layer_primary200_night

        open fun color_layer_primary_alpha_50(): Int = R.color.color_layer_primary_alpha_50
        open fun color_layer_primary_alpha_50_skin(): Int = if (mIsDark) R.color.color_layer_primary_alpha_50_night else R.color.color_layer_primary_alpha_50
        open fun color_layer_primary_alpha_50_night(): Int = R.color.color_layer_primary_alpha_50_night

        open fun color_layer_primary_alpha_20(): Int = R.color.color_layer_primary_alpha_20
        open fun color_layer_primary_alpha_20_skin(): Int = if (mIsDark) R.color.color_layer_primary_alpha_20_night else R.color.color_layer_primary_alpha_20
        open fun color_layer_primary_alpha_20_night(): Int = R.color.color_layer_primary_alpha_20_night

        open fun color_layer_primary_disable(): Int = R.color.color_layer_primary_disable
        open fun color_layer_primary_disable_skin(): Int = if (mIsDark) R.color.color_layer_primary_disable_night else R.color.color_layer_primary_disable
        open fun color_layer_primary_disable_night(): Int = R.color.color_layer_primary_disable_night

        // button
        open fun color_layer_button(): Int = R.color.color_layer_button
        open fun color_layer_button_skin(): Int = if (mIsDark) R.color.color_layer_button_night else R.color.color_layer_button
        open fun color_layer_button_night(): Int = R.color.color_layer_button_night

        open fun color_layer_button_primary(): Int = R.color.color_layer_button_primary
        open fun color_layer_button_primary_skin(): Int = if (mIsDark) R.color.color_layer_button_primary_night else R.color.color_layer_button_primary
        open fun color_layer_button_primary_night(): Int = R.color.color_layer_button_primary_night

        open fun color_layer_button_disable(): Int = R.color.color_layer_button_disable
        open fun color_layer_button_disable_skin(): Int = if (mIsDark) R.color.color_layer_button_disable_night else R.color.color_layer_button_disable
        open fun color_layer_button_disable_night(): Int = R.color.color_layer_button_disable_night

        // disable
        open fun color_layer_disable(): Int = R.color.color_layer_disable
        open fun color_layer_disable_skin(): Int = if (mIsDark) R.color.color_layer_disable_night else R.color.color_layer_disable
        open fun color_layer_disable_night(): Int = R.color.color_layer_disable_night

        open fun color_layer_indicator(): Int = R.color.color_layer_indicator
        open fun color_layer_indicator_skin(): Int = if (mIsDark) R.color.color_layer_indicator_night else R.color.color_layer_indicator
        open fun color_layer_indicator_night(): Int = R.color.color_layer_indicator_night

        /**
         * The indicator _20 and _40 entries are distinct resources, and the code does not derive
         * them from color_layer_indicator.
         */
        open fun color_layer_indicator_20(): Int = R.color.color_layer_indicator_20
        open fun color_layer_indicator_20_skin(): Int = if (mIsDark) R.color.color_layer_indicator_20_night else R.color.color_layer_indicator_20
        open fun color_layer_indicator_20_night(): Int = R.color.color_layer_indicator_20_night

        open fun color_layer_indicator_40(): Int = R.color.color_layer_indicator_40
        open fun color_layer_indicator_40_skin(): Int = if (mIsDark) R.color.color_layer_indicator_40_night else R.color.color_layer_indicator_40
        open fun color_layer_indicator_40_night(): Int = R.color.color_layer_indicator_40_night

        // warning
        open fun color_layer_warning_weak(): Int = R.color.color_layer_warning_weak
        open fun color_layer_warning_weak_skin(): Int = if (mIsDark) R.color.color_layer_warning_weak_night else R.color.color_layer_warning_weak
        open fun color_layer_warning_weak_night(): Int = R.color.color_layer_warning_weak_night

        open fun color_layer_warning(): Int = R.color.color_layer_warning
        open fun color_layer_warning_skin(): Int = if (mIsDark) R.color.color_layer_warning_night else R.color.color_layer_warning
        open fun color_layer_warning_night(): Int = R.color.color_layer_warning_night

        // info
        open fun color_layer_systemstatus(): Int = R.color.color_layer_systemstatus
        open fun color_layer_systemstatus_skin(): Int = if (mIsDark) R.color.color_layer_systemstatus_night else R.color.color_layer_systemstatus
        open fun color_layer_systemstatus_night(): Int = R.color.color_layer_systemstatus_night

        // navgtion
        open fun color_layer_navgtion(): Int = R.color.color_layer_navgtion
        open fun color_layer_navgtion_skin(): Int = if (mIsDark) R.color.color_layer_navgtion_night else R.color.color_layer_navgtion
        open fun color_layer_navgtion_night(): Int = R.color.color_layer_navgtion_night

        open fun color_layer_navgtion_alt(): Int = R.color.color_layer_navgtion_alt
        open fun color_layer_navgtion_alt_skin(): Int = if (mIsDark) R.color.color_layer_navgtion_alt_night else R.color.color_layer_navgtion_alt
        open fun color_layer_navgtion_alt_night(): Int = R.color.color_layer_navgtion_alt_night

        open fun color_layer_navgtion_alt3(): Int = R.color.color_layer_navgtion_alt3
        open fun color_layer_navgtion_alt3_skin(): Int = if (mIsDark) R.color.color_layer_navgtion_alt3_night else R.color.color_layer_navgtion_alt3
        open fun color_layer_navgtion_alt3_night(): Int = R.color.color_layer_navgtion_alt3_night

        // tag
        open fun color_layer_tag_primary(): Int = R.color.color_layer_tag_primary
        open fun color_layer_tag_primary_skin(): Int = if (mIsDark) R.color.color_layer_tag_primary_night else R.color.color_layer_tag_primary
        open fun color_layer_tag_primary_night(): Int = R.color.color_layer_tag_primary_night

        open fun color_layer_tag(): Int = R.color.color_layer_tag
        open fun color_layer_tag_skin(): Int = if (mIsDark) R.color.color_layer_tag_night else R.color.color_layer_tag
        open fun color_layer_tag_night(): Int = R.color.color_layer_tag_night

        open fun color_layer_tag_weak(): Int = R.color.color_layer_tag_weak
        open fun color_layer_tag_weak_skin(): Int = if (mIsDark) R.color.color_layer_tag_weak_night else R.color.color_layer_tag_weak
        open fun color_layer_tag_weak_night(): Int = R.color.color_layer_tag_weak_night

        open fun color_layer_tag_primary100(): Int = R.color.color_layer_tag_primary100
        open fun color_layer_tag_primary100_skin(): Int = if (mIsDark) R.color.color_layer_tag_primary100_night else R.color.color_layer_tag_primary100
        open fun color_layer_tag_primary100_night(): Int = R.color.color_layer_tag_primary100_night

        //toggle
        open fun color_layer_toggle(): Int = R.color.color_layer_toggle
        open fun color_layer_toggle_skin(): Int = if (mIsDark) R.color.color_layer_toggle_night else R.color.color_layer_toggle
        open fun color_layer_toggle_night(): Int = R.color.color_layer_toggle_night

        open fun color_layer_toggle_selected(): Int = R.color.color_layer_toggle_selected
        open fun color_layer_toggle_selected_skin(): Int = if (mIsDark) R.color.color_layer_toggle_selected_night else R.color.color_layer_toggle_selected
        open fun color_layer_toggle_selected_night(): Int = R.color.color_layer_toggle_selected_night

        open fun color_layer_toggle_weak(): Int = R.color.color_layer_toggle_weak
        open fun color_layer_toggle_weak_skin(): Int = if (mIsDark) R.color.color_layer_toggle_weak_night else R.color.color_layer_toggle_weak
        open fun color_layer_toggle_weak_night(): Int = R.color.color_layer_toggle_weak_night

        //input
        open fun color_layer_input(): Int = R.color.color_layer_input
        open fun color_layer_input_skin(): Int = if (mIsDark) R.color.color_layer_input_night else R.color.color_layer_input
        open fun color_layer_input_night(): Int = R.color.color_layer_input_night

        open fun color_layer_input_disabled(): Int = R.color.color_layer_input_disabled
        open fun color_layer_input_disabled_skin(): Int = if (mIsDark) R.color.color_layer_input_disabled_night else R.color.color_layer_input_disabled
        open fun color_layer_input_disabled_night(): Int = R.color.color_layer_input_disabled_night

        open fun color_layer_inverse(): Int = R.color.color_layer_inverse
        open fun color_layer_inverse_skin(): Int = if (mIsDark) R.color.color_layer_inverse_night else R.color.color_layer_inverse
        open fun color_layer_inverse_night(): Int = R.color.color_layer_inverse_night

        open fun color_layer_pattern_alpha_8(): Int = R.color.color_layer_pattern_alpha_8
        open fun color_layer_pattern_alpha_8_skin(): Int = if (mIsDark) R.color.color_layer_pattern_alpha_8_night else R.color.color_layer_pattern_alpha_8
        open fun color_layer_pattern_alpha_8_night(): Int = R.color.color_layer_pattern_alpha_8_night

        open fun color_mainsite_spot(): Int = R.color.color_mainsite_spot
        /**
         * There is no mIsDark check and no _night variant. Day and dark mode resolve to the same
         * spot color.
         */
        open fun color_mainsite_spot_skin(): Int = R.color.color_mainsite_spot

        //left_menu
        open fun color_mainsite_left_menu_shadow_nor(): Int = R.color.color_mainsite_left_menu_shadow_nor
        /**
         * Same pattern as color_mainsite_spot_skin(): a fixed ID regardless of mode, read from R
         * directly, so overriding the plain getter leaves this unchanged.
         */
        open fun color_mainsite_left_menu_shadow_nor_skin(): Int = R.color.color_mainsite_left_menu_shadow_nor

        open fun color_mainsite_left_menu_shadow_sel(): Int = R.color.color_mainsite_left_menu_shadow_sel
        /**
         * A fixed ID in both modes, and independent of any override of
         * color_mainsite_left_menu_shadow_sel().
         */
        open fun color_mainsite_left_menu_shadow_sel_skin(): Int = R.color.color_mainsite_left_menu_shadow_sel

        /**
         * NavigationBar 颜色
         */
        fun controlPrimary(): Int {
            // This routes through the open getter, so a subclass override of color_layer_primary()
            // changes this too. It returns the day ID, not color_layer_primary_skin(), so it does
            // not react to mIsDark.
            return  color_layer_primary()
        }

        /**
         * This pairs with controlPrimary() as the content color drawn on top of it. It uses the
         * day getter and ignores mIsDark.
         */
        fun controlPrimaryContent(): Int {
            return  color_layer_inverse()
        }


        /**
         * 分享 Fragment 布局颜色
         */
        open fun color_share_bottom_bg(): Int = R.color.color_share_bottom_bg

        /**
         * There is no _skin method for this pair. A caller picks between color_share_bottom_bg()
         * and this one itself.
         */
        open fun color_share_bottom_bg_night(): Int = R.color.color_share_bottom_bg_night

    }

    /**
     * mIsDark has a getter with no backing field, and it returns false on every read. So every
     * _skin method in colors takes its day branch today: color_link_skin() yields
     * R.color.color_link, never R.color.color_link_night. Anything that changes this value changes
     * every _skin result at once.
     */
    companion object {
        @JvmStatic
        val mIsDark get() = false
    }


}
