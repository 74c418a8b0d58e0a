package com.calnovo.resource

// mIsDark is declared elsewhere in KRRes.
object KRRes {

    // Maps colour names to resource ids; the _skin variants pick the night resource when dark mode is on.
    open class colors {

        /**
         * The dark flag is read on every call, so an id fetched before a theme switch still points
         * at the old theme's resource. Fetch it again after mIsDark changes.
         */
        public fun color_share_bottom_bg_skin(): Int = if(mIsDark) R.color.color_share_bottom_bg_night else R.color.color_share_bottom_bg
        /**
         * Every getter returns an R.color resource id, not an ARGB colour value. Resolve it
         * through a Context or Resources before using it as a colour.
         */
        public fun color_skeleton_default(): Int = R.color.color_skeleton_default
        public fun color_skeleton_default_night(): Int = R.color.color_skeleton_default_night
        /**
         * A _skin getter branches only when a matching _night getter exists. It returns the _night
         * id when mIsDark is true and the plain id otherwise.
         */
        public fun color_skeleton_default_skin(): Int = if(mIsDark) R.color.color_skeleton_default_night else R.color.color_skeleton_default
        public fun color_skeleton_weak(): Int = R.color.color_skeleton_weak
        public fun color_skeleton_weak_night(): Int = R.color.color_skeleton_weak_night
        public fun color_skeleton_weak_skin(): Int = if(mIsDark) R.color.color_skeleton_weak_night else R.color.color_skeleton_weak
        public fun color_sport_detail_odds_item_bg(): Int = R.color.color_sport_detail_odds_item_bg
        public fun color_sport_detail_odds_item_bg_night(): Int = R.color.color_sport_detail_odds_item_bg_night
        public fun color_sport_detail_odds_item_bg_skin(): Int = if(mIsDark) R.color.color_sport_detail_odds_item_bg_night else R.color.color_sport_detail_odds_item_bg
        public fun color_sport_detail_popuwindow_shape_bg(): Int = R.color.color_sport_detail_popuwindow_shape_bg
        public fun color_sport_detail_popuwindow_shape_bg_night(): Int = R.color.color_sport_detail_popuwindow_shape_bg_night
        public fun color_sport_detail_popuwindow_shape_bg_skin(): Int = if(mIsDark) R.color.color_sport_detail_popuwindow_shape_bg_night else R.color.color_sport_detail_popuwindow_shape_bg
        public fun color_sport_list_bg_indicator_nor(): Int = R.color.color_sport_list_bg_indicator_nor
        public fun color_sport_list_bg_indicator_nor_night(): Int = R.color.color_sport_list_bg_indicator_nor_night
        /**
         * The nor_sel entries come after nor_night because the list follows plain character order,
         * and 's' sorts after 'n'.
         */
        public fun color_sport_list_bg_indicator_nor_sel(): Int = R.color.color_sport_list_bg_indicator_nor_sel
        public fun color_sport_list_bg_indicator_nor_sel_night(): Int = R.color.color_sport_list_bg_indicator_nor_sel_night
        /**
         * This pairs with color_sport_list_bg_indicator_nor_sel_night, not with the nor_night
         * getter. Each _skin getter is paired with the night getter of exactly the same base name.
         */
        public fun color_sport_list_bg_indicator_nor_sel_skin(): Int = if(mIsDark) R.color.color_sport_list_bg_indicator_nor_sel_night else R.color.color_sport_list_bg_indicator_nor_sel
        public fun color_sport_list_bg_indicator_nor_skin(): Int = if(mIsDark) R.color.color_sport_list_bg_indicator_nor_night else R.color.color_sport_list_bg_indicator_nor
        public fun color_sport_list_color_layer_primary(): Int = R.color.color_sport_list_color_layer_primary
        /**
         * No _night getter exists for this name, so the _skin getter returns the same id as the
         * plain one whatever mIsDark holds.
         */
        public fun color_sport_list_color_layer_primary_skin(): Int = R.color.color_sport_list_color_layer_primary
        /** Description: TextView字体颜色值
         */
        public fun color_sport_list_color_text_primary(): Int = R.color.color_sport_list_color_text_primary
        public fun color_sport_list_color_text_primary_skin(): Int = R.color.color_sport_list_color_text_primary
        public fun color_sport_list_early_filter_item_nor(): Int = R.color.color_sport_list_early_filter_item_nor
        /**
         * Like the other _skin getters without a night counterpart, this one ignores mIsDark and
         * always returns the day id.
         */
        public fun color_sport_list_early_filter_item_nor_skin(): Int = R.color.color_sport_list_early_filter_item_nor
        public fun color_sport_list_early_filter_item_sel(): Int = R.color.color_sport_list_early_filter_item_sel
        public fun color_sport_list_early_filter_item_sel_skin(): Int = R.color.color_sport_list_early_filter_item_sel
        public fun color_sport_list_match_bg_ll_im_league_select(): Int = R.color.color_sport_list_match_bg_ll_im_league_select
        public fun color_sport_list_match_bg_ll_im_league_select_night(): Int = R.color.color_sport_list_match_bg_ll_im_league_select_night
        public fun color_sport_list_match_bg_ll_im_league_select_skin(): Int = if(mIsDark) R.color.color_sport_list_match_bg_ll_im_league_select_night else R.color.color_sport_list_match_bg_ll_im_league_select
        public fun color_sport_list_match_list_one_league_border(): Int = R.color.color_sport_list_match_list_one_league_border
        public fun color_sport_list_match_list_one_league_border_skin(): Int = R.color.color_sport_list_match_list_one_league_border
        public fun color_sport_pager_title_bg(): Int = R.color.color_sport_pager_title_bg
        public fun color_sport_pager_title_bg_night(): Int = R.color.color_sport_pager_title_bg_night
        public fun color_sport_pager_title_bg_skin(): Int = if(mIsDark) R.color.color_sport_pager_title_bg_night else R.color.color_sport_pager_title_bg
        /** Description:
         * 普通文字色
         */
        public fun color_text(): Int = R.color.color_text
        public fun color_text_copy(): Int = R.color.color_text_copy
        public fun color_text_copy_night(): Int = R.color.color_text_copy_night
        public fun color_text_copy_skin(): Int = if(mIsDark) R.color.color_text_copy_night else R.color.color_text_copy
        public fun color_text_disabled(): Int = R.color.color_text_disabled
        public fun color_text_disabled_night(): Int = R.color.color_text_disabled_night
        public fun color_text_disabled_skin(): Int = if(mIsDark) R.color.color_text_disabled_night else R.color.color_text_disabled
        public fun color_text_error(): Int = R.color.color_text_error
        /**
         * The alpha_10 and alpha_20 variants have no night counterpart. Their _skin getters return
         * the same id in both modes, while color_text_error_skin does switch.
         */
        public fun color_text_error_alpha_10(): Int = R.color.color_text_error_alpha_10
        public fun color_text_error_alpha_10_skin(): Int = R.color.color_text_error_alpha_10
        public fun color_text_error_alpha_20(): Int = R.color.color_text_error_alpha_20
        public fun color_text_error_alpha_20_skin(): Int = R.color.color_text_error_alpha_20
        public fun color_text_error_night(): Int = R.color.color_text_error_night
        public fun color_text_error_skin(): Int = if(mIsDark) R.color.color_text_error_night else R.color.color_text_error
        public fun color_text_for_full_video(): Int = R.color.color_text_for_full_video
        public fun color_text_for_full_video_skin(): Int = R.color.color_text_for_full_video
        public fun color_text_inverse(): Int = R.color.color_text_inverse
        /**
         * inverse30 and inverse60 sort before inverse_disable because digits come before '_' in
         * character order.
         */
        public fun color_text_inverse30(): Int = R.color.color_text_inverse30
        public fun color_text_inverse30_skin(): Int = R.color.color_text_inverse30
        public fun color_text_inverse60(): Int = R.color.color_text_inverse60
        public fun color_text_inverse60_skin(): Int = R.color.color_text_inverse60
        public fun color_text_inverse_disable(): Int = R.color.color_text_inverse_disable
        public fun color_text_inverse_disable_night(): Int = R.color.color_text_inverse_disable_night
        public fun color_text_inverse_disable_skin(): Int = if(mIsDark) R.color.color_text_inverse_disable_night else R.color.color_text_inverse_disable
        public fun color_text_inverse_night(): Int = R.color.color_text_inverse_night
        /**
         * This pairs with color_text_inverse_night, which sits further down because of the sort
         * order.
         */
        public fun color_text_inverse_skin(): Int = if(mIsDark) R.color.color_text_inverse_night else R.color.color_text_inverse
        public fun color_text_neutral_normal(): Int = R.color.color_text_neutral_normal
        public fun color_text_neutral_normal_night(): Int = R.color.color_text_neutral_normal_night
        public fun color_text_neutral_normal_skin(): Int = if(mIsDark) R.color.color_text_neutral_normal_night else R.color.color_text_neutral_normal
        public fun color_text_neutral_strong(): Int = R.color.color_text_neutral_strong
        public fun color_text_neutral_strong_night(): Int = R.color.color_text_neutral_strong_night
        public fun color_text_neutral_strong_skin(): Int = if(mIsDark) R.color.color_text_neutral_strong_night else R.color.color_text_neutral_strong
        public fun color_text_night(): Int = R.color.color_text_night
        /** Description:
         * 占位文字
         */
        public fun color_text_placeholder(): Int = R.color.color_text_placeholder
        public fun color_text_placeholder_night(): Int = R.color.color_text_placeholder_night
        public fun color_text_placeholder_skin(): Int = if(mIsDark) R.color.color_text_placeholder_night else R.color.color_text_placeholder
        public fun color_text_primary(): Int = R.color.color_text_primary
        public fun color_text_primary_active(): Int = R.color.color_text_primary_active
        public fun color_text_primary_active_night(): Int = R.color.color_text_primary_active_night
        public fun color_text_primary_active_skin(): Int = if(mIsDark) R.color.color_text_primary_active_night else R.color.color_text_primary_active
        public fun color_text_primary_night(): Int = R.color.color_text_primary_night
        public fun color_text_primary_skin(): Int = if(mIsDark) R.color.color_text_primary_night else R.color.color_text_primary
        public fun color_text_primary_weak(): Int = R.color.color_text_primary_weak
        public fun color_text_primary_weak_night(): Int = R.color.color_text_primary_weak_night
        public fun color_text_primary_weak_skin(): Int = if(mIsDark) R.color.color_text_primary_weak_night else R.color.color_text_primary_weak
        /**
         * This sits after the color_text_primary entries because of character order. It pairs with
         * color_text_night and the plain color_text getter.
         */
        public fun color_text_skin(): Int = if(mIsDark) R.color.color_text_night else R.color.color_text
        public fun color_text_sp_cancel(): Int = R.color.color_text_sp_cancel
        public fun color_text_sp_cancel_night(): Int = R.color.color_text_sp_cancel_night
        public fun color_text_sp_cancel_skin(): Int = if(mIsDark) R.color.color_text_sp_cancel_night else R.color.color_text_sp_cancel
        /** Description: 浅文字颜色
         */
        public fun color_text_subtle(): Int = R.color.color_text_subtle
        public fun color_text_subtle_night(): Int = R.color.color_text_subtle_night
        public fun color_text_subtle_skin(): Int = if(mIsDark) R.color.color_text_subtle_night else R.color.color_text_subtle
        public fun color_text_subtle_weak(): Int = R.color.color_text_subtle_weak
        public fun color_text_subtle_weak_night(): Int = R.color.color_text_subtle_weak_night
        public fun color_text_subtle_weak_skin(): Int = if(mIsDark) R.color.color_text_subtle_weak_night else R.color.color_text_subtle_weak
        public fun color_text_success(): Int = R.color.color_text_success
        public fun color_text_success_alpha_10(): Int = R.color.color_text_success_alpha_10
        /**
         * The alpha variants of color_text_success have no night ids, so this _skin getter never
         * changes with the theme.
         */
        public fun color_text_success_alpha_10_skin(): Int = R.color.color_text_success_alpha_10
        public fun color_text_success_alpha_20(): Int = R.color.color_text_success_alpha_20
        public fun color_text_success_alpha_20_skin(): Int = R.color.color_text_success_alpha_20
        public fun color_text_success_night(): Int = R.color.color_text_success_night
        public fun color_text_success_skin(): Int = if(mIsDark) R.color.color_text_success_night else R.color.color_text_success
        public fun color_text_tag(): Int = R.color.color_text_tag
        public fun color_text_tag_night(): Int = R.color.color_text_tag_night
        public fun color_text_tag_skin(): Int = if(mIsDark) R.color.color_text_tag_night else R.color.color_text_tag
        public fun color_text_tertiary(): Int = R.color.color_text_tertiary
        public fun color_text_tertiary_night(): Int = R.color.color_text_tertiary_night
        public fun color_text_tertiary_skin(): Int = if(mIsDark) R.color.color_text_tertiary_night else R.color.color_text_tertiary
        public fun color_text_vip(): Int = R.color.color_text_vip
        public fun color_text_vip_night(): Int = R.color.color_text_vip_night
        public fun color_text_vip_skin(): Int = if(mIsDark) R.color.color_text_vip_night else R.color.color_text_vip
        public fun color_text_warning(): Int = R.color.color_text_warning
        public fun color_text_warning_night(): Int = R.color.color_text_warning_night
        public fun color_text_warning_skin(): Int = if(mIsDark) R.color.color_text_warning_night else R.color.color_text_warning
        public fun color_text_weak(): Int = R.color.color_text_weak
        public fun color_text_weak_night(): Int = R.color.color_text_weak_night
        public fun color_text_weak_skin(): Int = if(mIsDark) R.color.color_text_weak_night else R.color.color_text_weak
        public fun color_var_text_level(): Int = R.color.color_var_text_level
        public fun color_var_text_level_night(): Int = R.color.color_var_text_level_night
        public fun color_var_text_level_skin(): Int = if(mIsDark) R.color.color_var_text_level_night else R.color.color_var_text_level
        public fun color_vipdomain_top_end_bacgground(): Int = R.color.color_vipdomain_top_end_bacgground
        public fun color_vipdomain_top_end_bacgground_night(): Int = R.color.color_vipdomain_top_end_bacgground_night
        public fun color_vipdomain_top_end_bacgground_skin(): Int = if(mIsDark) R.color.color_vipdomain_top_end_bacgground_night else R.color.color_vipdomain_top_end_bacgground
        public fun color_vipdomain_top_start_bacgground(): Int = R.color.color_vipdomain_top_start_bacgground
        public fun color_vipdomain_top_start_bacgground_night(): Int = R.color.color_vipdomain_top_start_bacgground_night
        public fun color_vipdomain_top_start_bacgground_skin(): Int = if(mIsDark) R.color.color_vipdomain_top_start_bacgground_night else R.color.color_vipdomain_top_start_bacgground
        public fun color_virtual_ebpay_card_end(): Int = R.color.color_virtual_ebpay_card_end
        /**
         * The card start and end colours in the virtual pay and wechat groups have no night
         * variants. Their _skin getters always return the day id.
         */
        public fun color_virtual_ebpay_card_end_skin(): Int = R.color.color_virtual_ebpay_card_end
        public fun color_virtual_ebpay_card_start(): Int = R.color.color_virtual_ebpay_card_start
        public fun color_virtual_ebpay_card_start_skin(): Int = R.color.color_virtual_ebpay_card_start
        public fun color_virtual_pay_card_end(): Int = R.color.color_virtual_pay_card_end
        public fun color_virtual_pay_card_end_skin(): Int = R.color.color_virtual_pay_card_end
        public fun color_virtual_pay_card_start(): Int = R.color.color_virtual_pay_card_start
        public fun color_virtual_pay_card_start_skin(): Int = R.color.color_virtual_pay_card_start
        public fun color_wallect_bg_end(): Int = R.color.color_wallect_bg_end
        public fun color_wallect_bg_end_night(): Int = R.color.color_wallect_bg_end_night
        /**
         * The start and end getters switch independently, each on the same flag. Both read mIsDark
         * at call time, so a pair fetched across a theme switch can mix day and night ids.
         */
        public fun color_wallect_bg_end_skin(): Int = if(mIsDark) R.color.color_wallect_bg_end_night else R.color.color_wallect_bg_end
        public fun color_wallect_bg_start(): Int = R.color.color_wallect_bg_start
        public fun color_wallect_bg_start_night(): Int = R.color.color_wallect_bg_start_night
        public fun color_wallect_bg_start_skin(): Int = if(mIsDark) R.color.color_wallect_bg_start_night else R.color.color_wallect_bg_start
        public fun color_wechat_card_end(): Int = R.color.color_wechat_card_end
        public fun color_wechat_card_end_skin(): Int = R.color.color_wechat_card_end
        public fun color_wechat_card_start(): Int = R.color.color_wechat_card_start
        public fun color_wechat_card_start_skin(): Int = R.color.color_wechat_card_start
        public fun color_weihu_card_background(): Int = R.color.color_weihu_card_background
        public fun color_weihu_card_background_night(): Int = R.color.color_weihu_card_background_night
        public fun color_weihu_card_background_skin(): Int = if(mIsDark) R.color.color_weihu_card_background_night else R.color.color_weihu_card_background
        /**
         * The basic black and white getters have no night variants, so the _skin getter returns
         * the same id in both modes.
         */
        public fun common_basic_black(): Int = R.color.common_basic_black
        public fun common_basic_black_skin(): Int = R.color.common_basic_black
        public fun common_basic_white(): Int = R.color.common_basic_white
        public fun common_basic_white_skin(): Int = R.color.common_basic_white
        /**
         * Entries follow plain character order, not numeric order. Here alpha_003 sorts before
         * alpha_00_dn_white_02 and alpha_00_skin because '3' comes before '_'.
         */
        public fun common_black_alpha_00(): Int = R.color.common_black_alpha_00
        public fun common_black_alpha_003(): Int = R.color.common_black_alpha_003
        public fun common_black_alpha_003_skin(): Int = R.color.common_black_alpha_003
        public fun common_black_alpha_00_dn_white_02(): Int = R.color.common_black_alpha_00_dn_white_02
        public fun common_black_alpha_00_dn_white_02_night(): Int = R.color.common_black_alpha_00_dn_white_02_night
        /**
         * This name has its own night resource, so unlike common_black_alpha_00_skin this getter
         * does switch on mIsDark.
         */
        public fun common_black_alpha_00_dn_white_02_skin(): Int = if(mIsDark) R.color.common_black_alpha_00_dn_white_02_night else R.color.common_black_alpha_00_dn_white_02
        public fun common_black_alpha_00_skin(): Int = R.color.common_black_alpha_00
        public fun common_black_alpha_01(): Int = R.color.common_black_alpha_01
        public fun common_black_alpha_01_skin(): Int = R.color.common_black_alpha_01
        public fun common_black_alpha_03(): Int = R.color.common_black_alpha_03
        public fun common_black_alpha_03_skin(): Int = R.color.common_black_alpha_03
        public fun common_black_alpha_04(): Int = R.color.common_black_alpha_04
        public fun common_black_alpha_04_skin(): Int = R.color.common_black_alpha_04
        public fun common_black_alpha_05(): Int = R.color.common_black_alpha_05
        public fun common_black_alpha_05_dn_common_black_alpha_00(): Int = R.color.common_black_alpha_05_dn_common_black_alpha_00
        public fun common_black_alpha_05_dn_common_black_alpha_00_night(): Int = R.color.common_black_alpha_05_dn_common_black_alpha_00_night
        /**
         * Only the entries with a _dn_ part or a plain _dn suffix in this group have night ids.
         * The numbered alpha getters around them return the same id in both modes.
         */
        public fun common_black_alpha_05_dn_common_black_alpha_00_skin(): Int = if(mIsDark) R.color.common_black_alpha_05_dn_common_black_alpha_00_night else R.color.common_black_alpha_05_dn_common_black_alpha_00
        public fun common_black_alpha_05_skin(): Int = R.color.common_black_alpha_05
        public fun common_black_alpha_08(): Int = R.color.common_black_alpha_08
        public fun common_black_alpha_08_skin(): Int = R.color.common_black_alpha_08
        public fun common_black_alpha_10(): Int = R.color.common_black_alpha_10
        public fun common_black_alpha_10_skin(): Int = R.color.common_black_alpha_10
        public fun common_black_alpha_20(): Int = R.color.common_black_alpha_20
        public fun common_black_alpha_20_skin(): Int = R.color.common_black_alpha_20
        public fun common_black_alpha_30(): Int = R.color.common_black_alpha_30
        public fun common_black_alpha_30_skin(): Int = R.color.common_black_alpha_30
        public fun common_black_alpha_40(): Int = R.color.common_black_alpha_40
        public fun common_black_alpha_40_dn_black(): Int = R.color.common_black_alpha_40_dn_black
        public fun common_black_alpha_40_dn_black_night(): Int = R.color.common_black_alpha_40_dn_black_night
        /**
         * This switches on the flag, but common_black_alpha_40_skin just below it does not,
         * because no common_black_alpha_40_night exists.
         */
        public fun common_black_alpha_40_dn_black_skin(): Int = if(mIsDark) R.color.common_black_alpha_40_dn_black_night else R.color.common_black_alpha_40_dn_black
        public fun common_black_alpha_40_skin(): Int = R.color.common_black_alpha_40
        public fun common_black_alpha_50(): Int = R.color.common_black_alpha_50
        public fun common_black_alpha_50_dn_black(): Int = R.color.common_black_alpha_50_dn_black
        public fun common_black_alpha_50_dn_black_night(): Int = R.color.common_black_alpha_50_dn_black_night
        public fun common_black_alpha_50_dn_black_skin(): Int = if(mIsDark) R.color.common_black_alpha_50_dn_black_night else R.color.common_black_alpha_50_dn_black
        public fun common_black_alpha_50_skin(): Int = R.color.common_black_alpha_50
        public fun common_black_alpha_60(): Int = R.color.common_black_alpha_60
        public fun common_black_alpha_60_skin(): Int = R.color.common_black_alpha_60
        public fun common_black_alpha_78(): Int = R.color.common_black_alpha_78
        public fun common_black_alpha_78_skin(): Int = R.color.common_black_alpha_78
        public fun common_black_alpha_80(): Int = R.color.common_black_alpha_80
        public fun common_black_alpha_80_skin(): Int = R.color.common_black_alpha_80
        public fun common_black_dn(): Int = R.color.common_black_dn
        public fun common_black_dn_night(): Int = R.color.common_black_dn_night
        /**
         * The night id comes from common_black_dn_night, so the day and night resources can be
         * changed separately.
         */
        public fun common_black_dn_skin(): Int = if(mIsDark) R.color.common_black_dn_night else R.color.common_black_dn
        public fun common_dialog_dn_bg(): Int = R.color.common_dialog_dn_bg
        public fun common_dialog_dn_bg_night(): Int = R.color.common_dialog_dn_bg_night
        /**
         * The dialog background id is resolved when this is called, not when the dialog is shown.
         * A dialog built before a theme switch keeps the earlier id.
         */
        public fun common_dialog_dn_bg_skin(): Int = if(mIsDark) R.color.common_dialog_dn_bg_night else R.color.common_dialog_dn_bg
        public fun common_error_10(): Int = R.color.common_error_10
        /**
         * common_error_100 sorts before common_error_10_skin because '0' comes before '_' in
         * character order. New entries keep that order rather than numeric order.
         */
        public fun common_error_100(): Int = R.color.common_error_100
        public fun common_error_100_skin(): Int = R.color.common_error_100
        /**
         * The error scale has no night variants, so every _skin getter in this group returns the
         * day id.
         */
        public fun common_error_10_skin(): Int = R.color.common_error_10
        public fun common_error_200(): Int = R.color.common_error_200
        public fun common_error_200_skin(): Int = R.color.common_error_200
        public fun common_error_300(): Int = R.color.common_error_300
        public fun common_error_300_skin(): Int = R.color.common_error_300
        /**
         * common_error_4 falls between 300 and 400 because the names are compared character by
         * character, and '4' sorts after '3'.
         */
        public fun common_error_4(): Int = R.color.common_error_4
        public fun common_error_400(): Int = R.color.common_error_400
    }
}
