package com.calnovo.resource

/**
 * Holds the dark/light flag and the resource-ID tables. mIsDark starts false, so every _skin
 * method returns the light resource until setIsDark(true) is called.
 */
object KRRes {
    // 支持运行时切换亮色/暗色
        @JvmStatic
        var mIsDark = false

        /**
         * getIsDark and setIsDark read and write the same field as the mIsDark property. Java
         * callers see these names as well as the property's own static accessors.
         */
        @JvmStatic
        fun getIsDark(): Boolean {
            return mIsDark
        }

        @JvmStatic
        fun setIsDark(isDark: Boolean) {
            // Only the flag changes here. Nothing already drawn is refreshed, and the instances
            // held in color, string, dimen and mipmap stay as they are.
            mIsDark = isDark
        }
    @JvmStatic
    var dimen = dimens()
    @JvmStatic
    var mipmap = mipmaps()
    @JvmStatic
    var string = strings()
    /**
     * color is a var, so it can be replaced with a subclass of colors that overrides single
     * methods. The swap reaches every caller that reads KRRes.color afterwards, but not code that
     * kept a reference to the earlier instance.
     */
    @JvmStatic
    var color = colors()
        /**
         * dimens declares no members. It is open, so a subclass can be assigned to KRRes.dimen.
         */
        open class dimens

        /**
         * Each key follows one naming rule. A key with a _night resource has three methods, base,
         * _night and _skin, and _skin chooses between the first two by mIsDark. A key without one
         * has two methods, and _skin returns the base ID. A new night pair needs all three
         * methods, or callers of the _skin name stay on the light colour.
         */
        open class colors {
            open fun border_color_border_divide(): Int {
                // Every method here returns an Android resource ID from R.color, not an ARGB
                // value. Resolve it through a Context or ContextCompat.getColor before passing it
                // to an API that takes a colour int, or the ID itself is read as a colour. Methods
                // without a suffix always return the light resource, whatever mIsDark holds.
                return R.color.border_color_border_divide
            }

            open fun border_color_border_divide_night(): Int {
                return R.color.border_color_border_divide_night
            }

            open fun border_color_border_divide_skin(): Int {
                // The choice is made on every call from the current mIsDark. An ID fetched before
                // setIsDark keeps the old palette, and views must fetch again after a switch. With
                // mIsDark true this returns R.color.border_color_border_divide_night; otherwise it
                // returns R.color.border_color_border_divide.
                return if (mIsDark) R.color.border_color_border_divide_night else R.color.border_color_border_divide
            }

            open fun chat_report_text_color(): Int {
                return R.color.chat_report_text_color
            }

            open fun chat_report_text_color_skin(): Int {
                // chat_report_text_color has no _night resource, so this returns the same ID
                // whatever mIsDark holds. Callers can still use the _skin name for every key, and
                // only the resource set decides whether the theme matters.
                return R.color.chat_report_text_color
            }

            open fun chat_room_score_predict_float_bg(): Int {
                return R.color.chat_room_score_predict_float_bg
            }

            open fun chat_room_score_predict_float_bg_night(): Int {
                return R.color.chat_room_score_predict_float_bg_night
            }

            open fun chat_room_score_predict_float_bg_skin(): Int {
                return if (mIsDark) R.color.chat_room_score_predict_float_bg_night else R.color.chat_room_score_predict_float_bg
            }

            open fun chat_room_score_predict_float_shadow(): Int {
                return R.color.chat_room_score_predict_float_shadow
            }

            open fun chat_room_score_predict_float_shadow_night(): Int {
                return R.color.chat_room_score_predict_float_shadow_night
            }

            open fun chat_room_score_predict_float_shadow_skin(): Int {
                return if (mIsDark) R.color.chat_room_score_predict_float_shadow_night else R.color.chat_room_score_predict_float_shadow
            }

            open fun color_201358(): Int {
                return R.color.color_201358
            }

            open fun color_201358_skin(): Int {
                // Like the other hex-named keys in this class, color_201358 has no _night variant,
                // so the base and _skin methods return the same ID.
                return R.color.color_201358
            }

            open fun color_2D2F37(): Int {
                return R.color.color_2D2F37
            }

            open fun color_2D2F37_skin(): Int {
                return R.color.color_2D2F37
            }

            open fun color_6d76fc(): Int {
                return R.color.color_6d76fc
            }

            open fun color_6d76fc_skin(): Int {
                return R.color.color_6d76fc
            }

            open fun color_80777474(): Int {
                return R.color.color_80777474
            }

            open fun color_80777474_skin(): Int {
                return R.color.color_80777474
            }

            open fun color_8A2F12(): Int {
                return R.color.color_8A2F12
            }

            open fun color_8A2F12_skin(): Int {
                return R.color.color_8A2F12
            }

            open fun color_B69A82(): Int {
                return R.color.color_B69A82
            }

            open fun color_B69A82_skin(): Int {
                return R.color.color_B69A82
            }

            open fun color_BD6B0B(): Int {
                return R.color.color_BD6B0B
            }

            open fun color_BD6B0B_skin(): Int {
                return R.color.color_BD6B0B
            }

            open fun color_DADCE3(): Int {
                return R.color.color_DADCE3
            }

            open fun color_DADCE3_skin(): Int {
                return R.color.color_DADCE3
            }

            open fun color_E4C1A3(): Int {
                return R.color.color_E4C1A3
            }

            open fun color_E4C1A3_skin(): Int {
                return R.color.color_E4C1A3
            }

            open fun color_F7F7F7(): Int {
                return R.color.color_F7F7F7
            }

            open fun color_F7F7F7_skin(): Int {
                return R.color.color_F7F7F7
            }

            open fun color_FFF370(): Int {
                return R.color.color_FFF370
            }

            open fun color_FFF370_skin(): Int {
                return R.color.color_FFF370
            }

            open fun color_FFFFE7(): Int {
                return R.color.color_FFFFE7
            }

            open fun color_FFFFE7_skin(): Int {
                return R.color.color_FFFFE7
            }

            open fun color_afb0b2(): Int {
                return R.color.color_afb0b2
            }

            open fun color_afb0b2_skin(): Int {
                return R.color.color_afb0b2
            }

            open fun color_ali_pay_card_end(): Int {
                return R.color.color_ali_pay_card_end
            }

            open fun color_ali_pay_card_end_skin(): Int {
                return R.color.color_ali_pay_card_end
            }

            open fun color_ali_pay_card_start(): Int {
                return R.color.color_ali_pay_card_start
            }

            open fun color_ali_pay_card_start_skin(): Int {
                return R.color.color_ali_pay_card_start
            }

            open fun color_background(): Int {
                return R.color.color_background
            }

            open fun color_background_h5(): Int {
                return R.color.color_background_h5
            }

            open fun color_background_h5_skin(): Int {
                // Unlike color_background, color_background_h5 has no _night resource. This method
                // does not follow mIsDark even though its neighbour color_background_skin does.
                return R.color.color_background_h5
            }

            open fun color_background_night(): Int {
                // This returns the dark ID unconditionally. It fits places that want the dark
                // resource regardless of the flag; theme-following code should use
                // color_background_skin.
                return R.color.color_background_night
            }

            open fun color_background_primary10(): Int {
                return R.color.color_background_primary10
            }

            open fun color_background_primary10_night(): Int {
                return R.color.color_background_primary10_night
            }

            open fun color_background_primary10_skin(): Int {
                // Worked case: with mIsDark true, color_background_primary10_skin() gives the same
                // ID as color_background_primary10_night(); with it false, the same as
                // color_background_primary10().
                return if (mIsDark) R.color.color_background_primary10_night else R.color.color_background_primary10
            }

            open fun color_background_primary50(): Int {
                return R.color.color_background_primary50
            }

            open fun color_background_primary50_night(): Int {
                return R.color.color_background_primary50_night
            }

            open fun color_background_primary50_skin(): Int {
                return if (mIsDark) R.color.color_background_primary50_night else R.color.color_background_primary50
            }

            open fun color_background_secondary10(): Int {
                return R.color.color_background_secondary10
            }

            open fun color_background_secondary100(): Int {
                return R.color.color_background_secondary100
            }

            open fun color_background_secondary100_night(): Int {
                return R.color.color_background_secondary100_night
            }

            open fun color_background_secondary100_skin(): Int {
                return if (mIsDark) R.color.color_background_secondary100_night else R.color.color_background_secondary100
            }

            open fun color_background_secondary10_night(): Int {
                return R.color.color_background_secondary10_night
            }

            open fun color_background_secondary10_skin(): Int {
                return if (mIsDark) R.color.color_background_secondary10_night else R.color.color_background_secondary10
            }

            open fun color_background_secondary50(): Int {
                return R.color.color_background_secondary50
            }

            open fun color_background_secondary50_night(): Int {
                return R.color.color_background_secondary50_night
            }

            open fun color_background_secondary50_skin(): Int {
                return if (mIsDark) R.color.color_background_secondary50_night else R.color.color_background_secondary50
            }

            open fun color_background_skin(): Int {
                // color_background_skin picks R.color.color_background_night or
                // R.color.color_background directly rather than calling color_background() or
                // color_background_night(). A subclass that overrides only those two methods
                // therefore does not change what this returns, so the _skin method has to be
                // overridden as well.
                return if (mIsDark) R.color.color_background_night else R.color.color_background
            }

            open fun color_bet_cancel_btn(): Int {
                return R.color.color_bet_cancel_btn
            }

            open fun color_bet_cancel_btn_night(): Int {
                return R.color.color_bet_cancel_btn_night
            }

            open fun color_bet_cancel_btn_skin(): Int {
                return if (mIsDark) R.color.color_bet_cancel_btn_night else R.color.color_bet_cancel_btn
            }

            open fun color_bet_cancel_btn_txt(): Int {
                return R.color.color_bet_cancel_btn_txt
            }

            open fun color_bet_cancel_btn_txt_night(): Int {
                return R.color.color_bet_cancel_btn_txt_night
            }

            open fun color_bet_cancel_btn_txt_skin(): Int {
                return if (mIsDark) R.color.color_bet_cancel_btn_txt_night else R.color.color_bet_cancel_btn_txt
            }

            open fun color_border_bet_progress(): Int {
                return R.color.color_border_bet_progress
            }

            open fun color_border_bet_progress_night(): Int {
                return R.color.color_border_bet_progress_night
            }

            open fun color_border_bet_progress_skin(): Int {
                return if (mIsDark) R.color.color_border_bet_progress_night else R.color.color_border_bet_progress
            }

            open fun color_border_disabled(): Int {
                return R.color.color_border_disabled
            }

            open fun color_border_disabled_night(): Int {
                return R.color.color_border_disabled_night
            }

            open fun color_border_disabled_skin(): Int {
                return if (mIsDark) R.color.color_border_disabled_night else R.color.color_border_disabled
            }

            open fun color_border_divide(): Int {
                return R.color.color_border_divide
            }

            open fun color_border_divide_alt(): Int {
                return R.color.color_border_divide_alt
            }

            open fun color_border_divide_alt_night(): Int {
                return R.color.color_border_divide_alt_night
            }

            open fun color_border_divide_alt_skin(): Int {
                return if (mIsDark) R.color.color_border_divide_alt_night else R.color.color_border_divide_alt
            }

            open fun color_border_divide_night(): Int {
                return R.color.color_border_divide_night
            }

            open fun color_border_divide_skin(): Int {
                return if (mIsDark) R.color.color_border_divide_night else R.color.color_border_divide
            }

            open fun color_border_error(): Int {
                return R.color.color_border_error
            }

            open fun color_border_error_night(): Int {
                return R.color.color_border_error_night
            }

            open fun color_border_error_skin(): Int {
                return if (mIsDark) R.color.color_border_error_night else R.color.color_border_error
            }

            open fun color_border_header(): Int {
                return R.color.color_border_header
            }

            open fun color_border_header_night(): Int {
                return R.color.color_border_header_night
            }

            open fun color_border_header_skin(): Int {
                return if (mIsDark) R.color.color_border_header_night else R.color.color_border_header
            }

            open fun color_border_info(): Int {
                return R.color.color_border_info
            }

            open fun color_border_info_night(): Int {
                return R.color.color_border_info_night
            }

            open fun color_border_info_skin(): Int {
                return if (mIsDark) R.color.color_border_info_night else R.color.color_border_info
            }

            open fun color_border_input(): Int {
                return R.color.color_border_input
            }

            open fun color_border_input_disabled(): Int {
                return R.color.color_border_input_disabled
            }

            open fun color_border_input_disabled_night(): Int {
                return R.color.color_border_input_disabled_night
            }

            open fun color_border_input_disabled_skin(): Int {
                return if (mIsDark) R.color.color_border_input_disabled_night else R.color.color_border_input_disabled
            }

            open fun color_border_input_night(): Int {
                return R.color.color_border_input_night
            }

            open fun color_border_input_skin(): Int {
                return if (mIsDark) R.color.color_border_input_night else R.color.color_border_input
            }

            open fun color_border_inverse(): Int {
                return R.color.color_border_inverse
            }

            open fun color_border_inverse_night(): Int {
                return R.color.color_border_inverse_night
            }

            open fun color_border_inverse_skin(): Int {
                return if (mIsDark) R.color.color_border_inverse_night else R.color.color_border_inverse
            }

            open fun color_border_primary(): Int {
                return R.color.color_border_primary
            }

            open fun color_border_primary_night(): Int {
                return R.color.color_border_primary_night
            }

            open fun color_border_primary_skin(): Int {
                return if (mIsDark) R.color.color_border_primary_night else R.color.color_border_primary
            }

            open fun color_border_primary_weak(): Int {
                return R.color.color_border_primary_weak
            }

            open fun color_border_primary_weak_night(): Int {
                return R.color.color_border_primary_weak_night
            }

            open fun color_border_primary_weak_skin(): Int {
                return if (mIsDark) R.color.color_border_primary_weak_night else R.color.color_border_primary_weak
            }

            open fun color_border_selection(): Int {
                return R.color.color_border_selection
            }

            open fun color_border_selection_night(): Int {
                return R.color.color_border_selection_night
            }

            open fun color_border_selection_skin(): Int {
                return if (mIsDark) R.color.color_border_selection_night else R.color.color_border_selection
            }

            open fun color_border_separator(): Int {
                return R.color.color_border_separator
            }

            open fun color_border_separator_alt(): Int {
                return R.color.color_border_separator_alt
            }

            open fun color_border_separator_alt_night(): Int {
                return R.color.color_border_separator_alt_night
            }

            open fun color_border_separator_alt_skin(): Int {
                return if (mIsDark) R.color.color_border_separator_alt_night else R.color.color_border_separator_alt
            }

            open fun color_border_separator_night(): Int {
                return R.color.color_border_separator_night
            }

            open fun color_border_separator_skin(): Int {
                return if (mIsDark) R.color.color_border_separator_night else R.color.color_border_separator
            }

            open fun color_border_success(): Int {
                return R.color.color_border_success
            }

            open fun color_border_success_night(): Int {
                return R.color.color_border_success_night
            }

            open fun color_border_success_skin(): Int {
                return if (mIsDark) R.color.color_border_success_night else R.color.color_border_success
            }

            open fun color_border_warning(): Int {
                return R.color.color_border_warning
            }

            open fun color_border_warning_night(): Int {
                return R.color.color_border_warning_night
            }

            open fun color_border_warning_skin(): Int {
                return if (mIsDark) R.color.color_border_warning_night else R.color.color_border_warning
            }

            open fun color_c70806(): Int {
                return R.color.color_c70806
            }

            open fun color_c70806_skin(): Int {
                return R.color.color_c70806
            }

            open fun color_card_back(): Int {
                return R.color.color_card_back
            }

            open fun color_card_back_night(): Int {
                return R.color.color_card_back_night
            }

            open fun color_card_back_skin(): Int {
                return if (mIsDark) R.color.color_card_back_night else R.color.color_card_back
            }

            open fun color_chat_input_bg(): Int {
                return R.color.color_chat_input_bg
            }

            open fun color_chat_input_bg_night(): Int {
                return R.color.color_chat_input_bg_night
            }

            open fun color_chat_input_bg_skin(): Int {
                return if (mIsDark) R.color.color_chat_input_bg_night else R.color.color_chat_input_bg
            }

            open fun color_chat_more_bg(): Int {
                return R.color.color_chat_more_bg
            }

            open fun color_chat_more_bg_night(): Int {
                return R.color.color_chat_more_bg_night
            }

            open fun color_chat_more_bg_skin(): Int {
                return if (mIsDark) R.color.color_chat_more_bg_night else R.color.color_chat_more_bg
            }

            open fun color_combo_btn(): Int {
                return R.color.color_combo_btn
            }

            open fun color_combo_btn_night(): Int {
                return R.color.color_combo_btn_night
            }

            open fun color_combo_btn_skin(): Int {
                return if (mIsDark) R.color.color_combo_btn_night else R.color.color_combo_btn
            }

            open fun color_combo_light_btn(): Int {
                return R.color.color_combo_light_btn
            }

            open fun color_combo_light_btn_night(): Int {
                return R.color.color_combo_light_btn_night
            }

            open fun color_combo_light_btn_skin(): Int {
                return if (mIsDark) R.color.color_combo_light_btn_night else R.color.color_combo_light_btn
            }

            open fun color_combo_light_btn_txt(): Int {
                return R.color.color_combo_light_btn_txt
            }

            open fun color_combo_light_btn_txt_night(): Int {
                return R.color.color_combo_light_btn_txt_night
            }

            open fun color_combo_light_btn_txt_skin(): Int {
                return if (mIsDark) R.color.color_combo_light_btn_txt_night else R.color.color_combo_light_btn_txt
            }

            open fun color_dcep_card_end(): Int {
                return R.color.color_dcep_card_end
            }

            open fun color_dcep_card_end_skin(): Int {
                return R.color.color_dcep_card_end
            }

            open fun color_dcep_card_start(): Int {
                return R.color.color_dcep_card_start
            }

            open fun color_dcep_card_start_skin(): Int {
                return R.color.color_dcep_card_start
            }

            open fun color_e30900(): Int {
                return R.color.color_e30900
            }

            open fun color_e30900_skin(): Int {
                return R.color.color_e30900
            }

            open fun color_f6f6f6(): Int {
                return R.color.color_f6f6f6
            }

            open fun color_f6f6f6_skin(): Int {
                return R.color.color_f6f6f6
            }

            open fun color_ff0000(): Int {
                return R.color.color_ff0000
            }

            open fun color_ff0000_skin(): Int {
                return R.color.color_ff0000
            }

            open fun color_ffc46a(): Int {
                return R.color.color_ffc46a
            }

            open fun color_ffc46a_skin(): Int {
                return R.color.color_ffc46a
            }

            open fun color_game_tag(): Int {
                return R.color.color_game_tag
            }

            open fun color_game_tag_skin(): Int {
                return R.color.color_game_tag
            }

            open fun color_gold(): Int {
                return R.color.color_gold
            }

            open fun color_gold_skin(): Int {
                return R.color.color_gold
            }

            open fun color_icon(): Int {
                return R.color.color_icon
            }

            open fun color_icon_disable(): Int {
                return R.color.color_icon_disable
            }

            open fun color_icon_disable_night(): Int {
                return R.color.color_icon_disable_night
            }

            open fun color_icon_disable_skin(): Int {
                return if (mIsDark) R.color.color_icon_disable_night else R.color.color_icon_disable
            }

            open fun color_icon_error(): Int {
                return R.color.color_icon_error
            }

            open fun color_icon_error_night(): Int {
                return R.color.color_icon_error_night
            }

            open fun color_icon_error_skin(): Int {
                return if (mIsDark) R.color.color_icon_error_night else R.color.color_icon_error
            }

            open fun color_icon_inverse(): Int {
                return R.color.color_icon_inverse
            }

            open fun color_icon_inverse_night(): Int {
                return R.color.color_icon_inverse_night
            }

            open fun color_icon_inverse_skin(): Int {
                return if (mIsDark) R.color.color_icon_inverse_night else R.color.color_icon_inverse
            }

            open fun color_icon_night(): Int {
                return R.color.color_icon_night
            }

            open fun color_icon_primary(): Int {
                return R.color.color_icon_primary
            }

            open fun color_icon_primary_night(): Int {
                return R.color.color_icon_primary_night
            }

            open fun color_icon_primary_skin(): Int {
                return if (mIsDark) R.color.color_icon_primary_night else R.color.color_icon_primary
            }

            open fun color_icon_primary_weak(): Int {
                return R.color.color_icon_primary_weak
            }

            open fun color_icon_primary_weak_night(): Int {
                return R.color.color_icon_primary_weak_night
            }

            open fun color_icon_primary_weak_skin(): Int {
                return if (mIsDark) R.color.color_icon_primary_weak_night else R.color.color_icon_primary_weak
            }

            open fun color_icon_secondary900(): Int {
                return R.color.color_icon_secondary900
            }

            open fun color_icon_secondary900_night(): Int {
                return R.color.color_icon_secondary900_night
            }

            open fun color_icon_secondary900_skin(): Int {
                return if (mIsDark) R.color.color_icon_secondary900_night else R.color.color_icon_secondary900
            }

            open fun color_icon_skin(): Int {
                return if (mIsDark) R.color.color_icon_night else R.color.color_icon
            }

            open fun color_icon_subtle(): Int {
                return R.color.color_icon_subtle
            }

            open fun color_icon_subtle_night(): Int {
                return R.color.color_icon_subtle_night
            }

            open fun color_icon_subtle_skin(): Int {
                return if (mIsDark) R.color.color_icon_subtle_night else R.color.color_icon_subtle
            }

            open fun color_icon_subtle_weak(): Int {
                return R.color.color_icon_subtle_weak
            }

            open fun color_icon_subtle_weak_night(): Int {
                return R.color.color_icon_subtle_weak_night
            }

            open fun color_icon_subtle_weak_skin(): Int {
                return if (mIsDark) R.color.color_icon_subtle_weak_night else R.color.color_icon_subtle_weak
            }

            open fun color_icon_success(): Int {
                return R.color.color_icon_success
            }

            open fun color_icon_success_night(): Int {
                return R.color.color_icon_success_night
            }

            open fun color_icon_success_skin(): Int {
                return if (mIsDark) R.color.color_icon_success_night else R.color.color_icon_success
            }

            open fun color_icon_warning(): Int {
                return R.color.color_icon_warning
            }

            open fun color_icon_warning_night(): Int {
                return R.color.color_icon_warning_night
            }

            open fun color_icon_warning_skin(): Int {
                return if (mIsDark) R.color.color_icon_warning_night else R.color.color_icon_warning
            }

            open fun color_icon_weak(): Int {
                return R.color.color_icon_weak
            }

            open fun color_icon_weak_night(): Int {
                return R.color.color_icon_weak_night
            }

            open fun color_icon_weak_skin(): Int {
                return if (mIsDark) R.color.color_icon_weak_night else R.color.color_icon_weak
            }

            open fun color_koi_pay_card_end(): Int {
                return R.color.color_koi_pay_card_end
            }

            open fun color_koi_pay_card_end_skin(): Int {
                return R.color.color_koi_pay_card_end
            }

            open fun color_koi_pay_card_start(): Int {
                return R.color.color_koi_pay_card_start
            }

            open fun color_koi_pay_card_start_skin(): Int {
                return R.color.color_koi_pay_card_start
            }

            open fun color_layer(): Int {
                return R.color.color_layer
            }

            open fun color_layer_active(): Int {
                return R.color.color_layer_active
            }

            open fun color_layer_active_night(): Int {
                return R.color.color_layer_active_night
            }

            open fun color_layer_active_skin(): Int {
                return if (mIsDark) R.color.color_layer_active_night else R.color.color_layer_active
            }

            open fun color_layer_alt(): Int {
                return R.color.color_layer_alt
            }

            open fun color_layer_alt_night(): Int {
                return R.color.color_layer_alt_night
            }

            open fun color_layer_alt_skin(): Int {
                return if (mIsDark) R.color.color_layer_alt_night else R.color.color_layer_alt
            }

            open fun color_layer_bubble_recipient(): Int {
                return R.color.color_layer_bubble_recipient
            }

            open fun color_layer_bubble_recipient_night(): Int {
                return R.color.color_layer_bubble_recipient_night
            }

            open fun color_layer_bubble_recipient_skin(): Int {
                return if (mIsDark) R.color.color_layer_bubble_recipient_night else R.color.color_layer_bubble_recipient
            }

        }

        /**
         * strings uses the same naming as colors, but none of its keys has a _night resource.
         * Every _skin method returns the same ID as its base method regardless of mIsDark. Values
         * are R.string IDs and must be resolved to text through a Context or Resources.
         */
        open class strings {
            open fun contract_box_name(): Int {
                return R.string.contract_box_name
            }

            open fun contract_box_name_skin(): Int {
                return R.string.contract_box_name
            }

            open fun contract_joined_name(): Int {
                return R.string.contract_joined_name
            }

            open fun contract_joined_name_skin(): Int {
                return R.string.contract_joined_name
            }

            open fun contract_name(): Int {
                return R.string.contract_name
            }

            open fun contract_name_skin(): Int {
                return R.string.contract_name
            }

        }
}
