/*
 * Maps accessor names to Android resource ids and lets one process-wide flag, mIsDark, choose
 * between day and night ids at each call. The singleton KRRes holds the flag plus four var fields,
 * each an instance of an open nested holder class, so callers write KRRes.color.color_text_skin().
 * A plain accessor returns the day id, a _night one the night id, and a _skin one picks by mIsDark
 * or, lacking a night entry, returns the day id. Set the flag before fetching ids, since these
 * classes neither cache results nor notify anyone when it changes. Assigning a subclass instance
 * to a field swaps ids wherever that field is read.
 */
package com.calnovo.resource

/**
 * A Kotlin object has one instance per process, created on first access, so mIsDark and the four
 * holder fields are shared by every caller; a flag change made while one screen is active is seen
 * by every later accessor call from any other screen.
 */
object KRRes {
    // 支持运行时切换亮色/暗色
        @JvmStatic
        var mIsDark = false

        /**
         * Returns the field unchanged. The block-bodied _skin accessors near the end of the colors
         * class read the flag through this getter, while the expression-bodied ones read mIsDark
         * directly; both paths see the same value, so the two styles can sit side by side.
         */
        @JvmStatic
        fun getIsDark(): Boolean {
            return mIsDark
        }

        /**
         * Only stores the flag; nothing is recomputed and no listener is told. Ids fetched earlier
         * keep the old mode, so a screen must call its _skin accessors again after a switch.
         * Example: color_text_skin() gives R.color.color_text, then after setIsDark(true) the same
         * call gives R.color.color_text_night.
         */
        @JvmStatic
        fun setIsDark(isDark: Boolean) {
            mIsDark = isDark
        }
    /**
     * The type is inferred as dimens, and dimens declares no members, so nothing can be called
     * through this field; members of an assigned subclass would still need a cast to be reached
     * from here.
     */
    @JvmStatic
    var dimen = dimens()
    /**
     * The type is inferred as mipmaps, so only a mipmaps instance or a subclass of it can be
     * assigned. An override of an open method changes what every KRRes.mipmap caller gets, while
     * the accessors declared with plain fun (def_common, the emoji_ and icon_0x families and
     * others) are final and keep the ids written in this file.
     */
    @JvmStatic
    var mipmap = mipmaps()
    /**
     * Holds the string-id accessors; none of them reads mIsDark, so day and night callers receive
     * the same string ids.
     */
    @JvmStatic
    var string = strings()
    /**
     * Reassigning this field changes the colour ids for every caller that reads KRRes.color
     * afterwards, while a reference to the earlier instance kept somewhere else goes on returning
     * that instance's ids.
     */
    @JvmStatic
    var color = colors()
        /**
         * Empty open class used as the type of KRRes.dimen; it has no accessors to call.
         */
        open class dimens

        /**
         * Every method returns an int id from R.color, not a colour value, so the caller still has
         * to resolve it, for example through a Context. Dark mode is handled purely by choosing
         * between two ids per themed colour: the day one and the one with the _night suffix.
         */
        open class colors {
            /**
             * Day id, returned whatever mIsDark holds. The _skin method below uses the R constant
             * itself rather than calling this method, so a subclass that overrides only this one
             * leaves the _skin result unchanged; both have to be overridden.
             */
            open fun border_color_border_divide(): Int {
                return R.color.border_color_border_divide
            }

            /**
             * Night id regardless of the flag, so a caller can force the dark colour even while
             * mIsDark is false.
             */
            open fun border_color_border_divide_night(): Int {
                return R.color.border_color_border_divide_night
            }

            /**
             * Reads mIsDark on every call. Trace: after setIsDark(true) this returns
             * R.color.border_color_border_divide_night, and after setIsDark(false) it returns
             * R.color.border_color_border_divide.
             */
            open fun border_color_border_divide_skin(): Int {
                return if (mIsDark) R.color.border_color_border_divide_night else R.color.border_color_border_divide
            }

            /**
             * Day id for the chat report text; this class has no _night accessor for it.
             */
            open fun chat_report_text_color(): Int {
                return R.color.chat_report_text_color
            }

            /**
             * Never reads mIsDark, so it returns R.color.chat_report_text_color in both modes; the
             * _skin suffix alone does not mean the id follows the mode. Any day and night
             * difference would have to come from Android resource qualifiers on the id itself.
             */
            open fun chat_report_text_color_skin(): Int {
                return R.color.chat_report_text_color
            }

            /**
             * Day id of the score predict float background and the false branch of the _skin
             * method below.
             */
            open fun chat_room_score_predict_float_bg(): Int {
                return R.color.chat_room_score_predict_float_bg
            }

            /**
             * Night id, used as the true branch of the _skin method below.
             */
            open fun chat_room_score_predict_float_bg_night(): Int {
                return R.color.chat_room_score_predict_float_bg_night
            }

            /**
             * When mIsDark is set the result is R.color.chat_room_score_predict_float_bg_night,
             * otherwise R.color.chat_room_score_predict_float_bg. It is evaluated per call, so an
             * id stored before setIsDark keeps the old mode.
             */
            open fun chat_room_score_predict_float_bg_skin(): Int {
                return if (mIsDark) R.color.chat_room_score_predict_float_bg_night else R.color.chat_room_score_predict_float_bg
            }

            /**
             * Day id of the float shadow; it pairs with the _night id below through the _skin
             * switch.
             */
            open fun chat_room_score_predict_float_shadow(): Int {
                return R.color.chat_room_score_predict_float_shadow
            }

            /**
             * Fixed night id; calling it while mIsDark is false still yields the dark shadow.
             */
            open fun chat_room_score_predict_float_shadow_night(): Int {
                return R.color.chat_room_score_predict_float_shadow_night
            }

            /**
             * Same per-call switch as the background above: true gives
             * chat_room_score_predict_float_shadow_night and false gives
             * chat_room_score_predict_float_shadow. Background and shadow only agree on the mode
             * if both are fetched after the last setIsDark.
             */
            open fun chat_room_score_predict_float_shadow_skin(): Int {
                return if (mIsDark) R.color.chat_room_score_predict_float_shadow_night else R.color.chat_room_score_predict_float_shadow
            }

            /**
             * Fixed id; this colour has no night entry in this class.
             */
            open fun color_201358(): Int {
                return R.color.color_201358
            }

            /**
             * Returns the same id as color_201358() in both modes, since mIsDark is not consulted.
             */
            open fun color_201358_skin(): Int {
                return R.color.color_201358
            }

            /**
             * Fixed id with no _night partner.
             */
            open fun color_2D2F37(): Int {
                return R.color.color_2D2F37
            }

            /**
             * Returns R.color.color_2D2F37 directly rather than calling color_2D2F37(), so a
             * subclass that overrides only the plain method leaves this result as it is.
             */
            open fun color_2D2F37_skin(): Int {
                return R.color.color_2D2F37
            }

            /**
             * Fixed id, identical in day and night.
             */
            open fun color_6d76fc(): Int {
                return R.color.color_6d76fc
            }

            /**
             * Independent of the mode: setIsDark has no effect on the value returned.
             */
            open fun color_6d76fc_skin(): Int {
                return R.color.color_6d76fc
            }

            /**
             * Fixed id; no night variant exists here.
             */
            open fun color_80777474(): Int {
                return R.color.color_80777474
            }

            /**
             * Gives the same id as color_80777474() whatever mIsDark holds.
             */
            open fun color_80777474_skin(): Int {
                return R.color.color_80777474
            }

            /**
             * Fixed id; both this and its _skin form return one constant.
             */
            open fun color_8A2F12(): Int {
                return R.color.color_8A2F12
            }

            /**
             * Ignores the flag, so this pair returns identical ids unless a subclass overrides one
             * of them.
             */
            open fun color_8A2F12_skin(): Int {
                return R.color.color_8A2F12
            }

            /**
             * Fixed id with no night counterpart.
             */
            open fun color_B69A82(): Int {
                return R.color.color_B69A82
            }

            /**
             * Same constant as the plain accessor in both modes.
             */
            open fun color_B69A82_skin(): Int {
                return R.color.color_B69A82
            }

            /**
             * Fixed id; no night entry.
             */
            open fun color_BD6B0B(): Int {
                return R.color.color_BD6B0B
            }

            /**
             * Does not look at mIsDark; both forms return R.color.color_BD6B0B.
             */
            open fun color_BD6B0B_skin(): Int {
                return R.color.color_BD6B0B
            }

            /**
             * Fixed id.
             */
            open fun color_DADCE3(): Int {
                return R.color.color_DADCE3
            }

            /**
             * Returns the day id in both modes, because there is no _night id to switch to.
             */
            open fun color_DADCE3_skin(): Int {
                return R.color.color_DADCE3
            }

            /**
             * Fixed id.
             */
            open fun color_E4C1A3(): Int {
                return R.color.color_E4C1A3
            }

            /**
             * Mode-independent; identical to the plain form unless overridden separately.
             */
            open fun color_E4C1A3_skin(): Int {
                return R.color.color_E4C1A3
            }

            /**
             * Fixed id.
             */
            open fun color_F7F7F7(): Int {
                return R.color.color_F7F7F7
            }

            /**
             * Same id as color_F7F7F7() in both modes.
             */
            open fun color_F7F7F7_skin(): Int {
                return R.color.color_F7F7F7
            }

            /**
             * Fixed id.
             */
            open fun color_FFF370(): Int {
                return R.color.color_FFF370
            }

            /**
             * Does not branch on mIsDark.
             */
            open fun color_FFF370_skin(): Int {
                return R.color.color_FFF370
            }

            /**
             * Fixed id.
             */
            open fun color_FFFFE7(): Int {
                return R.color.color_FFFFE7
            }

            /**
             * Same constant in both modes.
             */
            open fun color_FFFFE7_skin(): Int {
                return R.color.color_FFFFE7
            }

            /**
             * Fixed id.
             */
            open fun color_afb0b2(): Int {
                return R.color.color_afb0b2
            }

            /**
             * Returns R.color.color_afb0b2 for day and night alike.
             */
            open fun color_afb0b2_skin(): Int {
                return R.color.color_afb0b2
            }

            /**
             * End colour id of a card gradient; fixed in both modes.
             */
            open fun color_ali_pay_card_end(): Int {
                return R.color.color_ali_pay_card_end
            }

            /**
             * Mode-independent, like the start id below, so a gradient built from the pair uses
             * the same two ids whatever mIsDark holds.
             */
            open fun color_ali_pay_card_end_skin(): Int {
                return R.color.color_ali_pay_card_end
            }

            /**
             * Start colour id of the same pair; fixed.
             */
            open fun color_ali_pay_card_start(): Int {
                return R.color.color_ali_pay_card_start
            }

            /**
             * Same as color_ali_pay_card_start() in both modes.
             */
            open fun color_ali_pay_card_start_skin(): Int {
                return R.color.color_ali_pay_card_start
            }

            /**
             * Day background id. Its night partner color_background_night and the switch
             * color_background_skin sit further down, because the methods are ordered by name
             * rather than grouped by colour.
             */
            open fun color_background(): Int {
                return R.color.color_background
            }

            /**
             * Day id of the h5 background; no _night id exists for it.
             */
            open fun color_background_h5(): Int {
                return R.color.color_background_h5
            }

            /**
             * Fixed: returns color_background_h5 in both modes, unlike color_background_skin,
             * which switches.
             */
            open fun color_background_h5_skin(): Int {
                return R.color.color_background_h5
            }

            /**
             * Night id of the main background, picked by color_background_skin when mIsDark is
             * true.
             */
            open fun color_background_night(): Int {
                return R.color.color_background_night
            }

            /**
             * Day id of the primary10 background.
             */
            open fun color_background_primary10(): Int {
                return R.color.color_background_primary10
            }

            /**
             * Night id of the primary10 background.
             */
            open fun color_background_primary10_night(): Int {
                return R.color.color_background_primary10_night
            }

            /**
             * Trace: mIsDark true gives color_background_primary10_night, false gives
             * color_background_primary10.
             */
            open fun color_background_primary10_skin(): Int {
                return if (mIsDark) R.color.color_background_primary10_night else R.color.color_background_primary10
            }

            /**
             * Day id of the primary50 background.
             */
            open fun color_background_primary50(): Int {
                return R.color.color_background_primary50
            }

            /**
             * Night id of the primary50 background.
             */
            open fun color_background_primary50_night(): Int {
                return R.color.color_background_primary50_night
            }

            /**
             * Switches per call between the two primary50 ids above, using the constants rather
             * than the methods.
             */
            open fun color_background_primary50_skin(): Int {
                return if (mIsDark) R.color.color_background_primary50_night else R.color.color_background_primary50
            }

            /**
             * Day id of secondary10; its _night and _skin forms come after the secondary100 trio
             * because of name ordering.
             */
            open fun color_background_secondary10(): Int {
                return R.color.color_background_secondary10
            }

            /**
             * Day id of secondary100.
             */
            open fun color_background_secondary100(): Int {
                return R.color.color_background_secondary100
            }

            /**
             * Night id of secondary100.
             */
            open fun color_background_secondary100_night(): Int {
                return R.color.color_background_secondary100_night
            }

            /**
             * mIsDark true gives color_background_secondary100_night, false gives
             * color_background_secondary100.
             */
            open fun color_background_secondary100_skin(): Int {
                return if (mIsDark) R.color.color_background_secondary100_night else R.color.color_background_secondary100
            }

            /**
             * Night id of secondary10, separated from its day form by the secondary100 methods.
             */
            open fun color_background_secondary10_night(): Int {
                return R.color.color_background_secondary10_night
            }

            /**
             * Switches between the secondary10 ids defined a few methods above; overriding either
             * plain method does not reach this switch.
             */
            open fun color_background_secondary10_skin(): Int {
                return if (mIsDark) R.color.color_background_secondary10_night else R.color.color_background_secondary10
            }

            /**
             * Day id of secondary50.
             */
            open fun color_background_secondary50(): Int {
                return R.color.color_background_secondary50
            }

            /**
             * Night id of secondary50.
             */
            open fun color_background_secondary50_night(): Int {
                return R.color.color_background_secondary50_night
            }

            /**
             * Per-call choice between the two secondary50 ids above.
             */
            open fun color_background_secondary50_skin(): Int {
                return if (mIsDark) R.color.color_background_secondary50_night else R.color.color_background_secondary50
            }

            /**
             * Main background switch: true gives color_background_night and false gives
             * color_background. Like the other switches it uses the R constants directly, so
             * overriding color_background() alone leaves this result unchanged.
             */
            open fun color_background_skin(): Int {
                return if (mIsDark) R.color.color_background_night else R.color.color_background
            }

            /**
             * Day id of the bet cancel button.
             */
            open fun color_bet_cancel_btn(): Int {
                return R.color.color_bet_cancel_btn
            }

            /**
             * Night id of the bet cancel button.
             */
            open fun color_bet_cancel_btn_night(): Int {
                return R.color.color_bet_cancel_btn_night
            }

            /**
             * Switches on mIsDark at the call; the button's text colour comes from a separate
             * switch below.
             */
            open fun color_bet_cancel_btn_skin(): Int {
                return if (mIsDark) R.color.color_bet_cancel_btn_night else R.color.color_bet_cancel_btn
            }

            /**
             * Day id of the cancel button text.
             */
            open fun color_bet_cancel_btn_txt(): Int {
                return R.color.color_bet_cancel_btn_txt
            }

            /**
             * Night id of the cancel button text.
             */
            open fun color_bet_cancel_btn_txt_night(): Int {
                return R.color.color_bet_cancel_btn_txt_night
            }

            /**
             * The button and its text each read the flag in their own call; if setIsDark runs
             * between the two calls, the background and text ids come from different modes.
             */
            open fun color_bet_cancel_btn_txt_skin(): Int {
                return if (mIsDark) R.color.color_bet_cancel_btn_txt_night else R.color.color_bet_cancel_btn_txt
            }

            /**
             * Day id of the bet progress border.
             */
            open fun color_border_bet_progress(): Int {
                return R.color.color_border_bet_progress
            }

            /**
             * Night id of the bet progress border.
             */
            open fun color_border_bet_progress_night(): Int {
                return R.color.color_border_bet_progress_night
            }

            /**
             * Trace: true gives color_border_bet_progress_night, false gives
             * color_border_bet_progress.
             */
            open fun color_border_bet_progress_skin(): Int {
                return if (mIsDark) R.color.color_border_bet_progress_night else R.color.color_border_bet_progress
            }

            /**
             * Day id of the disabled border.
             */
            open fun color_border_disabled(): Int {
                return R.color.color_border_disabled
            }

            /**
             * Night id of the disabled border.
             */
            open fun color_border_disabled_night(): Int {
                return R.color.color_border_disabled_night
            }

            /**
             * Chooses between the disabled border ids at each call.
             */
            open fun color_border_disabled_skin(): Int {
                return if (mIsDark) R.color.color_border_disabled_night else R.color.color_border_disabled
            }

            /**
             * Day id of the divide border; its night form and switch follow the _alt trio.
             */
            open fun color_border_divide(): Int {
                return R.color.color_border_divide
            }

            /**
             * Day id of the alternate divide border.
             */
            open fun color_border_divide_alt(): Int {
                return R.color.color_border_divide_alt
            }

            /**
             * Night id of the alternate divide border.
             */
            open fun color_border_divide_alt_night(): Int {
                return R.color.color_border_divide_alt_night
            }

            /**
             * mIsDark true gives color_border_divide_alt_night; otherwise color_border_divide_alt.
             */
            open fun color_border_divide_alt_skin(): Int {
                return if (mIsDark) R.color.color_border_divide_alt_night else R.color.color_border_divide_alt
            }

            /**
             * Night id of the main divide border.
             */
            open fun color_border_divide_night(): Int {
                return R.color.color_border_divide_night
            }

            /**
             * Switches between color_border_divide_night and color_border_divide; kept apart from
             * the _alt switch, so the two can be overridden independently.
             */
            open fun color_border_divide_skin(): Int {
                return if (mIsDark) R.color.color_border_divide_night else R.color.color_border_divide
            }

            /**
             * Day id of the error border.
             */
            open fun color_border_error(): Int {
                return R.color.color_border_error
            }

            /**
             * Night id of the error border.
             */
            open fun color_border_error_night(): Int {
                return R.color.color_border_error_night
            }

            /**
             * Per-call switch for the error border.
             */
            open fun color_border_error_skin(): Int {
                return if (mIsDark) R.color.color_border_error_night else R.color.color_border_error
            }

            /**
             * Day id of the header border.
             */
            open fun color_border_header(): Int {
                return R.color.color_border_header
            }

            /**
             * Night id of the header border.
             */
            open fun color_border_header_night(): Int {
                return R.color.color_border_header_night
            }

            /**
             * true gives color_border_header_night, false gives color_border_header.
             */
            open fun color_border_header_skin(): Int {
                return if (mIsDark) R.color.color_border_header_night else R.color.color_border_header
            }

            /**
             * Day id of the info border.
             */
            open fun color_border_info(): Int {
                return R.color.color_border_info
            }

            /**
             * Night id of the info border.
             */
            open fun color_border_info_night(): Int {
                return R.color.color_border_info_night
            }

            /**
             * Chooses the info border id from mIsDark at the call.
             */
            open fun color_border_info_skin(): Int {
                return if (mIsDark) R.color.color_border_info_night else R.color.color_border_info
            }

            /**
             * Day id of the input border; its _night and _skin forms come after the input_disabled
             * trio.
             */
            open fun color_border_input(): Int {
                return R.color.color_border_input
            }

            /**
             * Day id of the disabled input border.
             */
            open fun color_border_input_disabled(): Int {
                return R.color.color_border_input_disabled
            }

            /**
             * Night id of the disabled input border.
             */
            open fun color_border_input_disabled_night(): Int {
                return R.color.color_border_input_disabled_night
            }

            /**
             * Switch for the disabled input border.
             */
            open fun color_border_input_disabled_skin(): Int {
                return if (mIsDark) R.color.color_border_input_disabled_night else R.color.color_border_input_disabled
            }

            /**
             * Night id of the enabled input border.
             */
            open fun color_border_input_night(): Int {
                return R.color.color_border_input_night
            }

            /**
             * Switch for the enabled input border. A field that changes between enabled and
             * disabled needs both this and the disabled switch fetched again after a mode change.
             */
            open fun color_border_input_skin(): Int {
                return if (mIsDark) R.color.color_border_input_night else R.color.color_border_input
            }

            /**
             * Day id of the inverse border.
             */
            open fun color_border_inverse(): Int {
                return R.color.color_border_inverse
            }

            /**
             * Night id of the inverse border.
             */
            open fun color_border_inverse_night(): Int {
                return R.color.color_border_inverse_night
            }

            /**
             * true gives color_border_inverse_night, false gives color_border_inverse.
             */
            open fun color_border_inverse_skin(): Int {
                return if (mIsDark) R.color.color_border_inverse_night else R.color.color_border_inverse
            }

            /**
             * Day id of the primary border.
             */
            open fun color_border_primary(): Int {
                return R.color.color_border_primary
            }

            /**
             * Night id of the primary border.
             */
            open fun color_border_primary_night(): Int {
                return R.color.color_border_primary_night
            }

            /**
             * Per-call switch for the primary border.
             */
            open fun color_border_primary_skin(): Int {
                return if (mIsDark) R.color.color_border_primary_night else R.color.color_border_primary
            }

            /**
             * Day id of the weak primary border.
             */
            open fun color_border_primary_weak(): Int {
                return R.color.color_border_primary_weak
            }

            /**
             * Night id of the weak primary border.
             */
            open fun color_border_primary_weak_night(): Int {
                return R.color.color_border_primary_weak_night
            }

            /**
             * Switch for the weak primary border, independent of the primary one above.
             */
            open fun color_border_primary_weak_skin(): Int {
                return if (mIsDark) R.color.color_border_primary_weak_night else R.color.color_border_primary_weak
            }

            /**
             * Day id of the selection border.
             */
            open fun color_border_selection(): Int {
                return R.color.color_border_selection
            }

            /**
             * Night id of the selection border.
             */
            open fun color_border_selection_night(): Int {
                return R.color.color_border_selection_night
            }

            /**
             * true gives color_border_selection_night, false gives color_border_selection.
             */
            open fun color_border_selection_skin(): Int {
                return if (mIsDark) R.color.color_border_selection_night else R.color.color_border_selection
            }

            /**
             * Day id of the separator; its night form and switch follow the _alt trio.
             */
            open fun color_border_separator(): Int {
                return R.color.color_border_separator
            }

            /**
             * Day id of the alternate separator.
             */
            open fun color_border_separator_alt(): Int {
                return R.color.color_border_separator_alt
            }

            /**
             * Night id of the alternate separator.
             */
            open fun color_border_separator_alt_night(): Int {
                return R.color.color_border_separator_alt_night
            }

            /**
             * Switch for the alternate separator.
             */
            open fun color_border_separator_alt_skin(): Int {
                return if (mIsDark) R.color.color_border_separator_alt_night else R.color.color_border_separator_alt
            }

            /**
             * Night id of the main separator.
             */
            open fun color_border_separator_night(): Int {
                return R.color.color_border_separator_night
            }

            /**
             * Switch for the main separator, using the constants directly.
             */
            open fun color_border_separator_skin(): Int {
                return if (mIsDark) R.color.color_border_separator_night else R.color.color_border_separator
            }

            /**
             * Day id of the success border.
             */
            open fun color_border_success(): Int {
                return R.color.color_border_success
            }

            /**
             * Night id of the success border.
             */
            open fun color_border_success_night(): Int {
                return R.color.color_border_success_night
            }

            /**
             * Per-call choice for the success border.
             */
            open fun color_border_success_skin(): Int {
                return if (mIsDark) R.color.color_border_success_night else R.color.color_border_success
            }

            /**
             * Day id of the warning border.
             */
            open fun color_border_warning(): Int {
                return R.color.color_border_warning
            }

            /**
             * Night id of the warning border.
             */
            open fun color_border_warning_night(): Int {
                return R.color.color_border_warning_night
            }

            /**
             * true gives color_border_warning_night, false gives color_border_warning.
             */
            open fun color_border_warning_skin(): Int {
                return if (mIsDark) R.color.color_border_warning_night else R.color.color_border_warning
            }

            /**
             * Fixed id with no night partner.
             */
            open fun color_c70806(): Int {
                return R.color.color_c70806
            }

            /**
             * Same id as color_c70806() in both modes.
             */
            open fun color_c70806_skin(): Int {
                return R.color.color_c70806
            }

            /**
             * Day id of the card back.
             */
            open fun color_card_back(): Int {
                return R.color.color_card_back
            }

            /**
             * Night id of the card back.
             */
            open fun color_card_back_night(): Int {
                return R.color.color_card_back_night
            }

            /**
             * Switch for the card back, read at each call.
             */
            open fun color_card_back_skin(): Int {
                return if (mIsDark) R.color.color_card_back_night else R.color.color_card_back
            }

            /**
             * Day id of the chat input background.
             */
            open fun color_chat_input_bg(): Int {
                return R.color.color_chat_input_bg
            }

            /**
             * Night id of the chat input background.
             */
            open fun color_chat_input_bg_night(): Int {
                return R.color.color_chat_input_bg_night
            }

            /**
             * Chooses the chat input background from the flag at the call.
             */
            open fun color_chat_input_bg_skin(): Int {
                return if (mIsDark) R.color.color_chat_input_bg_night else R.color.color_chat_input_bg
            }

            /**
             * Day id of the chat more background.
             */
            open fun color_chat_more_bg(): Int {
                return R.color.color_chat_more_bg
            }

            /**
             * Night id of the chat more background.
             */
            open fun color_chat_more_bg_night(): Int {
                return R.color.color_chat_more_bg_night
            }

            /**
             * true gives color_chat_more_bg_night, false gives color_chat_more_bg.
             */
            open fun color_chat_more_bg_skin(): Int {
                return if (mIsDark) R.color.color_chat_more_bg_night else R.color.color_chat_more_bg
            }

            /**
             * Day id of the combo button.
             */
            open fun color_combo_btn(): Int {
                return R.color.color_combo_btn
            }

            /**
             * Night id of the combo button.
             */
            open fun color_combo_btn_night(): Int {
                return R.color.color_combo_btn_night
            }

            /**
             * Switch for the combo button.
             */
            open fun color_combo_btn_skin(): Int {
                return if (mIsDark) R.color.color_combo_btn_night else R.color.color_combo_btn
            }

            /**
             * Day id of the light combo button.
             */
            open fun color_combo_light_btn(): Int {
                return R.color.color_combo_light_btn
            }

            /**
             * Night id of the light combo button.
             */
            open fun color_combo_light_btn_night(): Int {
                return R.color.color_combo_light_btn_night
            }

            /**
             * Switch for the light combo button background.
             */
            open fun color_combo_light_btn_skin(): Int {
                return if (mIsDark) R.color.color_combo_light_btn_night else R.color.color_combo_light_btn
            }

            /**
             * Day id of the light combo button text.
             */
            open fun color_combo_light_btn_txt(): Int {
                return R.color.color_combo_light_btn_txt
            }

            /**
             * Night id of the light combo button text.
             */
            open fun color_combo_light_btn_txt_night(): Int {
                return R.color.color_combo_light_btn_txt_night
            }

            /**
             * Text switch for the light combo button; it is separate from the background switch
             * above, so both must be fetched after a mode change.
             */
            open fun color_combo_light_btn_txt_skin(): Int {
                return if (mIsDark) R.color.color_combo_light_btn_txt_night else R.color.color_combo_light_btn_txt
            }

            /**
             * End id of a card gradient; fixed.
             */
            open fun color_dcep_card_end(): Int {
                return R.color.color_dcep_card_end
            }

            /**
             * Same id in both modes; no night pair exists.
             */
            open fun color_dcep_card_end_skin(): Int {
                return R.color.color_dcep_card_end
            }

            /**
             * Start id of the same gradient; fixed.
             */
            open fun color_dcep_card_start(): Int {
                return R.color.color_dcep_card_start
            }

            /**
             * Mode-independent copy of the start id.
             */
            open fun color_dcep_card_start_skin(): Int {
                return R.color.color_dcep_card_start
            }

            /**
             * Fixed id.
             */
            open fun color_e30900(): Int {
                return R.color.color_e30900
            }

            /**
             * Same constant in both modes.
             */
            open fun color_e30900_skin(): Int {
                return R.color.color_e30900
            }

            /**
             * Fixed id.
             */
            open fun color_f6f6f6(): Int {
                return R.color.color_f6f6f6
            }

            /**
             * Not affected by setIsDark.
             */
            open fun color_f6f6f6_skin(): Int {
                return R.color.color_f6f6f6
            }

            /**
             * Fixed id.
             */
            open fun color_ff0000(): Int {
                return R.color.color_ff0000
            }

            /**
             * Returns R.color.color_ff0000 for day and night alike.
             */
            open fun color_ff0000_skin(): Int {
                return R.color.color_ff0000
            }

            /**
             * Fixed id.
             */
            open fun color_ffc46a(): Int {
                return R.color.color_ffc46a
            }

            /**
             * Same constant in both modes.
             */
            open fun color_ffc46a_skin(): Int {
                return R.color.color_ffc46a
            }

            /**
             * Fixed id of the game tag colour.
             */
            open fun color_game_tag(): Int {
                return R.color.color_game_tag
            }

            /**
             * Mode-independent; identical to color_game_tag().
             */
            open fun color_game_tag_skin(): Int {
                return R.color.color_game_tag
            }

            /**
             * Fixed id of the gold colour.
             */
            open fun color_gold(): Int {
                return R.color.color_gold
            }

            /**
             * Same id in both modes.
             */
            open fun color_gold_skin(): Int {
                return R.color.color_gold
            }

            /**
             * Day id of the base icon colour; its night form and switch come later, after the
             * other icon trios.
             */
            open fun color_icon(): Int {
                return R.color.color_icon
            }

            /**
             * Day id of the disabled icon.
             */
            open fun color_icon_disable(): Int {
                return R.color.color_icon_disable
            }

            /**
             * Night id of the disabled icon.
             */
            open fun color_icon_disable_night(): Int {
                return R.color.color_icon_disable_night
            }

            /**
             * Switch for the disabled icon.
             */
            open fun color_icon_disable_skin(): Int {
                return if (mIsDark) R.color.color_icon_disable_night else R.color.color_icon_disable
            }

            /**
             * Day id of the error icon.
             */
            open fun color_icon_error(): Int {
                return R.color.color_icon_error
            }

            /**
             * Night id of the error icon.
             */
            open fun color_icon_error_night(): Int {
                return R.color.color_icon_error_night
            }

            /**
             * true gives color_icon_error_night, false gives color_icon_error.
             */
            open fun color_icon_error_skin(): Int {
                return if (mIsDark) R.color.color_icon_error_night else R.color.color_icon_error
            }

            /**
             * Day id of the inverse icon.
             */
            open fun color_icon_inverse(): Int {
                return R.color.color_icon_inverse
            }

            /**
             * Night id of the inverse icon.
             */
            open fun color_icon_inverse_night(): Int {
                return R.color.color_icon_inverse_night
            }

            /**
             * Per-call switch for the inverse icon.
             */
            open fun color_icon_inverse_skin(): Int {
                return if (mIsDark) R.color.color_icon_inverse_night else R.color.color_icon_inverse
            }

            /**
             * Night id of the base icon, returned by color_icon_skin when the flag is set.
             */
            open fun color_icon_night(): Int {
                return R.color.color_icon_night
            }

            /**
             * Day id of the primary icon.
             */
            open fun color_icon_primary(): Int {
                return R.color.color_icon_primary
            }

            /**
             * Night id of the primary icon.
             */
            open fun color_icon_primary_night(): Int {
                return R.color.color_icon_primary_night
            }

            /**
             * Switch for the primary icon.
             */
            open fun color_icon_primary_skin(): Int {
                return if (mIsDark) R.color.color_icon_primary_night else R.color.color_icon_primary
            }

            /**
             * Day id of the weak primary icon.
             */
            open fun color_icon_primary_weak(): Int {
                return R.color.color_icon_primary_weak
            }

            /**
             * Night id of the weak primary icon.
             */
            open fun color_icon_primary_weak_night(): Int {
                return R.color.color_icon_primary_weak_night
            }

            /**
             * true gives color_icon_primary_weak_night, false gives color_icon_primary_weak.
             */
            open fun color_icon_primary_weak_skin(): Int {
                return if (mIsDark) R.color.color_icon_primary_weak_night else R.color.color_icon_primary_weak
            }

            /**
             * Day id of the secondary900 icon.
             */
            open fun color_icon_secondary900(): Int {
                return R.color.color_icon_secondary900
            }

            /**
             * Night id of the secondary900 icon.
             */
            open fun color_icon_secondary900_night(): Int {
                return R.color.color_icon_secondary900_night
            }

            /**
             * Switch for the secondary900 icon.
             */
            open fun color_icon_secondary900_skin(): Int {
                return if (mIsDark) R.color.color_icon_secondary900_night else R.color.color_icon_secondary900
            }

            /**
             * Base icon switch between color_icon_night and color_icon; it reads the constants,
             * not color_icon() or color_icon_night().
             */
            open fun color_icon_skin(): Int {
                return if (mIsDark) R.color.color_icon_night else R.color.color_icon
            }

            /**
             * Day id of the subtle icon.
             */
            open fun color_icon_subtle(): Int {
                return R.color.color_icon_subtle
            }

            /**
             * Night id of the subtle icon.
             */
            open fun color_icon_subtle_night(): Int {
                return R.color.color_icon_subtle_night
            }

            /**
             * Switch for the subtle icon.
             */
            open fun color_icon_subtle_skin(): Int {
                return if (mIsDark) R.color.color_icon_subtle_night else R.color.color_icon_subtle
            }

            /**
             * Day id of the weak subtle icon.
             */
            open fun color_icon_subtle_weak(): Int {
                return R.color.color_icon_subtle_weak
            }

            /**
             * Night id of the weak subtle icon.
             */
            open fun color_icon_subtle_weak_night(): Int {
                return R.color.color_icon_subtle_weak_night
            }

            /**
             * true gives color_icon_subtle_weak_night, false gives color_icon_subtle_weak.
             */
            open fun color_icon_subtle_weak_skin(): Int {
                return if (mIsDark) R.color.color_icon_subtle_weak_night else R.color.color_icon_subtle_weak
            }

            /**
             * Day id of the success icon.
             */
            open fun color_icon_success(): Int {
                return R.color.color_icon_success
            }

            /**
             * Night id of the success icon.
             */
            open fun color_icon_success_night(): Int {
                return R.color.color_icon_success_night
            }

            /**
             * Switch for the success icon.
             */
            open fun color_icon_success_skin(): Int {
                return if (mIsDark) R.color.color_icon_success_night else R.color.color_icon_success
            }

            /**
             * Day id of the warning icon.
             */
            open fun color_icon_warning(): Int {
                return R.color.color_icon_warning
            }

            /**
             * Night id of the warning icon.
             */
            open fun color_icon_warning_night(): Int {
                return R.color.color_icon_warning_night
            }

            /**
             * Per-call switch for the warning icon.
             */
            open fun color_icon_warning_skin(): Int {
                return if (mIsDark) R.color.color_icon_warning_night else R.color.color_icon_warning
            }

            /**
             * Day id of the weak icon.
             */
            open fun color_icon_weak(): Int {
                return R.color.color_icon_weak
            }

            /**
             * Night id of the weak icon.
             */
            open fun color_icon_weak_night(): Int {
                return R.color.color_icon_weak_night
            }

            /**
             * Switch for the weak icon.
             */
            open fun color_icon_weak_skin(): Int {
                return if (mIsDark) R.color.color_icon_weak_night else R.color.color_icon_weak
            }

            /**
             * End id of a card gradient; fixed.
             */
            open fun color_koi_pay_card_end(): Int {
                return R.color.color_koi_pay_card_end
            }

            /**
             * Same id in both modes.
             */
            open fun color_koi_pay_card_end_skin(): Int {
                return R.color.color_koi_pay_card_end
            }

            /**
             * Start id of the same gradient; fixed.
             */
            open fun color_koi_pay_card_start(): Int {
                return R.color.color_koi_pay_card_start
            }

            /**
             * Mode-independent copy of the start id.
             */
            open fun color_koi_pay_card_start_skin(): Int {
                return R.color.color_koi_pay_card_start
            }

            /**
             * Day id of the base layer; its _skin and _night forms appear much further down, in
             * the surface group.
             */
            open fun color_layer(): Int {
                return R.color.color_layer
            }

            /**
             * Day id of the active layer.
             */
            open fun color_layer_active(): Int {
                return R.color.color_layer_active
            }

            /**
             * Night id of the active layer.
             */
            open fun color_layer_active_night(): Int {
                return R.color.color_layer_active_night
            }

            /**
             * true gives color_layer_active_night, false gives color_layer_active.
             */
            open fun color_layer_active_skin(): Int {
                return if (mIsDark) R.color.color_layer_active_night else R.color.color_layer_active
            }

            /**
             * Day id of the alternate layer.
             */
            open fun color_layer_alt(): Int {
                return R.color.color_layer_alt
            }

            /**
             * Night id of the alternate layer.
             */
            open fun color_layer_alt_night(): Int {
                return R.color.color_layer_alt_night
            }

            /**
             * Switch for the alternate layer.
             */
            open fun color_layer_alt_skin(): Int {
                return if (mIsDark) R.color.color_layer_alt_night else R.color.color_layer_alt
            }

            /**
             * Day id of the recipient chat bubble.
             */
            open fun color_layer_bubble_recipient(): Int {
                return R.color.color_layer_bubble_recipient
            }

            /**
             * Night id of the recipient chat bubble.
             */
            open fun color_layer_bubble_recipient_night(): Int {
                return R.color.color_layer_bubble_recipient_night
            }

            /**
             * Switch for the recipient bubble; the sender bubble has its own switch further down,
             * so the two sides are fetched separately.
             */
            open fun color_layer_bubble_recipient_skin(): Int {
                return if (mIsDark) R.color.color_layer_bubble_recipient_night else R.color.color_layer_bubble_recipient
            }


        /**
         * Declared without open, so no subclass can change this id; there is no _skin or _night
         * form for it.
         */
        fun color_half_transparent(): Int = R.color.color_half_transparent
        /**
         * Final, with no night form.
         */
        fun color_k_success(): Int = R.color.color_k_success

        /**
         * Final day id; the _skin method below calls it in its false branch.
         */
        fun color_cool_grey6(): Int = R.color.color_cool_grey6
        /**
         * False branch calls color_cool_grey6(), which is final, so it always yields
         * R.color.color_cool_grey6; the true branch uses the night constant directly instead of
         * color_cool_grey6_night(). Trace: mIsDark true gives R.color.color_cool_grey6_night.
         */
        fun color_cool_grey6_skin(): Int = if (mIsDark) R.color.color_cool_grey6_night else color_cool_grey6()
        /**
         * Night id; the _skin form reads the constant rather than calling this.
         */
        fun color_cool_grey6_night(): Int = R.color.color_cool_grey6_night

        /**
         * Final day id, called by the _skin method in its false branch.
         */
        fun color_cool_grey9(): Int = R.color.color_cool_grey9
        /**
         * Same shape as the grey6 switch: true gives R.color.color_cool_grey9_night and false
         * gives the result of color_cool_grey9().
         */
        fun color_cool_grey9_skin(): Int = if (mIsDark) R.color.color_cool_grey9_night else color_cool_grey9()
        /**
         * Night id, not called by the switch above.
         */
        fun color_cool_grey9_night(): Int = R.color.color_cool_grey9_night

        /**
         * Open day id of the weak success layer.
         */
        open fun color_layer_success_weak(): Int = R.color.color_layer_success_weak
        /**
         * Declared before its _night partner; true gives color_layer_success_weak_night, false
         * gives color_layer_success_weak.
         */
        open fun color_layer_success_weak_skin(): Int = if (mIsDark) R.color.color_layer_success_weak_night else R.color.color_layer_success_weak
        /**
         * Night id of the weak success layer.
         */
        open fun color_layer_success_weak_night(): Int = R.color.color_layer_success_weak_night

        /**
         * Day id of the success layer.
         */
        open fun color_layer_success(): Int = R.color.color_layer_success
        /**
         * Switch for the success layer, independent of the weak one.
         */
        open fun color_layer_success_skin(): Int = if (mIsDark) R.color.color_layer_success_night else R.color.color_layer_success
        /**
         * Night id of the success layer.
         */
        open fun color_layer_success_night(): Int = R.color.color_layer_success_night

        /**
         * Final, with no night id.
         */
        fun color_bule_list_divider(): Int = R.color.color_bule_list_divider
        /**
         * Delegates to color_bule_list_divider(); both are final, so they can never return
         * different ids.
         */
        fun color_bule_list_divider_skin(): Int = color_bule_list_divider()

        /**
         * Final day id with no night form.
         */
        fun color_gray_divider(): Int = R.color.color_gray_divider
        /**
         * Delegates to color_gray_divider(), so it returns R.color.color_gray_divider in both
         * modes.
         */
        fun color_gray_divider_skin(): Int = color_gray_divider()
        /**
         * Overload taking an Int; it delegates to the no-argument form, so the id returned is
         * R.color.color_gray_divider for any argument value.
         */
        fun color_gray_divider_skin(id:Int): Int = color_gray_divider_skin()

        /**
         * Open, fixed id.
         */
        open fun color_league_in_progress_color(): Int = R.color.color_league_in_progress_color
        /**
         * Same constant as the plain form in both modes; mIsDark is not read.
         */
        open fun color_league_in_progress_color_skin(): Int = R.color.color_league_in_progress_color

        /**
         * Day id of the link colour.
         */
        open fun color_link(): Int = R.color.color_link
        /**
         * true gives color_link_night, false gives color_link.
         */
        open fun color_link_skin(): Int = if (mIsDark) R.color.color_link_night else R.color.color_link
        /**
         * Night id of the link colour.
         */
        open fun color_link_night(): Int = R.color.color_link_night

        /**
         * Day id of the active link.
         */
        open fun color_link_active(): Int = R.color.color_link_active
        /**
         * Each link state switches in its own call, so ids for several states fetched at different
         * times can come from different modes.
         */
        open fun color_link_active_skin(): Int = if (mIsDark) R.color.color_link_active_night else R.color.color_link_active
        /**
         * Night id of the active link.
         */
        open fun color_link_active_night(): Int = R.color.color_link_active_night

        /**
         * Day id of the hover link.
         */
        open fun color_link_hover(): Int = R.color.color_link_hover
        /**
         * Switch for the hover link.
         */
        open fun color_link_hover_skin(): Int = if (mIsDark) R.color.color_link_hover_night else R.color.color_link_hover
        /**
         * Night id of the hover link.
         */
        open fun color_link_hover_night(): Int = R.color.color_link_hover_night

        /**
         * Day id of the disabled link.
         */
        open fun color_link_disabled(): Int = R.color.color_link_disabled
        /**
         * true gives color_link_disabled_night, false gives color_link_disabled.
         */
        open fun color_link_disabled_skin(): Int = if (mIsDark) R.color.color_link_disabled_night else R.color.color_link_disabled
        /**
         * Night id of the disabled link.
         */
        open fun color_link_disabled_night(): Int = R.color.color_link_disabled_night

        /**
         * Day id of the selected bar.
         */
        open fun color_selected_bar(): Int = R.color.color_selected_bar
        /**
         * Switch for the selected bar.
         */
        open fun color_selected_bar_skin(): Int = if (mIsDark) R.color.color_selected_bar_night else R.color.color_selected_bar
        /**
         * Night id of the selected bar.
         */
        open fun color_selected_bar_night(): Int = R.color.color_selected_bar_night

        //------------------------------------------覆盖层--------------------------------------------
        // secondary
        open fun color_layer_secondary5(): Int = R.color.color_layer_secondary5
        /**
         * Lowest step of the secondary layer scale; true gives color_layer_secondary5_night.
         */
        open fun color_layer_secondary5_skin(): Int = if (mIsDark) R.color.color_layer_secondary5_night else R.color.color_layer_secondary5
        /**
         * Night id of secondary5.
         */
        open fun color_layer_secondary5_night(): Int = R.color.color_layer_secondary5_night

        /**
         * Day id of secondary10.
         */
        open fun color_layer_secondary10(): Int = R.color.color_layer_secondary10
        /**
         * Switch for secondary10.
         */
        open fun color_layer_secondary10_skin(): Int = if (mIsDark) R.color.color_layer_secondary10_night else R.color.color_layer_secondary10
        /**
         * Night id of secondary10.
         */
        open fun color_layer_secondary10_night(): Int = R.color.color_layer_secondary10_night

        /**
         * Day id of secondary50.
         */
        open fun color_layer_secondary50(): Int = R.color.color_layer_secondary50
        /**
         * true gives color_layer_secondary50_night, false gives color_layer_secondary50.
         */
        open fun color_layer_secondary50_skin(): Int = if (mIsDark) R.color.color_layer_secondary50_night else R.color.color_layer_secondary50
        /**
         * Night id of secondary50.
         */
        open fun color_layer_secondary50_night(): Int = R.color.color_layer_secondary50_night

        /**
         * Day id of secondary100.
         */
        open fun color_layer_secondary100(): Int = R.color.color_layer_secondary100
        /**
         * Switch for secondary100.
         */
        open fun color_layer_secondary100_skin(): Int = if (mIsDark) R.color.color_layer_secondary100_night else R.color.color_layer_secondary100
        /**
         * Night id of secondary100.
         */
        open fun color_layer_secondary100_night(): Int = R.color.color_layer_secondary100_night

        /**
         * Day id of secondary500.
         */
        open fun color_layer_secondary500(): Int = R.color.color_layer_secondary500
        /**
         * Switch for secondary500.
         */
        open fun color_layer_secondary500_skin(): Int = if (mIsDark) R.color.color_layer_secondary500_night else R.color.color_layer_secondary500
        /**
         * Night id of secondary500.
         */
        open fun color_layer_secondary500_night(): Int = R.color.color_layer_secondary500_night

        /**
         * Day id of secondary800.
         */
        open fun color_layer_secondary800(): Int = R.color.color_layer_secondary800
        /**
         * true gives color_layer_secondary800_night, false gives color_layer_secondary800.
         */
        open fun color_layer_secondary800_skin(): Int = if (mIsDark) R.color.color_layer_secondary800_night else R.color.color_layer_secondary800
        /**
         * Night id of secondary800.
         */
        open fun color_layer_secondary800_night(): Int = R.color.color_layer_secondary800_night

        /**
         * Day id of secondary900, the highest step here.
         */
        open fun color_layer_secondary900(): Int = R.color.color_layer_secondary900
        /**
         * Switch for secondary900.
         */
        open fun color_layer_secondary900_skin(): Int = if (mIsDark) R.color.color_layer_secondary900_night else R.color.color_layer_secondary900
        /**
         * Night id of secondary900.
         */
        open fun color_layer_secondary900_night(): Int = R.color.color_layer_secondary900_night

        //error
        open fun color_layer_error(): Int = R.color.color_layer_error
        /**
         * Switch for the error layer, declared right after its day form.
         */
        open fun color_layer_error_skin(): Int = if (mIsDark) R.color.color_layer_error_night else R.color.color_layer_error
        /**
         * Night id of the error layer.
         */
        open fun color_layer_error_night(): Int = R.color.color_layer_error_night

        /**
         * Day id of the weak error layer.
         */
        open fun color_layer_error_weak(): Int = R.color.color_layer_error_weak
        /**
         * true gives color_layer_error_weak_night, false gives color_layer_error_weak.
         */
        open fun color_layer_error_weak_skin(): Int = if (mIsDark) R.color.color_layer_error_weak_night else R.color.color_layer_error_weak
        /**
         * Night id of the weak error layer.
         */
        open fun color_layer_error_weak_night(): Int = R.color.color_layer_error_weak_night

        /**
         * Day id of the error layer at the alpha_50 step.
         */
        open fun color_layer_error_alpha_50(): Int = R.color.color_layer_error_alpha_50
        /**
         * Switch for the alpha_50 error layer.
         */
        open fun color_layer_error_alpha_50_skin(): Int = if (mIsDark) R.color.color_layer_error_alpha_50_night else R.color.color_layer_error_alpha_50
        /**
         * Night id of the alpha_50 error layer.
         */
        open fun color_layer_error_alpha_50_night(): Int = R.color.color_layer_error_alpha_50_night

        /**
         * Day id of the error layer at the alpha_20 step.
         */
        open fun color_layer_error_alpha_20(): Int = R.color.color_layer_error_alpha_20
        /**
         * Switch for the alpha_20 error layer.
         */
        open fun color_layer_error_alpha_20_skin(): Int = if (mIsDark) R.color.color_layer_error_alpha_20_night else R.color.color_layer_error_alpha_20
        /**
         * Night id of the alpha_20 error layer.
         */
        open fun color_layer_error_alpha_20_night(): Int = R.color.color_layer_error_alpha_20_night

        // surface
        open fun color_layer_skin(): Int = if (mIsDark) R.color.color_layer_night else R.color.color_layer
        /**
         * Night id of the base layer; the switch just above returns it when mIsDark is true, while
         * color_layer() itself sits much earlier in the class.
         */
        open fun color_layer_night(): Int = R.color.color_layer_night

        /**
         * Day id of the scrollbar.
         */
        open fun color_layer_scrollbar(): Int = R.color.color_layer_scrollbar
        /**
         * true gives color_layer_scrollbar_night, false gives color_layer_scrollbar.
         */
        open fun color_layer_scrollbar_skin(): Int = if (mIsDark) R.color.color_layer_scrollbar_night else R.color.color_layer_scrollbar
        /**
         * Night id of the scrollbar.
         */
        open fun color_layer_scrollbar_night(): Int = R.color.color_layer_scrollbar_night

        /**
         * Day id of the scrollbar track.
         */
        open fun color_layer_scrollbar_track(): Int = R.color.color_layer_scrollbar_track
        /**
         * The track switches separately from the scrollbar above; both must be fetched after a
         * mode change to match.
         */
        open fun color_layer_scrollbar_track_skin(): Int = if (mIsDark) R.color.color_layer_scrollbar_track_night else R.color.color_layer_scrollbar_track
        /**
         * Night id of the scrollbar track.
         */
        open fun color_layer_scrollbar_track_night(): Int = R.color.color_layer_scrollbar_track_night

        /**
         * Day id of the shape layer.
         */
        open fun color_layer_shape(): Int = R.color.color_layer_shape
        /**
         * Switch for the shape layer.
         */
        open fun color_layer_shape_skin(): Int = if (mIsDark) R.color.color_layer_shape_night else R.color.color_layer_shape
        /**
         * Night id of the shape layer.
         */
        open fun color_layer_shape_night(): Int = R.color.color_layer_shape_night

        /**
         * Day id of the popup layer.
         */
        open fun color_layer_popup(): Int = R.color.color_layer_popup
        /**
         * true gives color_layer_popup_night, false gives color_layer_popup.
         * color_layer_dialog_skin calls this method, so overriding it also changes the dialog
         * result.
         */
        open fun color_layer_popup_skin(): Int = if (mIsDark) R.color.color_layer_popup_night else R.color.color_layer_popup
        /**
         * Calls color_layer_popup_skin(), which is open, through dynamic dispatch, so it returns
         * whatever that method returns on the current instance, including any subclass override.
         */
        open fun color_layer_dialog_skin(): Int = color_layer_popup_skin()
        /**
         * Night id of the popup layer.
         */
        open fun color_layer_popup_night(): Int = R.color.color_layer_popup_night

        /**
         * Day id of the popup at the alpha80 step.
         */
        open fun color_layer_popup_alpha80(): Int = R.color.color_layer_popup_alpha80
        /**
         * Switch for the alpha80 popup.
         */
        open fun color_layer_popup_alpha80_skin(): Int = if (mIsDark) R.color.color_layer_popup_alpha80_night else R.color.color_layer_popup_alpha80
        /**
         * Night id of the alpha80 popup.
         */
        open fun color_layer_popup_alpha80_night(): Int = R.color.color_layer_popup_alpha80_night

        /**
         * Day id of the alternate popup.
         */
        open fun color_layer_popup_alt(): Int = R.color.color_layer_popup_alt
        /**
         * Switch for the alternate popup.
         */
        open fun color_layer_popup_alt_skin(): Int = if (mIsDark) R.color.color_layer_popup_alt_night else R.color.color_layer_popup_alt
        /**
         * Night id of the alternate popup.
         */
        open fun color_layer_popup_alt_night(): Int = R.color.color_layer_popup_alt_night

        /**
         * Day id of the second alternate popup.
         */
        open fun color_layer_popup_alt2(): Int = R.color.color_layer_popup_alt2
        /**
         * true gives color_layer_popup_alt2_night, false gives color_layer_popup_alt2.
         */
        open fun color_layer_popup_alt2_skin(): Int = if (mIsDark) R.color.color_layer_popup_alt2_night else R.color.color_layer_popup_alt2
        /**
         * Night id of the second alternate popup.
         */
        open fun color_layer_popup_alt2_night(): Int = R.color.color_layer_popup_alt2_night

        /**
         * Day id of the toast layer.
         */
        open fun color_layer_toast(): Int = R.color.color_layer_toast
        /**
         * Switch for the toast layer.
         */
        open fun color_layer_toast_skin(): Int = if (mIsDark) R.color.color_layer_toast_night else R.color.color_layer_toast
        /**
         * Night id of the toast layer.
         */
        open fun color_layer_toast_night(): Int = R.color.color_layer_toast_night

        /**
         * Day id of the tab bar layer.
         */
        open fun color_layer_tabbar(): Int = R.color.color_layer_tabbar
        /**
         * Switch for the tab bar layer.
         */
        open fun color_layer_tabbar_skin(): Int = if (mIsDark) R.color.color_layer_tabbar_night else R.color.color_layer_tabbar
        /**
         * Night id of the tab bar layer.
         */
        open fun color_layer_tabbar_night(): Int = R.color.color_layer_tabbar_night

        /**
         * Day id of the info layer.
         */
        open fun color_layer_info(): Int = R.color.color_layer_info
        /**
         * true gives color_layer_info_night, false gives color_layer_info.
         */
        open fun color_layer_info_skin(): Int = if (mIsDark) R.color.color_layer_info_night else R.color.color_layer_info
        /**
         * Night id of the info layer.
         */
        open fun color_layer_info_night(): Int = R.color.color_layer_info_night

        // bubble
        open fun color_layer_bubble_sender(): Int = R.color.color_layer_bubble_sender
        /**
         * Sender bubble switch; the recipient bubble switch is declared near the start of the
         * class, so both sides need their own call.
         */
        open fun color_layer_bubble_sender_skin(): Int = if (mIsDark) R.color.color_layer_bubble_sender_night else R.color.color_layer_bubble_sender
        /**
         * Night id of the sender bubble.
         */
        open fun color_layer_bubble_sender_night(): Int = R.color.color_layer_bubble_sender_night

        // overlay
        open fun color_layer_overlay(): Int = R.color.color_layer_overlay
        /**
         * Overlay switch: true gives color_layer_overlay_night, false gives color_layer_overlay.
         */
        open fun color_layer_overlay_skin(): Int = if (mIsDark) R.color.color_layer_overlay_night else R.color.color_layer_overlay
        /**
         * Night id of the overlay.
         */
        open fun color_layer_overlay_night(): Int = R.color.color_layer_overlay_night

        // primary
        open fun color_layer_primary(): Int = R.color.color_layer_primary
        /**
         * Primary layer switch. controlPrimary returns the day form color_layer_primary() instead
         * of this one.
         */
        open fun color_layer_primary_skin(): Int = if (mIsDark) R.color.color_layer_primary_night else R.color.color_layer_primary
        /**
         * Night id of the primary layer.
         */
        open fun color_layer_primary_night(): Int = R.color.color_layer_primary_night

        /**
         * Day id of primary50.
         */
        open fun color_layer_primary50(): Int = R.color.color_layer_primary50
        /**
         * Switch for primary50.
         */
        open fun color_layer_primary50_skin(): Int = if (mIsDark) R.color.color_layer_primary50_night else R.color.color_layer_primary50
        /**
         * Night id of primary50.
         */
        open fun color_layer_primary50_night(): Int = R.color.color_layer_primary50_night

        /**
         * Day id of primary10.
         */
        open fun color_layer_primary10(): Int = R.color.color_layer_primary10
        /**
         * true gives color_layer_primary10_night, false gives color_layer_primary10.
         */
        open fun color_layer_primary10_skin(): Int = if (mIsDark) R.color.color_layer_primary10_night else R.color.color_layer_primary10
        /**
         * Night id of primary10.
         */
        open fun color_layer_primary10_night(): Int = R.color.color_layer_primary10_night

        /**
         * Day id of primary100.
         */
        open fun color_layer_primary100(): Int = R.color.color_layer_primary100
        /**
         * Switch for primary100.
         */
        open fun color_layer_primary100_skin(): Int = if (mIsDark) R.color.color_layer_primary100_night else R.color.color_layer_primary100
        /**
         * Night id of primary100.
         */
        open fun color_layer_primary100_night(): Int = R.color.color_layer_primary100_night

        /**
         * Day id of primary200.
         */
        open fun color_layer_primary200(): Int = R.color.color_layer_primary200
        /**
         * Switch for primary200.
         */
        open fun color_layer_primary200_skin(): Int = if (mIsDark) R.color.color_layer_primary200_night else R.color.color_layer_primary200
        /**
         * Night id of primary200.
         */
        open fun color_layer_primary200_night(): Int = R.color.color_layer_primary200_night

        /**
         * Day id of the primary layer at the alpha_50 step.
         */
        open fun color_layer_primary_alpha_50(): Int = R.color.color_layer_primary_alpha_50
        /**
         * true gives color_layer_primary_alpha_50_night, false gives color_layer_primary_alpha_50.
         */
        open fun color_layer_primary_alpha_50_skin(): Int = if (mIsDark) R.color.color_layer_primary_alpha_50_night else R.color.color_layer_primary_alpha_50
        /**
         * Night id of the alpha_50 primary layer.
         */
        open fun color_layer_primary_alpha_50_night(): Int = R.color.color_layer_primary_alpha_50_night

        /**
         * Day id of the alpha_20 primary layer.
         */
        open fun color_layer_primary_alpha_20(): Int = R.color.color_layer_primary_alpha_20
        /**
         * Switch for the alpha_20 primary layer.
         */
        open fun color_layer_primary_alpha_20_skin(): Int = if (mIsDark) R.color.color_layer_primary_alpha_20_night else R.color.color_layer_primary_alpha_20
        /**
         * Night id of the alpha_20 primary layer.
         */
        open fun color_layer_primary_alpha_20_night(): Int = R.color.color_layer_primary_alpha_20_night

        /**
         * Day id of the disabled primary layer.
         */
        open fun color_layer_primary_disable(): Int = R.color.color_layer_primary_disable
        /**
         * Switch for the disabled primary layer.
         */
        open fun color_layer_primary_disable_skin(): Int = if (mIsDark) R.color.color_layer_primary_disable_night else R.color.color_layer_primary_disable
        /**
         * Night id of the disabled primary layer.
         */
        open fun color_layer_primary_disable_night(): Int = R.color.color_layer_primary_disable_night

        // button
        open fun color_layer_button(): Int = R.color.color_layer_button
        /**
         * Button layer switch: true gives color_layer_button_night, false gives
         * color_layer_button.
         */
        open fun color_layer_button_skin(): Int = if (mIsDark) R.color.color_layer_button_night else R.color.color_layer_button
        /**
         * Night id of the button layer.
         */
        open fun color_layer_button_night(): Int = R.color.color_layer_button_night

        /**
         * Day id of the primary button.
         */
        open fun color_layer_button_primary(): Int = R.color.color_layer_button_primary
        /**
         * Switch for the primary button.
         */
        open fun color_layer_button_primary_skin(): Int = if (mIsDark) R.color.color_layer_button_primary_night else R.color.color_layer_button_primary
        /**
         * Night id of the primary button.
         */
        open fun color_layer_button_primary_night(): Int = R.color.color_layer_button_primary_night

        /**
         * Day id of the disabled button.
         */
        open fun color_layer_button_disable(): Int = R.color.color_layer_button_disable
        /**
         * A button moving between enabled and disabled reads two separate switches, so both must
         * be fetched after a mode change.
         */
        open fun color_layer_button_disable_skin(): Int = if (mIsDark) R.color.color_layer_button_disable_night else R.color.color_layer_button_disable
        /**
         * Night id of the disabled button.
         */
        open fun color_layer_button_disable_night(): Int = R.color.color_layer_button_disable_night

        // disable
        open fun color_layer_disable(): Int = R.color.color_layer_disable
        /**
         * Switch for the disable layer.
         */
        open fun color_layer_disable_skin(): Int = if (mIsDark) R.color.color_layer_disable_night else R.color.color_layer_disable
        /**
         * Night id of the disable layer.
         */
        open fun color_layer_disable_night(): Int = R.color.color_layer_disable_night

        /**
         * Day id of the indicator.
         */
        open fun color_layer_indicator(): Int = R.color.color_layer_indicator
        /**
         * true gives color_layer_indicator_night, false gives color_layer_indicator.
         */
        open fun color_layer_indicator_skin(): Int = if (mIsDark) R.color.color_layer_indicator_night else R.color.color_layer_indicator
        /**
         * Night id of the indicator.
         */
        open fun color_layer_indicator_night(): Int = R.color.color_layer_indicator_night

        /**
         * Day id of the indicator at the 20 step.
         */
        open fun color_layer_indicator_20(): Int = R.color.color_layer_indicator_20
        /**
         * Switch for the indicator 20 step.
         */
        open fun color_layer_indicator_20_skin(): Int = if (mIsDark) R.color.color_layer_indicator_20_night else R.color.color_layer_indicator_20
        /**
         * Night id of the indicator 20 step.
         */
        open fun color_layer_indicator_20_night(): Int = R.color.color_layer_indicator_20_night

        /**
         * Day id of the indicator at the 40 step.
         */
        open fun color_layer_indicator_40(): Int = R.color.color_layer_indicator_40
        /**
         * Switch for the indicator 40 step.
         */
        open fun color_layer_indicator_40_skin(): Int = if (mIsDark) R.color.color_layer_indicator_40_night else R.color.color_layer_indicator_40
        /**
         * Night id of the indicator 40 step.
         */
        open fun color_layer_indicator_40_night(): Int = R.color.color_layer_indicator_40_night

        // warning
        open fun color_layer_warning_weak(): Int = R.color.color_layer_warning_weak
        /**
         * Weak warning switch: true gives color_layer_warning_weak_night.
         */
        open fun color_layer_warning_weak_skin(): Int = if (mIsDark) R.color.color_layer_warning_weak_night else R.color.color_layer_warning_weak
        /**
         * Night id of the weak warning layer.
         */
        open fun color_layer_warning_weak_night(): Int = R.color.color_layer_warning_weak_night

        /**
         * Day id of the warning layer.
         */
        open fun color_layer_warning(): Int = R.color.color_layer_warning
        /**
         * Switch for the warning layer.
         */
        open fun color_layer_warning_skin(): Int = if (mIsDark) R.color.color_layer_warning_night else R.color.color_layer_warning
        /**
         * Night id of the warning layer.
         */
        open fun color_layer_warning_night(): Int = R.color.color_layer_warning_night

        // info
        open fun color_layer_systemstatus(): Int = R.color.color_layer_systemstatus
        /**
         * System status switch: true gives color_layer_systemstatus_night, false gives
         * color_layer_systemstatus.
         */
        open fun color_layer_systemstatus_skin(): Int = if (mIsDark) R.color.color_layer_systemstatus_night else R.color.color_layer_systemstatus
        /**
         * Night id of the system status layer.
         */
        open fun color_layer_systemstatus_night(): Int = R.color.color_layer_systemstatus_night

        // navgtion
        open fun color_layer_navgtion(): Int = R.color.color_layer_navgtion
        /**
         * Switch for color_layer_navgtion, read per call.
         */
        open fun color_layer_navgtion_skin(): Int = if (mIsDark) R.color.color_layer_navgtion_night else R.color.color_layer_navgtion
        /**
         * Night id of color_layer_navgtion.
         */
        open fun color_layer_navgtion_night(): Int = R.color.color_layer_navgtion_night

        /**
         * Day id of color_layer_navgtion_alt.
         */
        open fun color_layer_navgtion_alt(): Int = R.color.color_layer_navgtion_alt
        /**
         * Switch for color_layer_navgtion_alt.
         */
        open fun color_layer_navgtion_alt_skin(): Int = if (mIsDark) R.color.color_layer_navgtion_alt_night else R.color.color_layer_navgtion_alt
        /**
         * Night id of color_layer_navgtion_alt.
         */
        open fun color_layer_navgtion_alt_night(): Int = R.color.color_layer_navgtion_alt_night

        /**
         * Day id of color_layer_navgtion_alt3.
         */
        open fun color_layer_navgtion_alt3(): Int = R.color.color_layer_navgtion_alt3
        /**
         * true gives color_layer_navgtion_alt3_night, false gives color_layer_navgtion_alt3.
         */
        open fun color_layer_navgtion_alt3_skin(): Int = if (mIsDark) R.color.color_layer_navgtion_alt3_night else R.color.color_layer_navgtion_alt3
        /**
         * Night id of color_layer_navgtion_alt3.
         */
        open fun color_layer_navgtion_alt3_night(): Int = R.color.color_layer_navgtion_alt3_night

        // tag
        open fun color_layer_tag_primary(): Int = R.color.color_layer_tag_primary
        /**
         * Primary tag switch, declared before the base tag trio.
         */
        open fun color_layer_tag_primary_skin(): Int = if (mIsDark) R.color.color_layer_tag_primary_night else R.color.color_layer_tag_primary
        /**
         * Night id of the primary tag.
         */
        open fun color_layer_tag_primary_night(): Int = R.color.color_layer_tag_primary_night

        /**
         * Day id of the base tag.
         */
        open fun color_layer_tag(): Int = R.color.color_layer_tag
        /**
         * Switch for the base tag.
         */
        open fun color_layer_tag_skin(): Int = if (mIsDark) R.color.color_layer_tag_night else R.color.color_layer_tag
        /**
         * Night id of the base tag.
         */
        open fun color_layer_tag_night(): Int = R.color.color_layer_tag_night

        /**
         * Day id of the weak tag.
         */
        open fun color_layer_tag_weak(): Int = R.color.color_layer_tag_weak
        /**
         * true gives color_layer_tag_weak_night, false gives color_layer_tag_weak.
         */
        open fun color_layer_tag_weak_skin(): Int = if (mIsDark) R.color.color_layer_tag_weak_night else R.color.color_layer_tag_weak
        /**
         * Night id of the weak tag.
         */
        open fun color_layer_tag_weak_night(): Int = R.color.color_layer_tag_weak_night

        /**
         * Day id of the primary100 tag.
         */
        open fun color_layer_tag_primary100(): Int = R.color.color_layer_tag_primary100
        /**
         * Switch for the primary100 tag.
         */
        open fun color_layer_tag_primary100_skin(): Int = if (mIsDark) R.color.color_layer_tag_primary100_night else R.color.color_layer_tag_primary100
        /**
         * Night id of the primary100 tag.
         */
        open fun color_layer_tag_primary100_night(): Int = R.color.color_layer_tag_primary100_night

        //toggle
        open fun color_layer_toggle(): Int = R.color.color_layer_toggle
        /**
         * Toggle switch: true gives color_layer_toggle_night, false gives color_layer_toggle.
         */
        open fun color_layer_toggle_skin(): Int = if (mIsDark) R.color.color_layer_toggle_night else R.color.color_layer_toggle
        /**
         * Night id of the toggle.
         */
        open fun color_layer_toggle_night(): Int = R.color.color_layer_toggle_night

        /**
         * Day id of the selected toggle.
         */
        open fun color_layer_toggle_selected(): Int = R.color.color_layer_toggle_selected
        /**
         * Selected and unselected toggle colours come from separate calls; a toggle redrawn after
         * a mode change needs both fetched again.
         */
        open fun color_layer_toggle_selected_skin(): Int = if (mIsDark) R.color.color_layer_toggle_selected_night else R.color.color_layer_toggle_selected
        /**
         * Night id of the selected toggle.
         */
        open fun color_layer_toggle_selected_night(): Int = R.color.color_layer_toggle_selected_night

        /**
         * Day id of the weak toggle.
         */
        open fun color_layer_toggle_weak(): Int = R.color.color_layer_toggle_weak
        /**
         * Switch for the weak toggle.
         */
        open fun color_layer_toggle_weak_skin(): Int = if (mIsDark) R.color.color_layer_toggle_weak_night else R.color.color_layer_toggle_weak
        /**
         * Night id of the weak toggle.
         */
        open fun color_layer_toggle_weak_night(): Int = R.color.color_layer_toggle_weak_night

        //input
        open fun color_layer_input(): Int = R.color.color_layer_input
        /**
         * Input layer switch: true gives color_layer_input_night, false gives color_layer_input.
         */
        open fun color_layer_input_skin(): Int = if (mIsDark) R.color.color_layer_input_night else R.color.color_layer_input
        /**
         * Night id of the input layer.
         */
        open fun color_layer_input_night(): Int = R.color.color_layer_input_night

        /**
         * Day id of the disabled input layer.
         */
        open fun color_layer_input_disabled(): Int = R.color.color_layer_input_disabled
        /**
         * Switch for the disabled input layer.
         */
        open fun color_layer_input_disabled_skin(): Int = if (mIsDark) R.color.color_layer_input_disabled_night else R.color.color_layer_input_disabled
        /**
         * Night id of the disabled input layer.
         */
        open fun color_layer_input_disabled_night(): Int = R.color.color_layer_input_disabled_night

        /**
         * Day id of the inverse layer; controlPrimaryContent returns this day form.
         */
        open fun color_layer_inverse(): Int = R.color.color_layer_inverse
        /**
         * true gives color_layer_inverse_night, false gives color_layer_inverse.
         */
        open fun color_layer_inverse_skin(): Int = if (mIsDark) R.color.color_layer_inverse_night else R.color.color_layer_inverse
        /**
         * Night id of the inverse layer.
         */
        open fun color_layer_inverse_night(): Int = R.color.color_layer_inverse_night

        /**
         * Day id of the pattern at the alpha_8 step.
         */
        open fun color_layer_pattern_alpha_8(): Int = R.color.color_layer_pattern_alpha_8
        /**
         * Switch for the alpha_8 pattern.
         */
        open fun color_layer_pattern_alpha_8_skin(): Int = if (mIsDark) R.color.color_layer_pattern_alpha_8_night else R.color.color_layer_pattern_alpha_8
        /**
         * Night id of the alpha_8 pattern.
         */
        open fun color_layer_pattern_alpha_8_night(): Int = R.color.color_layer_pattern_alpha_8_night

        /**
         * Open, fixed id.
         */
        open fun color_mainsite_spot(): Int = R.color.color_mainsite_spot
        /**
         * Same id in both modes; no night form exists.
         */
        open fun color_mainsite_spot_skin(): Int = R.color.color_mainsite_spot

        //left_menu
        open fun color_mainsite_left_menu_shadow_nor(): Int = R.color.color_mainsite_left_menu_shadow_nor
        /**
         * Left menu shadow in its normal state; fixed in both modes.
         */
        open fun color_mainsite_left_menu_shadow_nor_skin(): Int = R.color.color_mainsite_left_menu_shadow_nor

        /**
         * Left menu shadow in its selected state; fixed.
         */
        open fun color_mainsite_left_menu_shadow_sel(): Int = R.color.color_mainsite_left_menu_shadow_sel
        /**
         * Same constant as the plain form, whatever mIsDark holds.
         */
        open fun color_mainsite_left_menu_shadow_sel_skin(): Int = R.color.color_mainsite_left_menu_shadow_sel

        /**
         * NavigationBar 颜色
         */
        fun controlPrimary(): Int {
            // Returns the day form color_layer_primary() rather than the _skin form, so the result
            // does not change after setIsDark(true). Because color_layer_primary is open, a
            // subclass override of it is what this returns, even though this method itself is
            // final.
            return  color_layer_primary()
        }

        fun controlPrimaryContent(): Int {
            // Same rule as controlPrimary: the day id of color_layer_inverse(), or a subclass
            // override of it, regardless of mIsDark.
            return  color_layer_inverse()
        }


        /**
         * 分享 Fragment 布局颜色
         */
        open fun color_share_bottom_bg(): Int = R.color.color_share_bottom_bg

        /**
         * Night id of the share bottom background.
         */
        open fun color_share_bottom_bg_night(): Int = R.color.color_share_bottom_bg_night

        /**
         * Declared public without open, so it is final; true gives color_share_bottom_bg_night and
         * false gives color_share_bottom_bg. Every public fun from here to common_error_400 is
         * final in the same way.
         */
        public fun color_share_bottom_bg_skin(): Int = if(mIsDark) R.color.color_share_bottom_bg_night else R.color.color_share_bottom_bg
        /**
         * Day id of the default skeleton.
         */
        public fun color_skeleton_default(): Int = R.color.color_skeleton_default
        /**
         * Night id of the default skeleton.
         */
        public fun color_skeleton_default_night(): Int = R.color.color_skeleton_default_night
        /**
         * Switch for the default skeleton.
         */
        public fun color_skeleton_default_skin(): Int = if(mIsDark) R.color.color_skeleton_default_night else R.color.color_skeleton_default
        /**
         * Day id of the weak skeleton.
         */
        public fun color_skeleton_weak(): Int = R.color.color_skeleton_weak
        /**
         * Night id of the weak skeleton.
         */
        public fun color_skeleton_weak_night(): Int = R.color.color_skeleton_weak_night
        /**
         * true gives color_skeleton_weak_night, false gives color_skeleton_weak.
         */
        public fun color_skeleton_weak_skin(): Int = if(mIsDark) R.color.color_skeleton_weak_night else R.color.color_skeleton_weak
        /**
         * Day id of the odds item background.
         */
        public fun color_sport_detail_odds_item_bg(): Int = R.color.color_sport_detail_odds_item_bg
        /**
         * Night id of the odds item background.
         */
        public fun color_sport_detail_odds_item_bg_night(): Int = R.color.color_sport_detail_odds_item_bg_night
        /**
         * Switch for the odds item background.
         */
        public fun color_sport_detail_odds_item_bg_skin(): Int = if(mIsDark) R.color.color_sport_detail_odds_item_bg_night else R.color.color_sport_detail_odds_item_bg
        /**
         * Day id of the popup shape background.
         */
        public fun color_sport_detail_popuwindow_shape_bg(): Int = R.color.color_sport_detail_popuwindow_shape_bg
        /**
         * Night id of the popup shape background.
         */
        public fun color_sport_detail_popuwindow_shape_bg_night(): Int = R.color.color_sport_detail_popuwindow_shape_bg_night
        /**
         * Switch for the popup shape background.
         */
        public fun color_sport_detail_popuwindow_shape_bg_skin(): Int = if(mIsDark) R.color.color_sport_detail_popuwindow_shape_bg_night else R.color.color_sport_detail_popuwindow_shape_bg
        /**
         * Day id of the list indicator in the nor state.
         */
        public fun color_sport_list_bg_indicator_nor(): Int = R.color.color_sport_list_bg_indicator_nor
        /**
         * Night id of the nor indicator.
         */
        public fun color_sport_list_bg_indicator_nor_night(): Int = R.color.color_sport_list_bg_indicator_nor_night
        /**
         * Day id of the nor_sel indicator.
         */
        public fun color_sport_list_bg_indicator_nor_sel(): Int = R.color.color_sport_list_bg_indicator_nor_sel
        /**
         * Night id of the nor_sel indicator.
         */
        public fun color_sport_list_bg_indicator_nor_sel_night(): Int = R.color.color_sport_list_bg_indicator_nor_sel_night
        /**
         * Switch for the nor_sel indicator, declared before the nor switch.
         */
        public fun color_sport_list_bg_indicator_nor_sel_skin(): Int = if(mIsDark) R.color.color_sport_list_bg_indicator_nor_sel_night else R.color.color_sport_list_bg_indicator_nor_sel
        /**
         * Switch for the nor indicator; the two states need separate calls after a mode change.
         */
        public fun color_sport_list_bg_indicator_nor_skin(): Int = if(mIsDark) R.color.color_sport_list_bg_indicator_nor_night else R.color.color_sport_list_bg_indicator_nor
        /**
         * Fixed id.
         */
        public fun color_sport_list_color_layer_primary(): Int = R.color.color_sport_list_color_layer_primary
        /**
         * Same constant in both modes.
         */
        public fun color_sport_list_color_layer_primary_skin(): Int = R.color.color_sport_list_color_layer_primary
        /** Description: TextView字体颜色值
         */
        public fun color_sport_list_color_text_primary(): Int = R.color.color_sport_list_color_text_primary
        /**
         * Text primary for the sport list; there is no night form, so this returns the day id in
         * both modes.
         */
        public fun color_sport_list_color_text_primary_skin(): Int = R.color.color_sport_list_color_text_primary
        /**
         * Fixed id of the unselected early filter item.
         */
        public fun color_sport_list_early_filter_item_nor(): Int = R.color.color_sport_list_early_filter_item_nor
        /**
         * Same id in both modes.
         */
        public fun color_sport_list_early_filter_item_nor_skin(): Int = R.color.color_sport_list_early_filter_item_nor
        /**
         * Fixed id of the selected early filter item.
         */
        public fun color_sport_list_early_filter_item_sel(): Int = R.color.color_sport_list_early_filter_item_sel
        /**
         * Mode-independent copy of the selected id.
         */
        public fun color_sport_list_early_filter_item_sel_skin(): Int = R.color.color_sport_list_early_filter_item_sel
        /**
         * Day id of the league select background.
         */
        public fun color_sport_list_match_bg_ll_im_league_select(): Int = R.color.color_sport_list_match_bg_ll_im_league_select
        /**
         * Night id of the league select background.
         */
        public fun color_sport_list_match_bg_ll_im_league_select_night(): Int = R.color.color_sport_list_match_bg_ll_im_league_select_night
        /**
         * true gives color_sport_list_match_bg_ll_im_league_select_night, false gives the day id.
         */
        public fun color_sport_list_match_bg_ll_im_league_select_skin(): Int = if(mIsDark) R.color.color_sport_list_match_bg_ll_im_league_select_night else R.color.color_sport_list_match_bg_ll_im_league_select
        /**
         * Fixed id of the one-league border.
         */
        public fun color_sport_list_match_list_one_league_border(): Int = R.color.color_sport_list_match_list_one_league_border
        /**
         * Same constant in both modes.
         */
        public fun color_sport_list_match_list_one_league_border_skin(): Int = R.color.color_sport_list_match_list_one_league_border
        /**
         * Day id of the pager title background.
         */
        public fun color_sport_pager_title_bg(): Int = R.color.color_sport_pager_title_bg
        /**
         * Night id of the pager title background.
         */
        public fun color_sport_pager_title_bg_night(): Int = R.color.color_sport_pager_title_bg_night
        /**
         * Switch for the pager title background.
         */
        public fun color_sport_pager_title_bg_skin(): Int = if(mIsDark) R.color.color_sport_pager_title_bg_night else R.color.color_sport_pager_title_bg
        /** Description:
         * 普通文字色
         */
        public fun color_text(): Int = R.color.color_text
        /**
         * Day id of the copy text.
         */
        public fun color_text_copy(): Int = R.color.color_text_copy
        /**
         * Night id of the copy text.
         */
        public fun color_text_copy_night(): Int = R.color.color_text_copy_night
        /**
         * Switch for the copy text.
         */
        public fun color_text_copy_skin(): Int = if(mIsDark) R.color.color_text_copy_night else R.color.color_text_copy
        /**
         * Day id of the disabled text.
         */
        public fun color_text_disabled(): Int = R.color.color_text_disabled
        /**
         * Night id of the disabled text.
         */
        public fun color_text_disabled_night(): Int = R.color.color_text_disabled_night
        /**
         * true gives color_text_disabled_night, false gives color_text_disabled.
         */
        public fun color_text_disabled_skin(): Int = if(mIsDark) R.color.color_text_disabled_night else R.color.color_text_disabled
        /**
         * Day id of the error text; its night form and switch follow the two alpha steps.
         */
        public fun color_text_error(): Int = R.color.color_text_error
        /**
         * Fixed id at the alpha_10 step.
         */
        public fun color_text_error_alpha_10(): Int = R.color.color_text_error_alpha_10
        /**
         * Same id in both modes, unlike the switching color_text_error_skin.
         */
        public fun color_text_error_alpha_10_skin(): Int = R.color.color_text_error_alpha_10
        /**
         * Fixed id at the alpha_20 step.
         */
        public fun color_text_error_alpha_20(): Int = R.color.color_text_error_alpha_20
        /**
         * Mode-independent.
         */
        public fun color_text_error_alpha_20_skin(): Int = R.color.color_text_error_alpha_20
        /**
         * Night id of the error text.
         */
        public fun color_text_error_night(): Int = R.color.color_text_error_night
        /**
         * Switch for the error text.
         */
        public fun color_text_error_skin(): Int = if(mIsDark) R.color.color_text_error_night else R.color.color_text_error
        /**
         * Fixed id for the full video text.
         */
        public fun color_text_for_full_video(): Int = R.color.color_text_for_full_video
        /**
         * Same constant in both modes.
         */
        public fun color_text_for_full_video_skin(): Int = R.color.color_text_for_full_video
        /**
         * Day id of the inverse text; its night form and switch follow the alpha steps.
         */
        public fun color_text_inverse(): Int = R.color.color_text_inverse
        /**
         * Fixed id at the inverse30 step.
         */
        public fun color_text_inverse30(): Int = R.color.color_text_inverse30
        /**
         * Same id in both modes.
         */
        public fun color_text_inverse30_skin(): Int = R.color.color_text_inverse30
        /**
         * Fixed id at the inverse60 step.
         */
        public fun color_text_inverse60(): Int = R.color.color_text_inverse60
        /**
         * Same id in both modes.
         */
        public fun color_text_inverse60_skin(): Int = R.color.color_text_inverse60
        /**
         * Day id of the disabled inverse text.
         */
        public fun color_text_inverse_disable(): Int = R.color.color_text_inverse_disable
        /**
         * Night id of the disabled inverse text.
         */
        public fun color_text_inverse_disable_night(): Int = R.color.color_text_inverse_disable_night
        /**
         * Switch for the disabled inverse text.
         */
        public fun color_text_inverse_disable_skin(): Int = if(mIsDark) R.color.color_text_inverse_disable_night else R.color.color_text_inverse_disable
        /**
         * Night id of the inverse text.
         */
        public fun color_text_inverse_night(): Int = R.color.color_text_inverse_night
        /**
         * true gives color_text_inverse_night, false gives color_text_inverse.
         */
        public fun color_text_inverse_skin(): Int = if(mIsDark) R.color.color_text_inverse_night else R.color.color_text_inverse
        /**
         * Day id of the normal neutral text.
         */
        public fun color_text_neutral_normal(): Int = R.color.color_text_neutral_normal
        /**
         * Night id of the normal neutral text.
         */
        public fun color_text_neutral_normal_night(): Int = R.color.color_text_neutral_normal_night
        /**
         * Switch for the normal neutral text.
         */
        public fun color_text_neutral_normal_skin(): Int = if(mIsDark) R.color.color_text_neutral_normal_night else R.color.color_text_neutral_normal
        /**
         * Day id of the strong neutral text.
         */
        public fun color_text_neutral_strong(): Int = R.color.color_text_neutral_strong
        /**
         * Night id of the strong neutral text.
         */
        public fun color_text_neutral_strong_night(): Int = R.color.color_text_neutral_strong_night
        /**
         * Switch for the strong neutral text.
         */
        public fun color_text_neutral_strong_skin(): Int = if(mIsDark) R.color.color_text_neutral_strong_night else R.color.color_text_neutral_strong
        /**
         * Night id of the base text, used by color_text_skin further down.
         */
        public fun color_text_night(): Int = R.color.color_text_night
        /** Description:
         * 占位文字
         */
        public fun color_text_placeholder(): Int = R.color.color_text_placeholder
        /**
         * Night id of the placeholder text.
         */
        public fun color_text_placeholder_night(): Int = R.color.color_text_placeholder_night
        /**
         * true gives color_text_placeholder_night, false gives color_text_placeholder.
         */
        public fun color_text_placeholder_skin(): Int = if(mIsDark) R.color.color_text_placeholder_night else R.color.color_text_placeholder
        /**
         * Calls color_text_placeholder_skin(), which is final, so hint and placeholder always
         * resolve to the same id in each mode.
         */
        public fun color_text_hint_skin(): Int = color_text_placeholder_skin()
        /**
         * Day id of the primary text.
         */
        public fun color_text_primary(): Int = R.color.color_text_primary
        /**
         * Day id of the active primary text.
         */
        public fun color_text_primary_active(): Int = R.color.color_text_primary_active
        /**
         * Night id of the active primary text.
         */
        public fun color_text_primary_active_night(): Int = R.color.color_text_primary_active_night
        /**
         * Switch for the active primary text.
         */
        public fun color_text_primary_active_skin(): Int = if(mIsDark) R.color.color_text_primary_active_night else R.color.color_text_primary_active
        /**
         * Night id of the primary text.
         */
        public fun color_text_primary_night(): Int = R.color.color_text_primary_night
        /**
         * Switch for the primary text.
         */
        public fun color_text_primary_skin(): Int = if(mIsDark) R.color.color_text_primary_night else R.color.color_text_primary
        /**
         * Day id of the weak primary text.
         */
        public fun color_text_primary_weak(): Int = R.color.color_text_primary_weak
        /**
         * Night id of the weak primary text.
         */
        public fun color_text_primary_weak_night(): Int = R.color.color_text_primary_weak_night
        /**
         * true gives color_text_primary_weak_night, false gives color_text_primary_weak.
         */
        public fun color_text_primary_weak_skin(): Int = if(mIsDark) R.color.color_text_primary_weak_night else R.color.color_text_primary_weak
        /**
         * Base text switch: true gives color_text_night and false gives color_text, declared well
         * after both of them.
         */
        public fun color_text_skin(): Int = if(mIsDark) R.color.color_text_night else R.color.color_text
        /**
         * Day id of the sp cancel text.
         */
        public fun color_text_sp_cancel(): Int = R.color.color_text_sp_cancel
        /**
         * Night id of the sp cancel text.
         */
        public fun color_text_sp_cancel_night(): Int = R.color.color_text_sp_cancel_night
        /**
         * Switch for the sp cancel text.
         */
        public fun color_text_sp_cancel_skin(): Int = if(mIsDark) R.color.color_text_sp_cancel_night else R.color.color_text_sp_cancel
        /** Description: 浅文字颜色
         */
        public fun color_text_subtle(): Int = R.color.color_text_subtle
        /**
         * Night id of the subtle text.
         */
        public fun color_text_subtle_night(): Int = R.color.color_text_subtle_night
        /**
         * Switch for the subtle text.
         */
        public fun color_text_subtle_skin(): Int = if(mIsDark) R.color.color_text_subtle_night else R.color.color_text_subtle
        /**
         * Day id of the weak subtle text.
         */
        public fun color_text_subtle_weak(): Int = R.color.color_text_subtle_weak
        /**
         * Night id of the weak subtle text.
         */
        public fun color_text_subtle_weak_night(): Int = R.color.color_text_subtle_weak_night
        /**
         * true gives color_text_subtle_weak_night, false gives color_text_subtle_weak.
         */
        public fun color_text_subtle_weak_skin(): Int = if(mIsDark) R.color.color_text_subtle_weak_night else R.color.color_text_subtle_weak
        /**
         * Day id of the success text.
         */
        public fun color_text_success(): Int = R.color.color_text_success
        /**
         * Fixed id at the alpha_10 step.
         */
        public fun color_text_success_alpha_10(): Int = R.color.color_text_success_alpha_10
        /**
         * Same id in both modes.
         */
        public fun color_text_success_alpha_10_skin(): Int = R.color.color_text_success_alpha_10
        /**
         * Fixed id at the alpha_20 step.
         */
        public fun color_text_success_alpha_20(): Int = R.color.color_text_success_alpha_20
        /**
         * Same id in both modes.
         */
        public fun color_text_success_alpha_20_skin(): Int = R.color.color_text_success_alpha_20
        /**
         * Night id of the success text.
         */
        public fun color_text_success_night(): Int = R.color.color_text_success_night
        /**
         * Switch for the success text; the alpha steps above do not follow it.
         */
        public fun color_text_success_skin(): Int = if(mIsDark) R.color.color_text_success_night else R.color.color_text_success
        /**
         * Day id of the tag text.
         */
        public fun color_text_tag(): Int = R.color.color_text_tag
        /**
         * Night id of the tag text.
         */
        public fun color_text_tag_night(): Int = R.color.color_text_tag_night
        /**
         * Switch for the tag text.
         */
        public fun color_text_tag_skin(): Int = if(mIsDark) R.color.color_text_tag_night else R.color.color_text_tag
        /**
         * Day id of the tertiary text.
         */
        public fun color_text_tertiary(): Int = R.color.color_text_tertiary
        /**
         * Night id of the tertiary text.
         */
        public fun color_text_tertiary_night(): Int = R.color.color_text_tertiary_night
        /**
         * true gives color_text_tertiary_night, false gives color_text_tertiary.
         */
        public fun color_text_tertiary_skin(): Int = if(mIsDark) R.color.color_text_tertiary_night else R.color.color_text_tertiary
        /**
         * Day id of the vip text.
         */
        public fun color_text_vip(): Int = R.color.color_text_vip
        /**
         * Night id of the vip text.
         */
        public fun color_text_vip_night(): Int = R.color.color_text_vip_night
        /**
         * Switch for the vip text.
         */
        public fun color_text_vip_skin(): Int = if(mIsDark) R.color.color_text_vip_night else R.color.color_text_vip
        /**
         * Day id of the warning text.
         */
        public fun color_text_warning(): Int = R.color.color_text_warning
        /**
         * Night id of the warning text.
         */
        public fun color_text_warning_night(): Int = R.color.color_text_warning_night
        /**
         * Switch for the warning text.
         */
        public fun color_text_warning_skin(): Int = if(mIsDark) R.color.color_text_warning_night else R.color.color_text_warning
        /**
         * Day id of the weak text.
         */
        public fun color_text_weak(): Int = R.color.color_text_weak
        /**
         * Night id of the weak text.
         */
        public fun color_text_weak_night(): Int = R.color.color_text_weak_night
        /**
         * true gives color_text_weak_night, false gives color_text_weak.
         */
        public fun color_text_weak_skin(): Int = if(mIsDark) R.color.color_text_weak_night else R.color.color_text_weak
        /**
         * Day id of the level text.
         */
        public fun color_var_text_level(): Int = R.color.color_var_text_level
        /**
         * Night id of the level text.
         */
        public fun color_var_text_level_night(): Int = R.color.color_var_text_level_night
        /**
         * Switch for the level text.
         */
        public fun color_var_text_level_skin(): Int = if(mIsDark) R.color.color_var_text_level_night else R.color.color_var_text_level
        /**
         * Day id of the top end background.
         */
        public fun color_vipdomain_top_end_bacgground(): Int = R.color.color_vipdomain_top_end_bacgground
        /**
         * Night id of the top end background.
         */
        public fun color_vipdomain_top_end_bacgground_night(): Int = R.color.color_vipdomain_top_end_bacgground_night
        /**
         * Switch for the end of this gradient; the start has its own switch below.
         */
        public fun color_vipdomain_top_end_bacgground_skin(): Int = if(mIsDark) R.color.color_vipdomain_top_end_bacgground_night else R.color.color_vipdomain_top_end_bacgground
        /**
         * Day id of the top start background.
         */
        public fun color_vipdomain_top_start_bacgground(): Int = R.color.color_vipdomain_top_start_bacgground
        /**
         * Night id of the top start background.
         */
        public fun color_vipdomain_top_start_bacgground_night(): Int = R.color.color_vipdomain_top_start_bacgground_night
        /**
         * Switch for the gradient start; both ends must be fetched after the same setIsDark to
         * match.
         */
        public fun color_vipdomain_top_start_bacgground_skin(): Int = if(mIsDark) R.color.color_vipdomain_top_start_bacgground_night else R.color.color_vipdomain_top_start_bacgground
        /**
         * Fixed end id of a card gradient.
         */
        public fun color_virtual_ebpay_card_end(): Int = R.color.color_virtual_ebpay_card_end
        /**
         * Same id in both modes.
         */
        public fun color_virtual_ebpay_card_end_skin(): Int = R.color.color_virtual_ebpay_card_end
        /**
         * Fixed start id of that gradient.
         */
        public fun color_virtual_ebpay_card_start(): Int = R.color.color_virtual_ebpay_card_start
        /**
         * Same id in both modes.
         */
        public fun color_virtual_ebpay_card_start_skin(): Int = R.color.color_virtual_ebpay_card_start
        /**
         * Fixed end id of another card gradient.
         */
        public fun color_virtual_pay_card_end(): Int = R.color.color_virtual_pay_card_end
        /**
         * Mode-independent.
         */
        public fun color_virtual_pay_card_end_skin(): Int = R.color.color_virtual_pay_card_end
        /**
         * Fixed start id.
         */
        public fun color_virtual_pay_card_start(): Int = R.color.color_virtual_pay_card_start
        /**
         * Mode-independent.
         */
        public fun color_virtual_pay_card_start_skin(): Int = R.color.color_virtual_pay_card_start
        /**
         * Day id of the wallet background end.
         */
        public fun color_wallect_bg_end(): Int = R.color.color_wallect_bg_end
        /**
         * Night id of the wallet background end.
         */
        public fun color_wallect_bg_end_night(): Int = R.color.color_wallect_bg_end_night
        /**
         * Switch for the end of the wallet background.
         */
        public fun color_wallect_bg_end_skin(): Int = if(mIsDark) R.color.color_wallect_bg_end_night else R.color.color_wallect_bg_end
        /**
         * Day id of the wallet background start.
         */
        public fun color_wallect_bg_start(): Int = R.color.color_wallect_bg_start
        /**
         * Night id of the wallet background start.
         */
        public fun color_wallect_bg_start_night(): Int = R.color.color_wallect_bg_start_night
        /**
         * true gives color_wallect_bg_start_night, false gives color_wallect_bg_start.
         */
        public fun color_wallect_bg_start_skin(): Int = if(mIsDark) R.color.color_wallect_bg_start_night else R.color.color_wallect_bg_start
        /**
         * Fixed end id of a card gradient.
         */
        public fun color_wechat_card_end(): Int = R.color.color_wechat_card_end
        /**
         * Same id in both modes.
         */
        public fun color_wechat_card_end_skin(): Int = R.color.color_wechat_card_end
        /**
         * Fixed start id.
         */
        public fun color_wechat_card_start(): Int = R.color.color_wechat_card_start
        /**
         * Same id in both modes.
         */
        public fun color_wechat_card_start_skin(): Int = R.color.color_wechat_card_start
        /**
         * Day id of the card background.
         */
        public fun color_weihu_card_background(): Int = R.color.color_weihu_card_background
        /**
         * Night id of the card background.
         */
        public fun color_weihu_card_background_night(): Int = R.color.color_weihu_card_background_night
        /**
         * Switch for the card background.
         */
        public fun color_weihu_card_background_skin(): Int = if(mIsDark) R.color.color_weihu_card_background_night else R.color.color_weihu_card_background
        /**
         * Fixed id of the basic black.
         */
        public fun common_basic_black(): Int = R.color.common_basic_black
        /**
         * Same constant in both modes.
         */
        public fun common_basic_black_skin(): Int = R.color.common_basic_black
        /**
         * Fixed id of the basic white.
         */
        public fun common_basic_white(): Int = R.color.common_basic_white
        /**
         * Same constant in both modes.
         */
        public fun common_basic_white_skin(): Int = R.color.common_basic_white
        /**
         * Returns R.color.common_basic_white, the same id as common_basic_white(); there is no
         * separate color_text_white resource behind it.
         */
        public fun color_text_white(): Int = R.color.common_basic_white
        /**
         * Fixed id at the alpha_00 step.
         */
        public fun common_black_alpha_00(): Int = R.color.common_black_alpha_00
        /**
         * Fixed id at the alpha_003 step.
         */
        public fun common_black_alpha_003(): Int = R.color.common_black_alpha_003
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_003_skin(): Int = R.color.common_black_alpha_003
        /**
         * Day id of common_black_alpha_00_dn_white_02.
         */
        public fun common_black_alpha_00_dn_white_02(): Int = R.color.common_black_alpha_00_dn_white_02
        /**
         * Night id of common_black_alpha_00_dn_white_02.
         */
        public fun common_black_alpha_00_dn_white_02_night(): Int = R.color.common_black_alpha_00_dn_white_02_night
        /**
         * true gives the _night id, false the day id of common_black_alpha_00_dn_white_02.
         */
        public fun common_black_alpha_00_dn_white_02_skin(): Int = if(mIsDark) R.color.common_black_alpha_00_dn_white_02_night else R.color.common_black_alpha_00_dn_white_02
        /**
         * Mode-independent form of the alpha_00 step, declared away from its plain form.
         */
        public fun common_black_alpha_00_skin(): Int = R.color.common_black_alpha_00
        /**
         * Fixed id at the alpha_01 step.
         */
        public fun common_black_alpha_01(): Int = R.color.common_black_alpha_01
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_01_skin(): Int = R.color.common_black_alpha_01
        /**
         * Fixed id at the alpha_03 step.
         */
        public fun common_black_alpha_03(): Int = R.color.common_black_alpha_03
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_03_skin(): Int = R.color.common_black_alpha_03
        /**
         * Fixed id at the alpha_04 step.
         */
        public fun common_black_alpha_04(): Int = R.color.common_black_alpha_04
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_04_skin(): Int = R.color.common_black_alpha_04
        /**
         * Fixed id at the alpha_05 step.
         */
        public fun common_black_alpha_05(): Int = R.color.common_black_alpha_05
        /**
         * Day id of common_black_alpha_05_dn_common_black_alpha_00.
         */
        public fun common_black_alpha_05_dn_common_black_alpha_00(): Int = R.color.common_black_alpha_05_dn_common_black_alpha_00
        /**
         * Night id of the same entry.
         */
        public fun common_black_alpha_05_dn_common_black_alpha_00_night(): Int = R.color.common_black_alpha_05_dn_common_black_alpha_00_night
        /**
         * Switch between that entry's night and day ids.
         */
        public fun common_black_alpha_05_dn_common_black_alpha_00_skin(): Int = if(mIsDark) R.color.common_black_alpha_05_dn_common_black_alpha_00_night else R.color.common_black_alpha_05_dn_common_black_alpha_00
        /**
         * Mode-independent form of the alpha_05 step.
         */
        public fun common_black_alpha_05_skin(): Int = R.color.common_black_alpha_05
        /**
         * Fixed id at the alpha_08 step.
         */
        public fun common_black_alpha_08(): Int = R.color.common_black_alpha_08
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_08_skin(): Int = R.color.common_black_alpha_08
        /**
         * Fixed id at the alpha_10 step.
         */
        public fun common_black_alpha_10(): Int = R.color.common_black_alpha_10
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_10_skin(): Int = R.color.common_black_alpha_10
        /**
         * Fixed id at the alpha_20 step.
         */
        public fun common_black_alpha_20(): Int = R.color.common_black_alpha_20
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_20_skin(): Int = R.color.common_black_alpha_20
        /**
         * Fixed id at the alpha_30 step.
         */
        public fun common_black_alpha_30(): Int = R.color.common_black_alpha_30
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_30_skin(): Int = R.color.common_black_alpha_30
        /**
         * Fixed id at the alpha_40 step.
         */
        public fun common_black_alpha_40(): Int = R.color.common_black_alpha_40
        /**
         * Day id of common_black_alpha_40_dn_black.
         */
        public fun common_black_alpha_40_dn_black(): Int = R.color.common_black_alpha_40_dn_black
        /**
         * Night id of common_black_alpha_40_dn_black.
         */
        public fun common_black_alpha_40_dn_black_night(): Int = R.color.common_black_alpha_40_dn_black_night
        /**
         * Switch for common_black_alpha_40_dn_black; the plain alpha_40 steps stay fixed.
         */
        public fun common_black_alpha_40_dn_black_skin(): Int = if(mIsDark) R.color.common_black_alpha_40_dn_black_night else R.color.common_black_alpha_40_dn_black
        /**
         * Mode-independent form of the alpha_40 step.
         */
        public fun common_black_alpha_40_skin(): Int = R.color.common_black_alpha_40
        /**
         * Fixed id at the alpha_50 step.
         */
        public fun common_black_alpha_50(): Int = R.color.common_black_alpha_50
        /**
         * Day id of common_black_alpha_50_dn_black.
         */
        public fun common_black_alpha_50_dn_black(): Int = R.color.common_black_alpha_50_dn_black
        /**
         * Night id of common_black_alpha_50_dn_black.
         */
        public fun common_black_alpha_50_dn_black_night(): Int = R.color.common_black_alpha_50_dn_black_night
        /**
         * true gives common_black_alpha_50_dn_black_night, false gives
         * common_black_alpha_50_dn_black.
         */
        public fun common_black_alpha_50_dn_black_skin(): Int = if(mIsDark) R.color.common_black_alpha_50_dn_black_night else R.color.common_black_alpha_50_dn_black
        /**
         * Mode-independent form of the alpha_50 step.
         */
        public fun common_black_alpha_50_skin(): Int = R.color.common_black_alpha_50
        /**
         * Fixed id at the alpha_60 step.
         */
        public fun common_black_alpha_60(): Int = R.color.common_black_alpha_60
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_60_skin(): Int = R.color.common_black_alpha_60
        /**
         * Fixed id at the alpha_78 step.
         */
        public fun common_black_alpha_78(): Int = R.color.common_black_alpha_78
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_78_skin(): Int = R.color.common_black_alpha_78
        /**
         * Fixed id at the alpha_80 step.
         */
        public fun common_black_alpha_80(): Int = R.color.common_black_alpha_80
        /**
         * Same id in both modes.
         */
        public fun common_black_alpha_80_skin(): Int = R.color.common_black_alpha_80
        /**
         * Day id of common_black_dn.
         */
        public fun common_black_dn(): Int = R.color.common_black_dn
        /**
         * Night id of common_black_dn.
         */
        public fun common_black_dn_night(): Int = R.color.common_black_dn_night
        /**
         * Switch for common_black_dn.
         */
        public fun common_black_dn_skin(): Int = if(mIsDark) R.color.common_black_dn_night else R.color.common_black_dn
        /**
         * Day id of common_dialog_dn_bg.
         */
        public fun common_dialog_dn_bg(): Int = R.color.common_dialog_dn_bg
        /**
         * Night id of common_dialog_dn_bg.
         */
        public fun common_dialog_dn_bg_night(): Int = R.color.common_dialog_dn_bg_night
        /**
         * true gives common_dialog_dn_bg_night, false gives common_dialog_dn_bg.
         */
        public fun common_dialog_dn_bg_skin(): Int = if(mIsDark) R.color.common_dialog_dn_bg_night else R.color.common_dialog_dn_bg
        /**
         * Fixed id of error step 10; its _skin form is declared two methods later.
         */
        public fun common_error_10(): Int = R.color.common_error_10
        /**
         * Fixed id of error step 100.
         */
        public fun common_error_100(): Int = R.color.common_error_100
        /**
         * Same id in both modes.
         */
        public fun common_error_100_skin(): Int = R.color.common_error_100
        /**
         * Same id as common_error_10() in both modes.
         */
        public fun common_error_10_skin(): Int = R.color.common_error_10
        /**
         * Fixed id of error step 200.
         */
        public fun common_error_200(): Int = R.color.common_error_200
        /**
         * Same id in both modes.
         */
        public fun common_error_200_skin(): Int = R.color.common_error_200
        /**
         * Fixed id of error step 300.
         */
        public fun common_error_300(): Int = R.color.common_error_300
        /**
         * Same id in both modes.
         */
        public fun common_error_300_skin(): Int = R.color.common_error_300
        /**
         * Fixed id of error step 4; its _skin form comes after the 400 alpha steps.
         */
        public fun common_error_4(): Int = R.color.common_error_4
        /**
         * Fixed id of error step 400, the last public fun; the open block-bodied accessors start
         * after it.
         */
        public fun common_error_400(): Int = R.color.common_error_400

        /**
         * Open again from here, so a subclass can replace the error alpha steps; fixed id at
         * alpha_0.
         */
        open fun common_error_400_alpha_0(): Int {
            return R.color.common_error_400_alpha_0 }

        /**
         * Fixed id at the alpha_02 step.
         */
        open fun common_error_400_alpha_02(): Int {
            return R.color.common_error_400_alpha_02 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_02_skin(): Int {
            return R.color.common_error_400_alpha_02 }

        /**
         * Fixed id at the alpha_06 step.
         */
        open fun common_error_400_alpha_06(): Int {
            return R.color.common_error_400_alpha_06 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_06_skin(): Int {
            return R.color.common_error_400_alpha_06 }

        /**
         * Mode-independent form of the alpha_0 step, declared after alpha_06.
         */
        open fun common_error_400_alpha_0_skin(): Int {
            return R.color.common_error_400_alpha_0 }

        /**
         * Fixed id at the alpha_10 step.
         */
        open fun common_error_400_alpha_10(): Int {
            return R.color.common_error_400_alpha_10 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_10_skin(): Int {
            return R.color.common_error_400_alpha_10 }

        /**
         * Fixed id at the alpha_20 step.
         */
        open fun common_error_400_alpha_20(): Int {
            return R.color.common_error_400_alpha_20 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_20_skin(): Int {
            return R.color.common_error_400_alpha_20 }

        /**
         * Fixed id at the alpha_30 step.
         */
        open fun common_error_400_alpha_30(): Int {
            return R.color.common_error_400_alpha_30 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_30_skin(): Int {
            return R.color.common_error_400_alpha_30 }

        /**
         * Fixed id at the alpha_40 step.
         */
        open fun common_error_400_alpha_40(): Int {
            return R.color.common_error_400_alpha_40 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_40_skin(): Int {
            return R.color.common_error_400_alpha_40 }

        /**
         * Fixed id at the alpha_50 step.
         */
        open fun common_error_400_alpha_50(): Int {
            return R.color.common_error_400_alpha_50 }

        /**
         * Same id in both modes.
         */
        open fun common_error_400_alpha_50_skin(): Int {
            return R.color.common_error_400_alpha_50 }

        /**
         * Mode-independent form of error step 400; the plain form is final while this one is open.
         */
        open fun common_error_400_skin(): Int {
            return R.color.common_error_400 }

        /**
         * Mode-independent form of error step 4.
         */
        open fun common_error_4_skin(): Int {
            return R.color.common_error_4 }

        /**
         * Fixed id of error step 5.
         */
        open fun common_error_5(): Int {
            return R.color.common_error_5 }

        /**
         * Fixed id of error step 50.
         */
        open fun common_error_50(): Int {
            return R.color.common_error_50 }

        /**
         * Fixed id of error step 500.
         */
        open fun common_error_500(): Int {
            return R.color.common_error_500 }

        /**
         * Fixed id at 500 alpha_02.
         */
        open fun common_error_500_alpha_02(): Int {
            return R.color.common_error_500_alpha_02 }

        /**
         * Same id in both modes.
         */
        open fun common_error_500_alpha_02_skin(): Int {
            return R.color.common_error_500_alpha_02 }

        /**
         * Fixed id at 500 alpha_12.
         */
        open fun common_error_500_alpha_12(): Int {
            return R.color.common_error_500_alpha_12 }

        /**
         * Same id in both modes.
         */
        open fun common_error_500_alpha_12_skin(): Int {
            return R.color.common_error_500_alpha_12 }

        /**
         * Fixed id at 500 alpha_40.
         */
        open fun common_error_500_alpha_40(): Int {
            return R.color.common_error_500_alpha_40 }

        /**
         * Same id in both modes.
         */
        open fun common_error_500_alpha_40_skin(): Int {
            return R.color.common_error_500_alpha_40 }

        /**
         * Mode-independent form of error step 500.
         */
        open fun common_error_500_skin(): Int {
            return R.color.common_error_500 }

        /**
         * Mode-independent form of error step 50.
         */
        open fun common_error_50_skin(): Int {
            return R.color.common_error_50 }

        /**
         * Mode-independent form of error step 5.
         */
        open fun common_error_5_skin(): Int {
            return R.color.common_error_5 }

        /**
         * Fixed id of error step 600.
         */
        open fun common_error_600(): Int {
            return R.color.common_error_600 }

        /**
         * Same id in both modes.
         */
        open fun common_error_600_skin(): Int {
            return R.color.common_error_600 }

        /**
         * Fixed id of error step 700.
         */
        open fun common_error_700(): Int {
            return R.color.common_error_700 }

        /**
         * Same id in both modes.
         */
        open fun common_error_700_skin(): Int {
            return R.color.common_error_700 }

        /**
         * Fixed id of error step 800.
         */
        open fun common_error_800(): Int {
            return R.color.common_error_800 }

        /**
         * Same id in both modes.
         */
        open fun common_error_800_skin(): Int {
            return R.color.common_error_800 }

        /**
         * Fixed id of error step 900.
         */
        open fun common_error_900(): Int {
            return R.color.common_error_900 }

        /**
         * Same id in both modes.
         */
        open fun common_error_900_skin(): Int {
            return R.color.common_error_900 }

        /**
         * Fixed id of error step 950.
         */
        open fun common_error_950(): Int {
            return R.color.common_error_950 }

        /**
         * Same id in both modes.
         */
        open fun common_error_950_skin(): Int {
            return R.color.common_error_950 }

        /**
         * Day id of common_error_dn_400, the only error entry in this block with a night id.
         */
        open fun common_error_dn_400(): Int {
            return R.color.common_error_dn_400 }

        /**
         * Night id of common_error_dn_400.
         */
        open fun common_error_dn_400_night(): Int {
            return R.color.common_error_dn_400_night }

        /**
         * true gives common_error_dn_400_night, false gives common_error_dn_400; none of the other
         * error steps switch.
         */
        open fun common_error_dn_400_skin(): Int {
            return if(mIsDark) R.color.common_error_dn_400_night else R.color.common_error_dn_400 }

        /**
         * Fixed id of gradient 00.
         */
        open fun common_gradient_00(): Int {
            return R.color.common_gradient_00 }

        /**
         * Fixed id of gradient 00 at alpha_50.
         */
        open fun common_gradient_00_alpha_50(): Int {
            return R.color.common_gradient_00_alpha_50 }

        /**
         * Same id in both modes.
         */
        open fun common_gradient_00_alpha_50_skin(): Int {
            return R.color.common_gradient_00_alpha_50 }

        /**
         * Mode-independent form of gradient 00.
         */
        open fun common_gradient_00_skin(): Int {
            return R.color.common_gradient_00 }

        /**
         * Fixed id of gradient 01.
         */
        open fun common_gradient_01(): Int {
            return R.color.common_gradient_01 }

        /**
         * Fixed id of gradient 01 at alpha_50.
         */
        open fun common_gradient_01_alpha_50(): Int {
            return R.color.common_gradient_01_alpha_50 }

        /**
         * Same id in both modes.
         */
        open fun common_gradient_01_alpha_50_skin(): Int {
            return R.color.common_gradient_01_alpha_50 }

        /**
         * Mode-independent form of gradient 01; neither gradient stop follows mIsDark.
         */
        open fun common_gradient_01_skin(): Int {
            return R.color.common_gradient_01 }

        /**
         * Fixed id of grey step 100.
         */
        open fun common_grey_100(): Int {
            return R.color.common_grey_100 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_100_skin(): Int {
            return R.color.common_grey_100 }

        /**
         * Fixed id of grey step 200.
         */
        open fun common_grey_200(): Int {
            return R.color.common_grey_200 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_200_skin(): Int {
            return R.color.common_grey_200 }

        /**
         * Fixed id of grey step 300.
         */
        open fun common_grey_300(): Int {
            return R.color.common_grey_300 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_300_skin(): Int {
            return R.color.common_grey_300 }

        /**
         * Fixed id of grey step 400.
         */
        open fun common_grey_400(): Int {
            return R.color.common_grey_400 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_400_skin(): Int {
            return R.color.common_grey_400 }

        /**
         * Fixed id of grey step 50; its _skin form follows grey 500.
         */
        open fun common_grey_50(): Int {
            return R.color.common_grey_50 }

        /**
         * Fixed id of grey step 500.
         */
        open fun common_grey_500(): Int {
            return R.color.common_grey_500 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_500_skin(): Int {
            return R.color.common_grey_500 }

        /**
         * Mode-independent form of grey step 50.
         */
        open fun common_grey_50_skin(): Int {
            return R.color.common_grey_50 }

        /**
         * Fixed id of grey step 600.
         */
        open fun common_grey_600(): Int {
            return R.color.common_grey_600 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_600_skin(): Int {
            return R.color.common_grey_600 }

        /**
         * Fixed id of grey step 700.
         */
        open fun common_grey_700(): Int {
            return R.color.common_grey_700 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_700_skin(): Int {
            return R.color.common_grey_700 }

        /**
         * Fixed id of grey step 800.
         */
        open fun common_grey_800(): Int {
            return R.color.common_grey_800 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_800_skin(): Int {
            return R.color.common_grey_800 }

        /**
         * Fixed id of grey step 900.
         */
        open fun common_grey_900(): Int {
            return R.color.common_grey_900 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_900_skin(): Int {
            return R.color.common_grey_900 }

        /**
         * Fixed id of grey step 950.
         */
        open fun common_grey_950(): Int {
            return R.color.common_grey_950 }

        /**
         * Same id in both modes.
         */
        open fun common_grey_950_skin(): Int {
            return R.color.common_grey_950 }

        /**
         * Fixed id of common_grey_black.
         */
        open fun common_grey_black(): Int {
            return R.color.common_grey_black }

        /**
         * Same id in both modes.
         */
        open fun common_grey_black_skin(): Int {
            return R.color.common_grey_black }

        /**
         * Day id of common_grey_dn_300.
         */
        open fun common_grey_dn_300(): Int {
            return R.color.common_grey_dn_300 }

        /**
         * Night id of common_grey_dn_300.
         */
        open fun common_grey_dn_300_night(): Int {
            return R.color.common_grey_dn_300_night }

        /**
         * true gives common_grey_dn_300_night, false gives common_grey_dn_300; it is the only grey
         * entry here that switches.
         */
        open fun common_grey_dn_300_skin(): Int {
            return if(mIsDark) R.color.common_grey_dn_300_night else R.color.common_grey_dn_300 }

        /**
         * Fixed id of common_neutral_weak_02.
         */
        open fun common_neutral_weak_02(): Int {
            return R.color.common_neutral_weak_02 }

        /**
         * Same id in both modes.
         */
        open fun common_neutral_weak_02_skin(): Int {
            return R.color.common_neutral_weak_02 }

        /**
         * Fixed id of primary step 10; its _skin form follows primary 100.
         */
        open fun common_primary_10(): Int {
            return R.color.common_primary_10 }

        /**
         * Fixed id of primary step 100.
         */
        open fun common_primary_100(): Int {
            return R.color.common_primary_100 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_100_skin(): Int {
            return R.color.common_primary_100 }

        /**
         * Mode-independent form of primary step 10.
         */
        open fun common_primary_10_skin(): Int {
            return R.color.common_primary_10 }

        /**
         * Fixed id of primary step 200.
         */
        open fun common_primary_200(): Int {
            return R.color.common_primary_200 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_200_skin(): Int {
            return R.color.common_primary_200 }

        /**
         * Fixed id of primary step 300.
         */
        open fun common_primary_300(): Int {
            return R.color.common_primary_300 }

        /**
         * Fixed id of primary 300 at alpha_40.
         */
        open fun common_primary_300_alpha_40(): Int {
            return R.color.common_primary_300_alpha_40 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_300_alpha_40_skin(): Int {
            return R.color.common_primary_300_alpha_40 }

        /**
         * Mode-independent form of primary step 300.
         */
        open fun common_primary_300_skin(): Int {
            return R.color.common_primary_300 }

        /**
         * Fixed id of primary step 400.
         */
        open fun common_primary_400(): Int {
            return R.color.common_primary_400 }

        /**
         * Fixed id of primary 400 at alpha_06.
         */
        open fun common_primary_400_alpha_06(): Int {
            return R.color.common_primary_400_alpha_06 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_400_alpha_06_skin(): Int {
            return R.color.common_primary_400_alpha_06 }

        /**
         * Mode-independent form of primary step 400.
         */
        open fun common_primary_400_skin(): Int {
            return R.color.common_primary_400 }

        /**
         * Fixed id of primary step 50.
         */
        open fun common_primary_50(): Int {
            return R.color.common_primary_50 }

        /**
         * Fixed id of primary step 500.
         */
        open fun common_primary_500(): Int {
            return R.color.common_primary_500 }

        /**
         * Fixed id of primary 500 at alpha_08.
         */
        open fun common_primary_500_alpha_08(): Int {
            return R.color.common_primary_500_alpha_08 }

        /**
         * Day id of common_primary_500_alpha_08_dn_transparent.
         */
        open fun common_primary_500_alpha_08_dn_transparent(): Int {
            return R.color.common_primary_500_alpha_08_dn_transparent }

        /**
         * Night id of the same entry.
         */
        open fun common_primary_500_alpha_08_dn_transparent_night(): Int {
            return R.color.common_primary_500_alpha_08_dn_transparent_night }

        /**
         * Switch for common_primary_500_alpha_08_dn_transparent, while the plain alpha_08 step
         * stays fixed.
         */
        open fun common_primary_500_alpha_08_dn_transparent_skin(): Int {
            return if(mIsDark) R.color.common_primary_500_alpha_08_dn_transparent_night else R.color.common_primary_500_alpha_08_dn_transparent }

        /**
         * Mode-independent form of primary 500 alpha_08.
         */
        open fun common_primary_500_alpha_08_skin(): Int {
            return R.color.common_primary_500_alpha_08 }

        /**
         * Fixed id at 500 alpha_10.
         */
        open fun common_primary_500_alpha_10(): Int {
            return R.color.common_primary_500_alpha_10 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_500_alpha_10_skin(): Int {
            return R.color.common_primary_500_alpha_10 }

        /**
         * Fixed id at 500 alpha_15.
         */
        open fun common_primary_500_alpha_15(): Int {
            return R.color.common_primary_500_alpha_15 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_500_alpha_15_skin(): Int {
            return R.color.common_primary_500_alpha_15 }

        /**
         * Fixed id at 500 alpha_19.
         */
        open fun common_primary_500_alpha_19(): Int {
            return R.color.common_primary_500_alpha_19 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_500_alpha_19_skin(): Int {
            return R.color.common_primary_500_alpha_19 }

        /**
         * Fixed id at 500 alpha_20.
         */
        open fun common_primary_500_alpha_20(): Int {
            return R.color.common_primary_500_alpha_20 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_500_alpha_20_skin(): Int {
            return R.color.common_primary_500_alpha_20 }

        /**
         * Fixed id at 500 alpha_30.
         */
        open fun common_primary_500_alpha_30(): Int {
            return R.color.common_primary_500_alpha_30 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_500_alpha_30_skin(): Int {
            return R.color.common_primary_500_alpha_30 }

        /**
         * Fixed id at 500 alpha_40.
         */
        open fun common_primary_500_alpha_40(): Int {
            return R.color.common_primary_500_alpha_40 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_500_alpha_40_skin(): Int {
            return R.color.common_primary_500_alpha_40 }

        /**
         * Fixed id at 500 alpha_50.
         */
        open fun common_primary_500_alpha_50(): Int {
            return R.color.common_primary_500_alpha_50 }

        /**
         * Day id of common_primary_500_alpha_50_dn_transparent.
         */
        open fun common_primary_500_alpha_50_dn_transparent(): Int {
            return R.color.common_primary_500_alpha_50_dn_transparent }

        /**
         * Night id of the same entry.
         */
        open fun common_primary_500_alpha_50_dn_transparent_night(): Int {
            return R.color.common_primary_500_alpha_50_dn_transparent_night }

        /**
         * true gives the _night id, false the day id of
         * common_primary_500_alpha_50_dn_transparent.
         */
        open fun common_primary_500_alpha_50_dn_transparent_skin(): Int {
            return if(mIsDark) R.color.common_primary_500_alpha_50_dn_transparent_night else R.color.common_primary_500_alpha_50_dn_transparent }

        /**
         * Mode-independent form of 500 alpha_50.
         */
        open fun common_primary_500_alpha_50_skin(): Int {
            return R.color.common_primary_500_alpha_50 }

        /**
         * Mode-independent form of primary step 500.
         */
        open fun common_primary_500_skin(): Int {
            return R.color.common_primary_500 }

        /**
         * Mode-independent form of primary step 50.
         */
        open fun common_primary_50_skin(): Int {
            return R.color.common_primary_50 }

        /**
         * Fixed id of primary step 600.
         */
        open fun common_primary_600(): Int {
            return R.color.common_primary_600 }

        /**
         * Fixed id at 600 alpha_10.
         */
        open fun common_primary_600_alpha_10(): Int {
            return R.color.common_primary_600_alpha_10 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_600_alpha_10_skin(): Int {
            return R.color.common_primary_600_alpha_10 }

        /**
         * Fixed id at 600 alpha_20.
         */
        open fun common_primary_600_alpha_20(): Int {
            return R.color.common_primary_600_alpha_20 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_600_alpha_20_skin(): Int {
            return R.color.common_primary_600_alpha_20 }

        /**
         * Mode-independent form of primary step 600.
         */
        open fun common_primary_600_skin(): Int {
            return R.color.common_primary_600 }

        /**
         * Fixed id of primary step 700.
         */
        open fun common_primary_700(): Int {
            return R.color.common_primary_700 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_700_skin(): Int {
            return R.color.common_primary_700 }

        /**
         * Fixed id of primary step 800.
         */
        open fun common_primary_800(): Int {
            return R.color.common_primary_800 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_800_skin(): Int {
            return R.color.common_primary_800 }

        /**
         * Fixed id of primary step 900.
         */
        open fun common_primary_900(): Int {
            return R.color.common_primary_900 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_900_skin(): Int {
            return R.color.common_primary_900 }

        /**
         * Fixed id of primary step 950.
         */
        open fun common_primary_950(): Int {
            return R.color.common_primary_950 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_950_skin(): Int {
            return R.color.common_primary_950 }

        /**
         * Day id of common_primary_bg_4.
         */
        open fun common_primary_bg_4(): Int {
            return R.color.common_primary_bg_4 }

        /**
         * Night id of common_primary_bg_4.
         */
        open fun common_primary_bg_4_night(): Int {
            return R.color.common_primary_bg_4_night }

        /**
         * Switch for common_primary_bg_4.
         */
        open fun common_primary_bg_4_skin(): Int {
            return if(mIsDark) R.color.common_primary_bg_4_night else R.color.common_primary_bg_4 }

        /**
         * Day id of common_primary_bg_8.
         */
        open fun common_primary_bg_8(): Int {
            return R.color.common_primary_bg_8 }

        /**
         * Night id of common_primary_bg_8.
         */
        open fun common_primary_bg_8_night(): Int {
            return R.color.common_primary_bg_8_night }

        /**
         * true gives common_primary_bg_8_night, false gives common_primary_bg_8.
         */
        open fun common_primary_bg_8_skin(): Int {
            return if(mIsDark) R.color.common_primary_bg_8_night else R.color.common_primary_bg_8 }

        /**
         * Fixed id of common_primary_d80.
         */
        open fun common_primary_d80(): Int {
            return R.color.common_primary_d80 }

        /**
         * Same id in both modes.
         */
        open fun common_primary_d80_skin(): Int {
            return R.color.common_primary_d80 }

        /**
         * Day id of common_primary_dn_10; its night form and switch follow the other dn_10
         * variants.
         */
        open fun common_primary_dn_10(): Int {
            return R.color.common_primary_dn_10 }

        /**
         * Day id of common_primary_dn_100_15B.
         */
        open fun common_primary_dn_100_15B(): Int {
            return R.color.common_primary_dn_100_15B }

        /**
         * Night id of common_primary_dn_100_15B.
         */
        open fun common_primary_dn_100_15B_night(): Int {
            return R.color.common_primary_dn_100_15B_night }

        /**
         * Switch for common_primary_dn_100_15B.
         */
        open fun common_primary_dn_100_15B_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_100_15B_night else R.color.common_primary_dn_100_15B }

        /**
         * Day id of common_primary_dn_10_04.
         */
        open fun common_primary_dn_10_04(): Int {
            return R.color.common_primary_dn_10_04 }

        /**
         * Night id of common_primary_dn_10_04.
         */
        open fun common_primary_dn_10_04_night(): Int {
            return R.color.common_primary_dn_10_04_night }

        /**
         * Switch for common_primary_dn_10_04.
         */
        open fun common_primary_dn_10_04_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_04_night else R.color.common_primary_dn_10_04 }

        /**
         * Day id of common_primary_dn_10_08.
         */
        open fun common_primary_dn_10_08(): Int {
            return R.color.common_primary_dn_10_08 }

        /**
         * Night id of common_primary_dn_10_08.
         */
        open fun common_primary_dn_10_08_night(): Int {
            return R.color.common_primary_dn_10_08_night }

        /**
         * true gives common_primary_dn_10_08_night, false gives common_primary_dn_10_08.
         */
        open fun common_primary_dn_10_08_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_08_night else R.color.common_primary_dn_10_08 }

        /**
         * Fixed id of common_primary_dn_10_20S; unlike the other dn entries it has no night id.
         */
        open fun common_primary_dn_10_20S(): Int {
            return R.color.common_primary_dn_10_20S }

        /**
         * Day id of common_primary_dn_10_20S900.
         */
        open fun common_primary_dn_10_20S900(): Int {
            return R.color.common_primary_dn_10_20S900 }

        /**
         * Night id of common_primary_dn_10_20S900.
         */
        open fun common_primary_dn_10_20S900_night(): Int {
            return R.color.common_primary_dn_10_20S900_night }

        /**
         * Switch for common_primary_dn_10_20S900.
         */
        open fun common_primary_dn_10_20S900_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_20S900_night else R.color.common_primary_dn_10_20S900 }

        /**
         * Returns the day id in both modes, even though the name carries dn.
         */
        open fun common_primary_dn_10_20S_skin(): Int {
            return R.color.common_primary_dn_10_20S }

        /**
         * Day id of common_primary_dn_10_S900.
         */
        open fun common_primary_dn_10_S900(): Int {
            return R.color.common_primary_dn_10_S900 }

        /**
         * Night id of common_primary_dn_10_S900.
         */
        open fun common_primary_dn_10_S900_night(): Int {
            return R.color.common_primary_dn_10_S900_night }

        /**
         * Switch for common_primary_dn_10_S900.
         */
        open fun common_primary_dn_10_S900_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_S900_night else R.color.common_primary_dn_10_S900 }

        /**
         * Night id of common_primary_dn_10.
         */
        open fun common_primary_dn_10_night(): Int {
            return R.color.common_primary_dn_10_night }

        /**
         * true gives common_primary_dn_10_night, false gives common_primary_dn_10.
         */
        open fun common_primary_dn_10_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_night else R.color.common_primary_dn_10 }

        /**
         * Day id of common_primary_dn_400_P600.
         */
        open fun common_primary_dn_400_P600(): Int {
            return R.color.common_primary_dn_400_P600 }

        /**
         * Night id of common_primary_dn_400_P600.
         */
        open fun common_primary_dn_400_P600_night(): Int {
            return R.color.common_primary_dn_400_P600_night }

        /**
         * Switch for common_primary_dn_400_P600.
         */
        open fun common_primary_dn_400_P600_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_400_P600_night else R.color.common_primary_dn_400_P600 }

        /**
         * Day id of common_primary_dn_500; its night form and switch follow the P200, P400 and
         * P600 variants.
         */
        open fun common_primary_dn_500(): Int {
            return R.color.common_primary_dn_500 }

        /**
         * Day id of common_primary_dn_500_P200.
         */
        open fun common_primary_dn_500_P200(): Int {
            return R.color.common_primary_dn_500_P200 }

        /**
         * Night id of common_primary_dn_500_P200.
         */
        open fun common_primary_dn_500_P200_night(): Int {
            return R.color.common_primary_dn_500_P200_night }

        /**
         * Switch for common_primary_dn_500_P200.
         */
        open fun common_primary_dn_500_P200_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_P200_night else R.color.common_primary_dn_500_P200 }

        /**
         * Day id of common_primary_dn_500_P400.
         */
        open fun common_primary_dn_500_P400(): Int {
            return R.color.common_primary_dn_500_P400 }

        /**
         * Night id of common_primary_dn_500_P400.
         */
        open fun common_primary_dn_500_P400_night(): Int {
            return R.color.common_primary_dn_500_P400_night }

        /**
         * Switch for common_primary_dn_500_P400.
         */
        open fun common_primary_dn_500_P400_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_P400_night else R.color.common_primary_dn_500_P400 }

        /**
         * Day id of common_primary_dn_500_P600.
         */
        open fun common_primary_dn_500_P600(): Int {
            return R.color.common_primary_dn_500_P600 }

        /**
         * Night id of common_primary_dn_500_P600.
         */
        open fun common_primary_dn_500_P600_night(): Int {
            return R.color.common_primary_dn_500_P600_night }

        /**
         * true gives common_primary_dn_500_P600_night, false gives common_primary_dn_500_P600.
         */
        open fun common_primary_dn_500_P600_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_P600_night else R.color.common_primary_dn_500_P600 }

        /**
         * Night id of common_primary_dn_500.
         */
        open fun common_primary_dn_500_night(): Int {
            return R.color.common_primary_dn_500_night }

        /**
         * Switch for common_primary_dn_500.
         */
        open fun common_primary_dn_500_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_night else R.color.common_primary_dn_500 }

        /**
         * Day id of common_primary_dn_50_00.
         */
        open fun common_primary_dn_50_00(): Int {
            return R.color.common_primary_dn_50_00 }

        /**
         * Night id of common_primary_dn_50_00.
         */
        open fun common_primary_dn_50_00_night(): Int {
            return R.color.common_primary_dn_50_00_night }

        /**
         * Switch for common_primary_dn_50_00.
         */
        open fun common_primary_dn_50_00_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_00_night else R.color.common_primary_dn_50_00 }

        /**
         * Day id of common_primary_dn_50_02.
         */
        open fun common_primary_dn_50_02(): Int {
            return R.color.common_primary_dn_50_02 }

        /**
         * Night id of common_primary_dn_50_02.
         */
        open fun common_primary_dn_50_02_night(): Int {
            return R.color.common_primary_dn_50_02_night }

        /**
         * Switch for common_primary_dn_50_02.
         */
        open fun common_primary_dn_50_02_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_02_night else R.color.common_primary_dn_50_02 }

        /**
         * Day id of common_primary_dn_50_05.
         */
        open fun common_primary_dn_50_05(): Int {
            return R.color.common_primary_dn_50_05 }

        /**
         * Night id of common_primary_dn_50_05.
         */
        open fun common_primary_dn_50_05_night(): Int {
            return R.color.common_primary_dn_50_05_night }

        /**
         * true gives common_primary_dn_50_05_night, false gives common_primary_dn_50_05.
         */
        open fun common_primary_dn_50_05_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_05_night else R.color.common_primary_dn_50_05 }

        /**
         * Day id of common_primary_dn_50_20.
         */
        open fun common_primary_dn_50_20(): Int {
            return R.color.common_primary_dn_50_20 }

        /**
         * Night id of common_primary_dn_50_20.
         */
        open fun common_primary_dn_50_20_night(): Int {
            return R.color.common_primary_dn_50_20_night }

        /**
         * Switch for common_primary_dn_50_20.
         */
        open fun common_primary_dn_50_20_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_20_night else R.color.common_primary_dn_50_20 }

        /**
         * Fixed id of common_primary_dn_50_30, with no night id, unlike its neighbours.
         */
        open fun common_primary_dn_50_30(): Int {
            return R.color.common_primary_dn_50_30 }

        /**
         * Returns the day id in both modes.
         */
        open fun common_primary_dn_50_30_skin(): Int {
            return R.color.common_primary_dn_50_30 }

        /**
         * Fixed id of secondary step 10; its _skin form follows secondary 100.
         */
        open fun common_secondary_10(): Int {
            return R.color.common_secondary_10 }

        /**
         * Fixed id of secondary step 100.
         */
        open fun common_secondary_100(): Int {
            return R.color.common_secondary_100 }

        /**
         * Same id in both modes.
         */
        open fun common_secondary_100_skin(): Int {
            return R.color.common_secondary_100 }

        /**
         * Mode-independent form of secondary step 10.
         */
        open fun common_secondary_10_skin(): Int {
            return R.color.common_secondary_10 }

        /**
         * Fixed id of secondary step 200.
         */
        open fun common_secondary_200(): Int {
            return R.color.common_secondary_200 }

        /**
         * Fixed id of secondary 200 at alpha_50.
         */
        open fun common_secondary_200_alpha_50(): Int {
            return R.color.common_secondary_200_alpha_50 }

        /**
         * Same id in both modes.
         */
        open fun common_secondary_200_alpha_50_skin(): Int {
            return R.color.common_secondary_200_alpha_50 }

        /**
         * Mode-independent form of secondary step 200.
         */
        open fun common_secondary_200_skin(): Int {
            return R.color.common_secondary_200 }

        /**
         * Fixed id of secondary step 300.
         */
        open fun common_secondary_300(): Int {
            return R.color.common_secondary_300 }

        /**
         * Fixed id of secondary 300 at alpha_40.
         */
        open fun common_secondary_300_alpha_40(): Int {
            return R.color.common_secondary_300_alpha_40 }

        /**
         * Same id in both modes.
         */
        open fun common_secondary_300_alpha_40_skin(): Int {
            return R.color.common_secondary_300_alpha_40 }

        /**
         * Mode-independent form of secondary step 300.
         */
        open fun common_secondary_300_skin(): Int {
            return R.color.common_secondary_300 }

        /**
         * Fixed id of secondary step 400.
         */
        open fun common_secondary_400(): Int {
            return R.color.common_secondary_400 }

        /**
         * Same id in both modes.
         */
        open fun common_secondary_400_skin(): Int {
            return R.color.common_secondary_400 }

        /**
         * Fixed id of secondary step 50.
         */
        open fun common_secondary_50(): Int {
            return R.color.common_secondary_50 }

        /**
         * Fixed id of secondary step 500; its _skin form is a final expression-bodied method
         * further down.
         */
        open fun common_secondary_500(): Int {
            return R.color.common_secondary_500 }

        /**
         * Fixed id of secondary 500 at alpha_08.
         */
        open fun common_secondary_500_alpha_08(): Int {
            return R.color.common_secondary_500_alpha_08 }

        /**
         * Day id of common_secondary_500_alpha_08_dn_black_00.
         */
        open fun common_secondary_500_alpha_08_dn_black_00(): Int {
            return R.color.common_secondary_500_alpha_08_dn_black_00 }

        /**
         * Night id of the same entry.
         */
        open fun common_secondary_500_alpha_08_dn_black_00_night(): Int {
            return R.color.common_secondary_500_alpha_08_dn_black_00_night }

        /**
         * Switch for common_secondary_500_alpha_08_dn_black_00.
         */
        open fun common_secondary_500_alpha_08_dn_black_00_skin(): Int {
            return if(mIsDark) R.color.common_secondary_500_alpha_08_dn_black_00_night else R.color.common_secondary_500_alpha_08_dn_black_00 }

        /**
         * Day id of common_secondary_500_alpha_08_dn_secondary_900.
         */
        open fun common_secondary_500_alpha_08_dn_secondary_900(): Int {
            return R.color.common_secondary_500_alpha_08_dn_secondary_900 }

        /**
         * Night id of the same entry.
         */
        open fun common_secondary_500_alpha_08_dn_secondary_900_night(): Int {
            return R.color.common_secondary_500_alpha_08_dn_secondary_900_night }

        /**
         * true gives the _night id, false the day id of
         * common_secondary_500_alpha_08_dn_secondary_900.
         */
        open fun common_secondary_500_alpha_08_dn_secondary_900_skin(): Int {
            return if(mIsDark) R.color.common_secondary_500_alpha_08_dn_secondary_900_night else R.color.common_secondary_500_alpha_08_dn_secondary_900 }

        /**
         * Mode-independent form of secondary 500 alpha_08.
         */
        open fun common_secondary_500_alpha_08_skin(): Int {
            return R.color.common_secondary_500_alpha_08 }

        /**
         * Fixed id at 500 alpha_10.
         */
        open fun common_secondary_500_alpha_10(): Int {
            return R.color.common_secondary_500_alpha_10 }

        /**
         * Day id of common_secondary_500_alpha_10_dn_black_00.
         */
        open fun common_secondary_500_alpha_10_dn_black_00(): Int {
            return R.color.common_secondary_500_alpha_10_dn_black_00 }

        /**
         * Night id of the same entry.
         */
        open fun common_secondary_500_alpha_10_dn_black_00_night(): Int {
            return R.color.common_secondary_500_alpha_10_dn_black_00_night }

        /**
         * Switch for common_secondary_500_alpha_10_dn_black_00.
         */
        open fun common_secondary_500_alpha_10_dn_black_00_skin(): Int {
            return if(mIsDark) R.color.common_secondary_500_alpha_10_dn_black_00_night else R.color.common_secondary_500_alpha_10_dn_black_00 }

        /**
         * Mode-independent form of 500 alpha_10.
         */
        open fun common_secondary_500_alpha_10_skin(): Int {
            return R.color.common_secondary_500_alpha_10 }

        /**
         * Last open accessor of this class; fixed id at 500 alpha_12.
         */
        open fun common_secondary_500_alpha_12(): Int {
            return R.color.common_secondary_500_alpha_12 }

        /**
         * From here to the end of the class the accessors use plain fun with an inferred Int
         * return, so they are final and a subclass cannot change them.
         */
        fun common_secondary_500_alpha_12_dn_black_00() = R.color.common_secondary_500_alpha_12_dn_black_00
        /**
         * Night id of common_secondary_500_alpha_12_dn_black_00.
         */
        fun common_secondary_500_alpha_12_dn_black_00_night() =  R.color.common_secondary_500_alpha_12_dn_black_00_night
        /**
         * Switch for the entry above: true gives its _night id, false its day id.
         */
        fun common_secondary_500_alpha_12_dn_black_00_skin() = if (mIsDark) R.color.common_secondary_500_alpha_12_dn_black_00_night else R.color.common_secondary_500_alpha_12_dn_black_00
        /**
         * Mode-independent form of 500 alpha_12.
         */
        fun common_secondary_500_alpha_12_skin() =  R.color.common_secondary_500_alpha_12
        /**
         * Fixed id at 500 alpha_20.
         */
        fun common_secondary_500_alpha_20() = R.color.common_secondary_500_alpha_20
        /**
         * Same id in both modes.
         */
        fun common_secondary_500_alpha_20_skin() =  R.color.common_secondary_500_alpha_20
        /**
         * Fixed id at 500 alpha_40.
         */
        fun common_secondary_500_alpha_40() = R.color.common_secondary_500_alpha_40
        /**
         * Same id in both modes.
         */
        fun common_secondary_500_alpha_40_skin() =  R.color.common_secondary_500_alpha_40
        /**
         * Fixed id at 500 alpha_50.
         */
        fun common_secondary_500_alpha_50() = R.color.common_secondary_500_alpha_50
        /**
         * Same id in both modes.
         */
        fun common_secondary_500_alpha_50_skin() =  R.color.common_secondary_500_alpha_50
        /**
         * Mode-independent form of secondary step 500; final, unlike its open plain form above.
         */
        fun common_secondary_500_skin() = R.color.common_secondary_500
        /**
         * Fixed id of common_secondary_50_alpha_8.
         */
        fun common_secondary_50_alpha_8() = R.color.common_secondary_50_alpha_8
        /**
         * Same id in both modes.
         */
        fun common_secondary_50_alpha_8_skin() =  R.color.common_secondary_50_alpha_8
        /**
         * Day id of common_secondary_50_dn_white_alpha_8.
         */
        fun common_secondary_50_dn_white_alpha_8() = R.color.common_secondary_50_dn_white_alpha_8
        /**
         * Night id of the same entry.
         */
        fun common_secondary_50_dn_white_alpha_8_night() = R.color.common_secondary_50_dn_white_alpha_8_night
        /**
         * Switch for common_secondary_50_dn_white_alpha_8.
         */
        fun common_secondary_50_dn_white_alpha_8_skin() = if (mIsDark) R.color.common_secondary_50_dn_white_alpha_8_night else R.color.common_secondary_50_dn_white_alpha_8
        /**
         * Mode-independent form of secondary step 50.
         */
        fun common_secondary_50_skin() = R.color.common_secondary_50
        /**
         * Fixed id of secondary step 600.
         */
        fun common_secondary_600() = R.color.common_secondary_600
        /**
         * Same id in both modes.
         */
        fun common_secondary_600_skin() = R.color.common_secondary_600
        /**
         * Fixed id of secondary step 700.
         */
        fun common_secondary_700() = R.color.common_secondary_700
        /**
         * Same id in both modes.
         */
        fun common_secondary_700_skin() = R.color.common_secondary_700
        /**
         * Fixed id of secondary step 800.
         */
        fun common_secondary_800() = R.color.common_secondary_800
        /**
         * Fixed id of secondary 800 at alpha_50.
         */
        fun common_secondary_800_alpha_50() = R.color.common_secondary_800_alpha_50
        /**
         * Same id in both modes.
         */
        fun common_secondary_800_alpha_50_skin() = R.color.common_secondary_800_alpha_50
        /**
         * Mode-independent form of secondary step 800.
         */
        fun common_secondary_800_skin() = R.color.common_secondary_800
        /**
         * Fixed id of secondary step 900.
         */
        fun common_secondary_900() = R.color.common_secondary_900
        /**
         * Fixed id of common_secondary_900_80.
         */
        fun common_secondary_900_80() = R.color.common_secondary_900_80
        /**
         * Same id in both modes.
         */
        fun common_secondary_900_80_skin() = R.color.common_secondary_900_80
        /**
         * Fixed id of secondary 900 at alpha_20.
         */
        fun common_secondary_900_alpha_20() = R.color.common_secondary_900_alpha_20
        /**
         * Same id in both modes.
         */
        fun common_secondary_900_alpha_20_skin() = R.color.common_secondary_900_alpha_20
        /**
         * Mode-independent form of secondary step 900.
         */
        fun common_secondary_900_skin() = R.color.common_secondary_900
        /**
         * Fixed id of secondary step 950.
         */
        fun common_secondary_950() = R.color.common_secondary_950
        /**
         * Same id in both modes.
         */
        fun common_secondary_950_skin() = R.color.common_secondary_950
        /**
         * Day id of common_secondary_dn_100_04.
         */
        fun common_secondary_dn_100_04() = R.color.common_secondary_dn_100_04
        /**
         * Night id of common_secondary_dn_100_04.
         */
        fun common_secondary_dn_100_04_night() = R.color.common_secondary_dn_100_04_night
        /**
         * true gives common_secondary_dn_100_04_night, false gives common_secondary_dn_100_04.
         */
        fun common_secondary_dn_100_04_skin() = if (mIsDark) R.color.common_secondary_dn_100_04_night else R.color.common_secondary_dn_100_04
        /**
         * Day id of common_secondary_dn_100_05.
         */
        fun common_secondary_dn_100_05() = R.color.common_secondary_dn_100_05
        /**
         * Night id of common_secondary_dn_100_05.
         */
        fun common_secondary_dn_100_05_night() = R.color.common_secondary_dn_100_05_night
        /**
         * Switch for common_secondary_dn_100_05.
         */
        fun common_secondary_dn_100_05_skin() = if (mIsDark) R.color.common_secondary_dn_100_05_night else R.color.common_secondary_dn_100_05
        /**
         * Day id of common_secondary_dn_100_08.
         */
        fun common_secondary_dn_100_08() = R.color.common_secondary_dn_100_08
        /**
         * Night id of common_secondary_dn_100_08.
         */
        fun common_secondary_dn_100_08_night() = R.color.common_secondary_dn_100_08_night
        /**
         * Switch for common_secondary_dn_100_08.
         */
        fun common_secondary_dn_100_08_skin() = if (mIsDark) R.color.common_secondary_dn_100_08_night else R.color.common_secondary_dn_100_08
        /**
         * Day id of common_secondary_dn_100_10.
         */
        fun common_secondary_dn_100_10() = R.color.common_secondary_dn_100_10
        /**
         * Night id of common_secondary_dn_100_10.
         */
        fun common_secondary_dn_100_10_night() = R.color.common_secondary_dn_100_10_night
        /**
         * Switch for common_secondary_dn_100_10.
         */
        fun common_secondary_dn_100_10_skin() = if (mIsDark) R.color.common_secondary_dn_100_10_night else R.color.common_secondary_dn_100_10
        /**
         * Day id of common_secondary_dn_100_20.
         */
        fun common_secondary_dn_100_20() = R.color.common_secondary_dn_100_20
        /**
         * Night id of common_secondary_dn_100_20.
         */
        fun common_secondary_dn_100_20_night() = R.color.common_secondary_dn_100_20_night
        /**
         * Switch for common_secondary_dn_100_20.
         */
        fun common_secondary_dn_100_20_skin() = if (mIsDark) R.color.common_secondary_dn_100_20_night else R.color.common_secondary_dn_100_20
        /**
         * Day id of common_secondary_dn_100_alpha_60_8.
         */
        fun common_secondary_dn_100_alpha_60_8() = R.color.common_secondary_dn_100_alpha_60_8
        /**
         * Night id of the same entry.
         */
        fun common_secondary_dn_100_alpha_60_8_night() = R.color.common_secondary_dn_100_alpha_60_8_night
        /**
         * true gives common_secondary_dn_100_alpha_60_8_night, false the day id.
         */
        fun common_secondary_dn_100_alpha_60_8_skin() = if (mIsDark) R.color.common_secondary_dn_100_alpha_60_8_night else R.color.common_secondary_dn_100_alpha_60_8
        /**
         * Day id of common_secondary_dn_10_10S900.
         */
        fun common_secondary_dn_10_10S900() = R.color.common_secondary_dn_10_10S900
        /**
         * Night id of common_secondary_dn_10_10S900.
         */
        fun common_secondary_dn_10_10S900_night() = R.color.common_secondary_dn_10_10S900_night
        /**
         * Switch for common_secondary_dn_10_10S900.
         */
        fun common_secondary_dn_10_10S900_skin() = if (mIsDark) R.color.common_secondary_dn_10_10S900_night else R.color.common_secondary_dn_10_10S900
        /**
         * Day id of common_secondary_dn_10_s900, spelled with a lower-case s, unlike the primary
         * family.
         */
        fun common_secondary_dn_10_s900() = R.color.common_secondary_dn_10_s900
        /**
         * Night id of common_secondary_dn_10_s900.
         */
        fun common_secondary_dn_10_s900_night() = R.color.common_secondary_dn_10_s900_night
        /**
         * Switch for common_secondary_dn_10_s900.
         */
        fun common_secondary_dn_10_s900_skin() = if (mIsDark) R.color.common_secondary_dn_10_s900_night else R.color.common_secondary_dn_10_s900
        /**
         * Day id of common_secondary_dn_200; its night form and switch follow the numbered dn_200
         * steps.
         */
        fun common_secondary_dn_200() = R.color.common_secondary_dn_200
        /**
         * Day id of common_secondary_dn_200_20.
         */
        fun common_secondary_dn_200_20() = R.color.common_secondary_dn_200_20
        /**
         * Night id of common_secondary_dn_200_20.
         */
        fun common_secondary_dn_200_20_night() = R.color.common_secondary_dn_200_20_night
        /**
         * Switch for common_secondary_dn_200_20.
         */
        fun common_secondary_dn_200_20_skin() = if (mIsDark) R.color.common_secondary_dn_200_20_night else R.color.common_secondary_dn_200_20
        /**
         * Day id of common_secondary_dn_200_40.
         */
        fun common_secondary_dn_200_40() = R.color.common_secondary_dn_200_40
        /**
         * Night id of common_secondary_dn_200_40.
         */
        fun common_secondary_dn_200_40_night() = R.color.common_secondary_dn_200_40_night
        /**
         * Switch for common_secondary_dn_200_40.
         */
        fun common_secondary_dn_200_40_skin() = if (mIsDark) R.color.common_secondary_dn_200_40_night else R.color.common_secondary_dn_200_40
        /**
         * Day id of common_secondary_dn_200_50.
         */
        fun common_secondary_dn_200_50() = R.color.common_secondary_dn_200_50
        /**
         * Night id of common_secondary_dn_200_50.
         */
        fun common_secondary_dn_200_50_night() = R.color.common_secondary_dn_200_50_night
        /**
         * true gives common_secondary_dn_200_50_night, false gives common_secondary_dn_200_50.
         */
        fun common_secondary_dn_200_50_skin() = if (mIsDark) R.color.common_secondary_dn_200_50_night else R.color.common_secondary_dn_200_50
        /**
         * Day id of common_secondary_dn_200_60.
         */
        fun common_secondary_dn_200_60() = R.color.common_secondary_dn_200_60
        /**
         * Night id of common_secondary_dn_200_60.
         */
        fun common_secondary_dn_200_60_night() = R.color.common_secondary_dn_200_60_night
        /**
         * Switch for common_secondary_dn_200_60.
         */
        fun common_secondary_dn_200_60_skin() = if (mIsDark) R.color.common_secondary_dn_200_60_night else R.color.common_secondary_dn_200_60
        /**
         * Day id of common_secondary_dn_200_80.
         */
        fun common_secondary_dn_200_80() = R.color.common_secondary_dn_200_80
        /**
         * Night id of common_secondary_dn_200_80.
         */
        fun common_secondary_dn_200_80_night() = R.color.common_secondary_dn_200_80_night
        /**
         * Switch for common_secondary_dn_200_80.
         */
        fun common_secondary_dn_200_80_skin() = if (mIsDark) R.color.common_secondary_dn_200_80_night else R.color.common_secondary_dn_200_80
        /**
         * Day id of common_secondary_dn_200_S800.
         */
        fun common_secondary_dn_200_S800() = R.color.common_secondary_dn_200_S800
        /**
         * Night id of common_secondary_dn_200_S800.
         */
        fun common_secondary_dn_200_S800_night() = R.color.common_secondary_dn_200_S800_night
        /**
         * Switch for common_secondary_dn_200_S800.
         */
        fun common_secondary_dn_200_S800_skin() = if (mIsDark) R.color.common_secondary_dn_200_S800_night else R.color.common_secondary_dn_200_S800
        /**
         * Night id of common_secondary_dn_200.
         */
        fun common_secondary_dn_200_night() = R.color.common_secondary_dn_200_night
        /**
         * Switch for common_secondary_dn_200, declared after all its numbered steps.
         */
        fun common_secondary_dn_200_skin() = if (mIsDark) R.color.common_secondary_dn_200_night else R.color.common_secondary_dn_200
        /**
         * Day id of common_secondary_dn_300; its night form and switch follow the numbered dn_300
         * steps.
         */
        fun common_secondary_dn_300() = R.color.common_secondary_dn_300
        /**
         * Day id of common_secondary_dn_300_20.
         */
        fun common_secondary_dn_300_20() = R.color.common_secondary_dn_300_20
        /**
         * Night id of common_secondary_dn_300_20.
         */
        fun common_secondary_dn_300_20_night() = R.color.common_secondary_dn_300_20_night
        /**
         * Switch for common_secondary_dn_300_20.
         */
        fun common_secondary_dn_300_20_skin() = if (mIsDark) R.color.common_secondary_dn_300_20_night else R.color.common_secondary_dn_300_20
        /**
         * Day id of common_secondary_dn_300_30.
         */
        fun common_secondary_dn_300_30() = R.color.common_secondary_dn_300_30
        /**
         * Night id of common_secondary_dn_300_30.
         */
        fun common_secondary_dn_300_30_night() = R.color.common_secondary_dn_300_30_night
        /**
         * true gives common_secondary_dn_300_30_night, false gives common_secondary_dn_300_30.
         */
        fun common_secondary_dn_300_30_skin() = if (mIsDark) R.color.common_secondary_dn_300_30_night else R.color.common_secondary_dn_300_30
        /**
         * Day id of common_secondary_dn_300_40.
         */
        fun common_secondary_dn_300_40() = R.color.common_secondary_dn_300_40
        /**
         * Night id of common_secondary_dn_300_40.
         */
        fun common_secondary_dn_300_40_night() = R.color.common_secondary_dn_300_40_night
        /**
         * Switch for common_secondary_dn_300_40.
         */
        fun common_secondary_dn_300_40_skin() = if (mIsDark) R.color.common_secondary_dn_300_40_night else R.color.common_secondary_dn_300_40
        /**
         * Day id of common_secondary_dn_300_60.
         */
        fun common_secondary_dn_300_60() = R.color.common_secondary_dn_300_60
        /**
         * Night id of common_secondary_dn_300_60.
         */
        fun common_secondary_dn_300_60_night() = R.color.common_secondary_dn_300_60_night
        /**
         * Switch for common_secondary_dn_300_60.
         */
        fun common_secondary_dn_300_60_skin() = if (mIsDark) R.color.common_secondary_dn_300_60_night else R.color.common_secondary_dn_300_60
        /**
         * Day id of common_secondary_dn_300_80.
         */
        fun common_secondary_dn_300_80() = R.color.common_secondary_dn_300_80
        /**
         * Night id of common_secondary_dn_300_80.
         */
        fun common_secondary_dn_300_80_night() = R.color.common_secondary_dn_300_80_night
        /**
         * Switch for common_secondary_dn_300_80.
         */
        fun common_secondary_dn_300_80_skin() = if (mIsDark) R.color.common_secondary_dn_300_80_night else R.color.common_secondary_dn_300_80
        /**
         * Day id of common_secondary_dn_300_90.
         */
        fun common_secondary_dn_300_90() = R.color.common_secondary_dn_300_90
        /**
         * Night id of common_secondary_dn_300_90.
         */
        fun common_secondary_dn_300_90_night() = R.color.common_secondary_dn_300_90_night
        /**
         * Switch for common_secondary_dn_300_90.
         */
        fun common_secondary_dn_300_90_skin() = if (mIsDark) R.color.common_secondary_dn_300_90_night else R.color.common_secondary_dn_300_90
        /**
         * Night id of common_secondary_dn_300.
         */
        fun common_secondary_dn_300_night() = R.color.common_secondary_dn_300_night
        /**
         * Switch for common_secondary_dn_300.
         */
        fun common_secondary_dn_300_skin() = if (mIsDark) R.color.common_secondary_dn_300_night else R.color.common_secondary_dn_300
        /**
         * Day id of common_secondary_dn_400_30.
         */
        fun common_secondary_dn_400_30() = R.color.common_secondary_dn_400_30
        /**
         * Night id of common_secondary_dn_400_30.
         */
        fun common_secondary_dn_400_30_night() = R.color.common_secondary_dn_400_30_night
        /**
         * true gives common_secondary_dn_400_30_night, false gives common_secondary_dn_400_30.
         */
        fun common_secondary_dn_400_30_skin() = if (mIsDark) R.color.common_secondary_dn_400_30_night else R.color.common_secondary_dn_400_30
        /**
         * Day id of common_secondary_dn_400_40.
         */
        fun common_secondary_dn_400_40() = R.color.common_secondary_dn_400_40
        /**
         * Night id of common_secondary_dn_400_40.
         */
        fun common_secondary_dn_400_40_night() = R.color.common_secondary_dn_400_40_night
        /**
         * Switch for common_secondary_dn_400_40.
         */
        fun common_secondary_dn_400_40_skin() = if (mIsDark) R.color.common_secondary_dn_400_40_night else R.color.common_secondary_dn_400_40
        /**
         * Day id of common_secondary_dn_400_60.
         */
        fun common_secondary_dn_400_60() = R.color.common_secondary_dn_400_60
        /**
         * Night id of common_secondary_dn_400_60.
         */
        fun common_secondary_dn_400_60_night() = R.color.common_secondary_dn_400_60_night
        /**
         * Switch for common_secondary_dn_400_60.
         */
        fun common_secondary_dn_400_60_skin() = if (mIsDark) R.color.common_secondary_dn_400_60_night else R.color.common_secondary_dn_400_60
        /**
         * Day id of common_secondary_dn_500; its night form and switch follow the numbered dn_500
         * steps.
         */
        fun common_secondary_dn_500() = R.color.common_secondary_dn_500
        /**
         * Day id of common_secondary_dn_500_00.
         */
        fun common_secondary_dn_500_00() = R.color.common_secondary_dn_500_00
        /**
         * Night id of common_secondary_dn_500_00.
         */
        fun common_secondary_dn_500_00_night() = R.color.common_secondary_dn_500_00_night
        /**
         * Switch for common_secondary_dn_500_00.
         */
        fun common_secondary_dn_500_00_skin() = if (mIsDark) R.color.common_secondary_dn_500_00_night else R.color.common_secondary_dn_500_00
        /**
         * Day id of common_secondary_dn_500_08.
         */
        fun common_secondary_dn_500_08() = R.color.common_secondary_dn_500_08
        /**
         * Night id of common_secondary_dn_500_08.
         */
        fun common_secondary_dn_500_08_night() = R.color.common_secondary_dn_500_08_night
        /**
         * Switch for common_secondary_dn_500_08.
         */
        fun common_secondary_dn_500_08_skin() = if (mIsDark) R.color.common_secondary_dn_500_08_night else R.color.common_secondary_dn_500_08
        /**
         * Day id of common_secondary_dn_500_20.
         */
        fun common_secondary_dn_500_20() = R.color.common_secondary_dn_500_20
        /**
         * Night id of common_secondary_dn_500_20.
         */
        fun common_secondary_dn_500_20_night() = R.color.common_secondary_dn_500_20_night
        /**
         * true gives common_secondary_dn_500_20_night, false gives common_secondary_dn_500_20.
         */
        fun common_secondary_dn_500_20_skin() = if (mIsDark) R.color.common_secondary_dn_500_20_night else R.color.common_secondary_dn_500_20
        /**
         * Day id of common_secondary_dn_500_40.
         */
        fun common_secondary_dn_500_40() = R.color.common_secondary_dn_500_40
        /**
         * Night id of common_secondary_dn_500_40.
         */
        fun common_secondary_dn_500_40_night() = R.color.common_secondary_dn_500_40_night
        /**
         * Switch for common_secondary_dn_500_40.
         */
        fun common_secondary_dn_500_40_skin() = if (mIsDark) R.color.common_secondary_dn_500_40_night else R.color.common_secondary_dn_500_40
        /**
         * Day id of common_secondary_dn_500_50.
         */
        fun common_secondary_dn_500_50() = R.color.common_secondary_dn_500_50
        /**
         * Night id of common_secondary_dn_500_50.
         */
        fun common_secondary_dn_500_50_night() = R.color.common_secondary_dn_500_50_night
        /**
         * Switch for common_secondary_dn_500_50.
         */
        fun common_secondary_dn_500_50_skin() = if (mIsDark) R.color.common_secondary_dn_500_50_night else R.color.common_secondary_dn_500_50
        /**
         * Day id of common_secondary_dn_500_60.
         */
        fun common_secondary_dn_500_60() = R.color.common_secondary_dn_500_60
        /**
         * Night id of common_secondary_dn_500_60.
         */
        fun common_secondary_dn_500_60_night() = R.color.common_secondary_dn_500_60_night
        /**
         * Switch for common_secondary_dn_500_60.
         */
        fun common_secondary_dn_500_60_skin() = if (mIsDark) R.color.common_secondary_dn_500_60_night else R.color.common_secondary_dn_500_60
        /**
         * Day id of common_secondary_dn_500_70.
         */
        fun common_secondary_dn_500_70() = R.color.common_secondary_dn_500_70
        /**
         * Night id of common_secondary_dn_500_70.
         */
        fun common_secondary_dn_500_70_night() = R.color.common_secondary_dn_500_70_night
        /**
         * Switch for common_secondary_dn_500_70.
         */
        fun common_secondary_dn_500_70_skin() = if (mIsDark) R.color.common_secondary_dn_500_70_night else R.color.common_secondary_dn_500_70
        /**
         * Day id of common_secondary_dn_500_80.
         */
        fun common_secondary_dn_500_80() = R.color.common_secondary_dn_500_80
        /**
         * Night id of common_secondary_dn_500_80.
         */
        fun common_secondary_dn_500_80_night() = R.color.common_secondary_dn_500_80_night
        /**
         * true gives common_secondary_dn_500_80_night, false gives common_secondary_dn_500_80.
         */
        fun common_secondary_dn_500_80_skin() = if (mIsDark) R.color.common_secondary_dn_500_80_night else R.color.common_secondary_dn_500_80
        /**
         * Day id of common_secondary_dn_500_90.
         */
        fun common_secondary_dn_500_90() = R.color.common_secondary_dn_500_90
        /**
         * Night id of common_secondary_dn_500_90.
         */
        fun common_secondary_dn_500_90_night() = R.color.common_secondary_dn_500_90_night
        /**
         * Switch for common_secondary_dn_500_90.
         */
        fun common_secondary_dn_500_90_skin() = if (mIsDark) R.color.common_secondary_dn_500_90_night else R.color.common_secondary_dn_500_90
        /**
         * Night id of common_secondary_dn_500.
         */
        fun common_secondary_dn_500_night() = R.color.common_secondary_dn_500_night
        /**
         * Switch for common_secondary_dn_500.
         */
        fun common_secondary_dn_500_skin() = if (mIsDark) R.color.common_secondary_dn_500_night else R.color.common_secondary_dn_500
        /**
         * Day id of common_secondary_dn_50_02.
         */
        fun common_secondary_dn_50_02() = R.color.common_secondary_dn_50_02
        /**
         * Night id of common_secondary_dn_50_02.
         */
        fun common_secondary_dn_50_02_night() = R.color.common_secondary_dn_50_02_night
        /**
         * Switch for common_secondary_dn_50_02.
         */
        fun common_secondary_dn_50_02_skin() = if (mIsDark) R.color.common_secondary_dn_50_02_night else R.color.common_secondary_dn_50_02
        /**
         * Day id of common_secondary_dn_50_04.
         */
        fun common_secondary_dn_50_04() = R.color.common_secondary_dn_50_04
        /**
         * Night id of common_secondary_dn_50_04.
         */
        fun common_secondary_dn_50_04_night() = R.color.common_secondary_dn_50_04_night
        /**
         * Switch for common_secondary_dn_50_04.
         */
        fun common_secondary_dn_50_04_skin() = if (mIsDark) R.color.common_secondary_dn_50_04_night else R.color.common_secondary_dn_50_04
        /**
         * Day id of common_secondary_dn_50_05.
         */
        fun common_secondary_dn_50_05() = R.color.common_secondary_dn_50_05
        /**
         * Night id of common_secondary_dn_50_05.
         */
        fun common_secondary_dn_50_05_night() = R.color.common_secondary_dn_50_05_night
        /**
         * true gives common_secondary_dn_50_05_night, false gives common_secondary_dn_50_05.
         */
        fun common_secondary_dn_50_05_skin() = if (mIsDark) R.color.common_secondary_dn_50_05_night else R.color.common_secondary_dn_50_05
        /**
         * Day id of common_secondary_dn_50_08.
         */
        fun common_secondary_dn_50_08() = R.color.common_secondary_dn_50_08
        /**
         * Night id of common_secondary_dn_50_08.
         */
        fun common_secondary_dn_50_08_night() = R.color.common_secondary_dn_50_08_night
        /**
         * Switch for common_secondary_dn_50_08.
         */
        fun common_secondary_dn_50_08_skin() = if (mIsDark) R.color.common_secondary_dn_50_08_night else R.color.common_secondary_dn_50_08
        /**
         * Day id of common_secondary_dn_50_10.
         */
        fun common_secondary_dn_50_10() = R.color.common_secondary_dn_50_10
        /**
         * Night id of common_secondary_dn_50_10.
         */
        fun common_secondary_dn_50_10_night() = R.color.common_secondary_dn_50_10_night
        /**
         * Switch for common_secondary_dn_50_10.
         */
        fun common_secondary_dn_50_10_skin() = if (mIsDark) R.color.common_secondary_dn_50_10_night else R.color.common_secondary_dn_50_10
        /**
         * Day id of common_secondary_dn_50_20.
         */
        fun common_secondary_dn_50_20() = R.color.common_secondary_dn_50_20
        /**
         * Night id of common_secondary_dn_50_20.
         */
        fun common_secondary_dn_50_20_night() = R.color.common_secondary_dn_50_20_night
        /**
         * Switch for common_secondary_dn_50_20.
         */
        fun common_secondary_dn_50_20_skin() = if (mIsDark) R.color.common_secondary_dn_50_20_night else R.color.common_secondary_dn_50_20
        /**
         * Day id of common_secondary_dn_600; its night form and switch follow the numbered steps.
         */
        fun common_secondary_dn_600() = R.color.common_secondary_dn_600
        /**
         * Day id of common_secondary_dn_600_60.
         */
        fun common_secondary_dn_600_60() = R.color.common_secondary_dn_600_60
        /**
         * Night id of common_secondary_dn_600_60.
         */
        fun common_secondary_dn_600_60_night() = R.color.common_secondary_dn_600_60_night
        /**
         * Switch for common_secondary_dn_600_60.
         */
        fun common_secondary_dn_600_60_skin() = if (mIsDark) R.color.common_secondary_dn_600_60_night else R.color.common_secondary_dn_600_60
        /**
         * Day id of common_secondary_dn_600_80.
         */
        fun common_secondary_dn_600_80() = R.color.common_secondary_dn_600_80
        /**
         * Night id of common_secondary_dn_600_80.
         */
        fun common_secondary_dn_600_80_night() = R.color.common_secondary_dn_600_80_night
        /**
         * true gives common_secondary_dn_600_80_night, false gives common_secondary_dn_600_80.
         */
        fun common_secondary_dn_600_80_skin() = if (mIsDark) R.color.common_secondary_dn_600_80_night else R.color.common_secondary_dn_600_80
        /**
         * Night id of common_secondary_dn_600.
         */
        fun common_secondary_dn_600_night() = R.color.common_secondary_dn_600_night
        /**
         * Switch for common_secondary_dn_600.
         */
        fun common_secondary_dn_600_skin() = if (mIsDark) R.color.common_secondary_dn_600_night else R.color.common_secondary_dn_600
        /**
         * Day id of common_secondary_dn_700_50.
         */
        fun common_secondary_dn_700_50() = R.color.common_secondary_dn_700_50
        /**
         * Night id of common_secondary_dn_700_50.
         */
        fun common_secondary_dn_700_50_night() = R.color.common_secondary_dn_700_50_night
        /**
         * Switch for common_secondary_dn_700_50.
         */
        fun common_secondary_dn_700_50_skin() = if (mIsDark) R.color.common_secondary_dn_700_50_night else R.color.common_secondary_dn_700_50
        /**
         * Day id of common_secondary_dn_800; its night form and switch are block-bodied methods
         * further down.
         */
        fun common_secondary_dn_800() = R.color.common_secondary_dn_800
        /**
         * Day id of common_secondary_dn_800_60.
         */
        fun common_secondary_dn_800_60() = R.color.common_secondary_dn_800_60
        /**
         * Night id of common_secondary_dn_800_60.
         */
        fun common_secondary_dn_800_60_night() = R.color.common_secondary_dn_800_60_night
        /**
         * Switch for common_secondary_dn_800_60.
         */
        fun common_secondary_dn_800_60_skin() = if (mIsDark) R.color.common_secondary_dn_800_60_night else R.color.common_secondary_dn_800_60
        /**
         * Fixed id of common_secondary_dn_800_60_y4, with no night id.
         */
        fun common_secondary_dn_800_60_y4() = R.color.common_secondary_dn_800_60_y4
        /**
         * Returns the day id in both modes, unlike common_secondary_dn_800_60_skin.
         */
        fun common_secondary_dn_800_60_y4_skin() = R.color.common_secondary_dn_800_60_y4
        /**
         * Day id of common_secondary_dn_800_90.
         */
        fun common_secondary_dn_800_90() = R.color.common_secondary_dn_800_90
        /**
         * Night id of common_secondary_dn_800_90.
         */
        fun common_secondary_dn_800_90_night() = R.color.common_secondary_dn_800_90_night
        /**
         * Switch for common_secondary_dn_800_90; the last expression-bodied accessor before the
         * block-bodied ones.
         */
        fun common_secondary_dn_800_90_skin() = if (mIsDark) R.color.common_secondary_dn_800_90_night else R.color.common_secondary_dn_800_90

        /**
         * Fixed id; block-bodied and final like every accessor from here to the end of the class.
         */
        fun common_secondary_dn_800_90_y4(): Int {
            return R.color.common_secondary_dn_800_90_y4

        }

        /**
         * Same id in both modes; it has no night partner.
         */
        fun common_secondary_dn_800_90_y4_skin(): Int {
            return R.color.common_secondary_dn_800_90_y4

        }

        /**
         * Day id of common_secondary_dn_800_alpha_50_50.
         */
        fun common_secondary_dn_800_alpha_50_50(): Int {
            return R.color.common_secondary_dn_800_alpha_50_50

        }

        /**
         * Night id of common_secondary_dn_800_alpha_50_50, returned by the switch below when the
         * flag is set.
         */
        fun common_secondary_dn_800_alpha_50_50_night(): Int {
            return R.color.common_secondary_dn_800_alpha_50_50_night

        }

        fun common_secondary_dn_800_alpha_50_50_skin(): Int {
            // The mode flag is read through KRRes.getIsDark() on every call, so the id reflects
            // dark mode at the moment of the call. An id stored earlier keeps the old mode's
            // colour until the caller asks again. Every _skin accessor that has a _night partner
            // follows this same pattern.
            if (KRRes.getIsDark()) {
                return R.color.common_secondary_dn_800_alpha_50_50_night
            }
            return R.color.common_secondary_dn_800_alpha_50_50

        }


        /**
         * Night id of common_secondary_dn_800, whose day form is the expression-bodied accessor
         * further up.
         */
        fun common_secondary_dn_800_night(): Int {
            return R.color.common_secondary_dn_800_night

        }

        /**
         * Switch for common_secondary_dn_800: getIsDark() true returns the _night id and otherwise
         * it falls through to the day id.
         */
        fun common_secondary_dn_800_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_secondary_dn_800_night
            }
            return R.color.common_secondary_dn_800

        }


        /**
         * Fixed id of common_secondary_y4_500_60.
         */
        fun common_secondary_y4_500_60(): Int {
            return R.color.common_secondary_y4_500_60

        }

        /**
         * Same id in both modes.
         */
        fun common_secondary_y4_500_60_skin(): Int {
            return R.color.common_secondary_y4_500_60

        }

        /**
         * Fixed id of success step 10; its _skin form follows success 100.
         */
        fun common_success_10(): Int {
            return R.color.common_success_10

        }

        /**
         * Fixed id of success step 100.
         */
        fun common_success_100(): Int {
            return R.color.common_success_100

        }

        /**
         * Same id in both modes.
         */
        fun common_success_100_skin(): Int {
            return R.color.common_success_100

        }

        /**
         * Mode-independent form of success step 10.
         */
        fun common_success_10_skin(): Int {
            return R.color.common_success_10

        }

        /**
         * Fixed id of success step 200.
         */
        fun common_success_200(): Int {
            return R.color.common_success_200

        }

        /**
         * Same id in both modes.
         */
        fun common_success_200_skin(): Int {
            return R.color.common_success_200

        }

        /**
         * Fixed id of success step 300.
         */
        fun common_success_300(): Int {
            return R.color.common_success_300

        }

        /**
         * Same id in both modes.
         */
        fun common_success_300_skin(): Int {
            return R.color.common_success_300

        }

        /**
         * Fixed id of success step 400.
         */
        fun common_success_400(): Int {
            return R.color.common_success_400

        }

        /**
         * Fixed id of success 400 at alpha_0.
         */
        fun common_success_400_alpha_0(): Int {
            return R.color.common_success_400_alpha_0

        }

        /**
         * Fixed id of success 400 at alpha_06.
         */
        fun common_success_400_alpha_06(): Int {
            return R.color.common_success_400_alpha_06

        }

        /**
         * Same id in both modes.
         */
        fun common_success_400_alpha_06_skin(): Int {
            return R.color.common_success_400_alpha_06

        }

        /**
         * Mode-independent form of the alpha_0 step, declared after alpha_06.
         */
        fun common_success_400_alpha_0_skin(): Int {
            return R.color.common_success_400_alpha_0

        }

        /**
         * Fixed id of success 400 at alpha_10.
         */
        fun common_success_400_alpha_10(): Int {
            return R.color.common_success_400_alpha_10

        }

        /**
         * Same id in both modes.
         */
        fun common_success_400_alpha_10_skin(): Int {
            return R.color.common_success_400_alpha_10

        }

        /**
         * Fixed id of success 400 at alpha_20.
         */
        fun common_success_400_alpha_20(): Int {
            return R.color.common_success_400_alpha_20

        }

        /**
         * Same id in both modes.
         */
        fun common_success_400_alpha_20_skin(): Int {
            return R.color.common_success_400_alpha_20

        }

        /**
         * Mode-independent form of success step 400.
         */
        fun common_success_400_skin(): Int {
            return R.color.common_success_400

        }

        /**
         * Fixed id of success step 50.
         */
        fun common_success_50(): Int {
            return R.color.common_success_50

        }

        /**
         * Fixed id of success step 500.
         */
        fun common_success_500(): Int {
            return R.color.common_success_500

        }

        /**
         * Same id in both modes.
         */
        fun common_success_500_skin(): Int {
            return R.color.common_success_500

        }

        /**
         * Mode-independent form of success step 50.
         */
        fun common_success_50_skin(): Int {
            return R.color.common_success_50

        }

        /**
         * Fixed id of success step 600.
         */
        fun common_success_600(): Int {
            return R.color.common_success_600

        }

        /**
         * Same id in both modes.
         */
        fun common_success_600_skin(): Int {
            return R.color.common_success_600

        }

        /**
         * Fixed id of success step 700.
         */
        fun common_success_700(): Int {
            return R.color.common_success_700

        }

        /**
         * Same id in both modes.
         */
        fun common_success_700_skin(): Int {
            return R.color.common_success_700

        }

        /**
         * Fixed id of success step 800.
         */
        fun common_success_800(): Int {
            return R.color.common_success_800

        }

        /**
         * Same id in both modes.
         */
        fun common_success_800_skin(): Int {
            return R.color.common_success_800

        }

        /**
         * Fixed id of success step 900.
         */
        fun common_success_900(): Int {
            return R.color.common_success_900

        }

        /**
         * Same id in both modes.
         */
        fun common_success_900_skin(): Int {
            return R.color.common_success_900

        }

        /**
         * Fixed id of success step 950.
         */
        fun common_success_950(): Int {
            return R.color.common_success_950

        }

        /**
         * Same id in both modes; no success step in this class switches on the flag.
         */
        fun common_success_950_skin(): Int {
            return R.color.common_success_950

        }

        /**
         * Fixed id of tertiary step 10; its _skin form follows tertiary 100.
         */
        fun common_tertiary_10(): Int {
            return R.color.common_tertiary_10

        }

        /**
         * Fixed id of tertiary step 100.
         */
        fun common_tertiary_100(): Int {
            return R.color.common_tertiary_100

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_100_skin(): Int {
            return R.color.common_tertiary_100

        }

        /**
         * Mode-independent form of tertiary step 10.
         */
        fun common_tertiary_10_skin(): Int {
            return R.color.common_tertiary_10

        }

        /**
         * Fixed id of tertiary step 200.
         */
        fun common_tertiary_200(): Int {
            return R.color.common_tertiary_200

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_200_skin(): Int {
            return R.color.common_tertiary_200

        }

        /**
         * Fixed id of tertiary step 300.
         */
        fun common_tertiary_300(): Int {
            return R.color.common_tertiary_300

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_300_skin(): Int {
            return R.color.common_tertiary_300

        }

        /**
         * Fixed id of tertiary step 400.
         */
        fun common_tertiary_400(): Int {
            return R.color.common_tertiary_400

        }

        /**
         * Fixed id of tertiary 400 at alpha_06.
         */
        fun common_tertiary_400_alpha_06(): Int {
            return R.color.common_tertiary_400_alpha_06

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_400_alpha_06_skin(): Int {
            return R.color.common_tertiary_400_alpha_06

        }

        /**
         * Mode-independent form of tertiary step 400.
         */
        fun common_tertiary_400_skin(): Int {
            return R.color.common_tertiary_400

        }

        /**
         * Fixed id of tertiary step 50.
         */
        fun common_tertiary_50(): Int {
            return R.color.common_tertiary_50

        }

        /**
         * Fixed id of tertiary step 500.
         */
        fun common_tertiary_500(): Int {
            return R.color.common_tertiary_500

        }

        /**
         * Fixed id of tertiary 500 at alpha_0.
         */
        fun common_tertiary_500_alpha_0(): Int {
            return R.color.common_tertiary_500_alpha_0

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_500_alpha_0_skin(): Int {
            return R.color.common_tertiary_500_alpha_0

        }

        /**
         * Fixed id of tertiary 500 at alpha_10.
         */
        fun common_tertiary_500_alpha_10(): Int {
            return R.color.common_tertiary_500_alpha_10

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_500_alpha_10_skin(): Int {
            return R.color.common_tertiary_500_alpha_10

        }

        /**
         * Fixed id of tertiary 500 at alpha_20.
         */
        fun common_tertiary_500_alpha_20(): Int {
            return R.color.common_tertiary_500_alpha_20

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_500_alpha_20_skin(): Int {
            return R.color.common_tertiary_500_alpha_20

        }

        /**
         * Mode-independent form of tertiary step 500.
         */
        fun common_tertiary_500_skin(): Int {
            return R.color.common_tertiary_500

        }

        /**
         * Mode-independent form of tertiary step 50.
         */
        fun common_tertiary_50_skin(): Int {
            return R.color.common_tertiary_50

        }

        /**
         * Fixed id of tertiary step 600.
         */
        fun common_tertiary_600(): Int {
            return R.color.common_tertiary_600

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_600_skin(): Int {
            return R.color.common_tertiary_600

        }

        /**
         * Fixed id of tertiary step 700.
         */
        fun common_tertiary_700(): Int {
            return R.color.common_tertiary_700

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_700_skin(): Int {
            return R.color.common_tertiary_700

        }

        /**
         * Fixed id of tertiary step 800.
         */
        fun common_tertiary_800(): Int {
            return R.color.common_tertiary_800

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_800_skin(): Int {
            return R.color.common_tertiary_800

        }

        /**
         * Fixed id of tertiary step 900.
         */
        fun common_tertiary_900(): Int {
            return R.color.common_tertiary_900

        }

        /**
         * Same id in both modes.
         */
        fun common_tertiary_900_skin(): Int {
            return R.color.common_tertiary_900

        }

        /**
         * Fixed id of tertiary step 950.
         */
        fun common_tertiary_950(): Int {
            return R.color.common_tertiary_950

        }

        /**
         * Same id in both modes; no tertiary step here switches on the flag.
         */
        fun common_tertiary_950_skin(): Int {
            return R.color.common_tertiary_950

        }

        /**
         * Fixed id of warning step 10; its _skin form follows warning 100.
         */
        fun common_warning_10(): Int {
            return R.color.common_warning_10

        }

        /**
         * Fixed id of warning step 100.
         */
        fun common_warning_100(): Int {
            return R.color.common_warning_100

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_100_skin(): Int {
            return R.color.common_warning_100

        }

        /**
         * Mode-independent form of warning step 10.
         */
        fun common_warning_10_skin(): Int {
            return R.color.common_warning_10

        }

        /**
         * Fixed id of warning step 200.
         */
        fun common_warning_200(): Int {
            return R.color.common_warning_200

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_200_skin(): Int {
            return R.color.common_warning_200

        }

        /**
         * Fixed id of warning step 300.
         */
        fun common_warning_300(): Int {
            return R.color.common_warning_300

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_300_skin(): Int {
            return R.color.common_warning_300

        }

        /**
         * Fixed id of warning step 400.
         */
        fun common_warning_400(): Int {
            return R.color.common_warning_400

        }

        /**
         * Fixed id of warning 400 at alpha_0.
         */
        fun common_warning_400_alpha_0(): Int {
            return R.color.common_warning_400_alpha_0

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_400_alpha_0_skin(): Int {
            return R.color.common_warning_400_alpha_0

        }

        /**
         * Fixed id of warning 400 at alpha_10.
         */
        fun common_warning_400_alpha_10(): Int {
            return R.color.common_warning_400_alpha_10

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_400_alpha_10_skin(): Int {
            return R.color.common_warning_400_alpha_10

        }

        /**
         * Fixed id of warning 400 at alpha_20.
         */
        fun common_warning_400_alpha_20(): Int {
            return R.color.common_warning_400_alpha_20

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_400_alpha_20_skin(): Int {
            return R.color.common_warning_400_alpha_20

        }

        /**
         * Fixed id of warning 400 at alpha_40.
         */
        fun common_warning_400_alpha_40(): Int {
            return R.color.common_warning_400_alpha_40

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_400_alpha_40_skin(): Int {
            return R.color.common_warning_400_alpha_40

        }

        /**
         * Mode-independent form of warning step 400.
         */
        fun common_warning_400_skin(): Int {
            return R.color.common_warning_400

        }

        /**
         * Fixed id of warning step 50.
         */
        fun common_warning_50(): Int {
            return R.color.common_warning_50

        }

        /**
         * Fixed id of warning step 500.
         */
        fun common_warning_500(): Int {
            return R.color.common_warning_500

        }

        /**
         * Fixed id of warning 500 at alpha_30.
         */
        fun common_warning_500_alpha_30(): Int {
            return R.color.common_warning_500_alpha_30

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_500_alpha_30_skin(): Int {
            return R.color.common_warning_500_alpha_30

        }

        /**
         * Mode-independent form of warning step 500.
         */
        fun common_warning_500_skin(): Int {
            return R.color.common_warning_500

        }

        /**
         * Mode-independent form of warning step 50.
         */
        fun common_warning_50_skin(): Int {
            return R.color.common_warning_50

        }

        /**
         * Fixed id of warning step 600.
         */
        fun common_warning_600(): Int {
            return R.color.common_warning_600

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_600_skin(): Int {
            return R.color.common_warning_600

        }

        /**
         * Fixed id of warning step 700.
         */
        fun common_warning_700(): Int {
            return R.color.common_warning_700

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_700_skin(): Int {
            return R.color.common_warning_700

        }

        /**
         * Fixed id of warning step 800.
         */
        fun common_warning_800(): Int {
            return R.color.common_warning_800

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_800_skin(): Int {
            return R.color.common_warning_800

        }

        /**
         * Fixed id of warning step 900.
         */
        fun common_warning_900(): Int {
            return R.color.common_warning_900

        }

        /**
         * Same id in both modes.
         */
        fun common_warning_900_skin(): Int {
            return R.color.common_warning_900

        }

        /**
         * Day id of common_warning_dn_400, the only warning entry here with a night id.
         */
        fun common_warning_dn_400(): Int {
            return R.color.common_warning_dn_400

        }

        /**
         * Night id of common_warning_dn_400.
         */
        fun common_warning_dn_400_night(): Int {
            return R.color.common_warning_dn_400_night

        }

        /**
         * Switch for common_warning_dn_400: getIsDark() true returns the _night id, otherwise the
         * day id.
         */
        fun common_warning_dn_400_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_warning_dn_400_night
            }
            return R.color.common_warning_dn_400

        }


        /**
         * Fixed id of white at alpha_02.
         */
        fun common_white_alpha_02(): Int {
            return R.color.common_white_alpha_02

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_02_skin(): Int {
            return R.color.common_white_alpha_02

        }

        /**
         * Fixed id of white at alpha_04.
         */
        fun common_white_alpha_04(): Int {
            return R.color.common_white_alpha_04

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_04_skin(): Int {
            return R.color.common_white_alpha_04

        }

        /**
         * Fixed id of white at alpha_05.
         */
        fun common_white_alpha_05(): Int {
            return R.color.common_white_alpha_05

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_05_skin(): Int {
            return R.color.common_white_alpha_05

        }

        /**
         * Fixed id of white at alpha_06.
         */
        fun common_white_alpha_06(): Int {
            return R.color.common_white_alpha_06

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_06_skin(): Int {
            return R.color.common_white_alpha_06

        }

        /**
         * Fixed id of white at alpha_08.
         */
        fun common_white_alpha_08(): Int {
            return R.color.common_white_alpha_08

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_08_skin(): Int {
            return R.color.common_white_alpha_08

        }

        /**
         * Fixed id of white at alpha_10.
         */
        fun common_white_alpha_10(): Int {
            return R.color.common_white_alpha_10

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_10_skin(): Int {
            return R.color.common_white_alpha_10

        }

        /**
         * Fixed id of white at alpha_20.
         */
        fun common_white_alpha_20(): Int {
            return R.color.common_white_alpha_20

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_20_skin(): Int {
            return R.color.common_white_alpha_20

        }

        /**
         * Fixed id of white at alpha_30.
         */
        fun common_white_alpha_30(): Int {
            return R.color.common_white_alpha_30

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_30_skin(): Int {
            return R.color.common_white_alpha_30

        }

        /**
         * Fixed id of white at alpha_33.
         */
        fun common_white_alpha_33(): Int {
            return R.color.common_white_alpha_33

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_33_skin(): Int {
            return R.color.common_white_alpha_33

        }

        /**
         * Fixed id of white at alpha_40.
         */
        fun common_white_alpha_40(): Int {
            return R.color.common_white_alpha_40

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_40_skin(): Int {
            return R.color.common_white_alpha_40

        }

        /**
         * Fixed id of white at alpha_50.
         */
        fun common_white_alpha_50(): Int {
            return R.color.common_white_alpha_50

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_50_skin(): Int {
            return R.color.common_white_alpha_50

        }

        /**
         * Fixed id of white at alpha_60.
         */
        fun common_white_alpha_60(): Int {
            return R.color.common_white_alpha_60

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_60_skin(): Int {
            return R.color.common_white_alpha_60

        }

        /**
         * Fixed id of white at alpha_70.
         */
        fun common_white_alpha_70(): Int {
            return R.color.common_white_alpha_70

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_70_skin(): Int {
            return R.color.common_white_alpha_70

        }

        /**
         * Fixed id of white at alpha_75.
         */
        fun common_white_alpha_75(): Int {
            return R.color.common_white_alpha_75

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_75_skin(): Int {
            return R.color.common_white_alpha_75

        }

        /**
         * Fixed id of white at alpha_80.
         */
        fun common_white_alpha_80(): Int {
            return R.color.common_white_alpha_80

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_80_skin(): Int {
            return R.color.common_white_alpha_80

        }

        /**
         * Fixed id of white at alpha_90.
         */
        fun common_white_alpha_90(): Int {
            return R.color.common_white_alpha_90

        }

        /**
         * Same id in both modes.
         */
        fun common_white_alpha_90_skin(): Int {
            return R.color.common_white_alpha_90

        }

        /**
         * Fixed id of white at alpha_94.
         */
        fun common_white_alpha_94(): Int {
            return R.color.common_white_alpha_94

        }

        /**
         * Same id in both modes; none of the white alpha steps switch, only the dn entries below
         * do.
         */
        fun common_white_alpha_94_skin(): Int {
            return R.color.common_white_alpha_94

        }

        /**
         * Day id of common_white_dn_00.
         */
        fun common_white_dn_00(): Int {
            return R.color.common_white_dn_00

        }

        /**
         * Night id of common_white_dn_00.
         */
        fun common_white_dn_00_night(): Int {
            return R.color.common_white_dn_00_night

        }

        /**
         * getIsDark() true gives common_white_dn_00_night; otherwise it falls through to
         * common_white_dn_00.
         */
        fun common_white_dn_00_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_00_night
            }
            return R.color.common_white_dn_00

        }


        /**
         * Day id of common_white_dn_04.
         */
        fun common_white_dn_04(): Int {
            return R.color.common_white_dn_04

        }

        /**
         * Night id of common_white_dn_04.
         */
        fun common_white_dn_04_night(): Int {
            return R.color.common_white_dn_04_night

        }

        /**
         * Switch for common_white_dn_04.
         */
        fun common_white_dn_04_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_04_night
            }
            return R.color.common_white_dn_04

        }


        /**
         * Day id of common_white_dn_08.
         */
        fun common_white_dn_08(): Int {
            return R.color.common_white_dn_08

        }

        /**
         * Night id of common_white_dn_08.
         */
        fun common_white_dn_08_night(): Int {
            return R.color.common_white_dn_08_night

        }

        /**
         * Switch for common_white_dn_08.
         */
        fun common_white_dn_08_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_08_night
            }
            return R.color.common_white_dn_08

        }


        /**
         * Day id of common_white_dn_10.
         */
        fun common_white_dn_10(): Int {
            return R.color.common_white_dn_10

        }

        /**
         * Night id of common_white_dn_10.
         */
        fun common_white_dn_10_night(): Int {
            return R.color.common_white_dn_10_night

        }

        /**
         * Switch for common_white_dn_10.
         */
        fun common_white_dn_10_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_10_night
            }
            return R.color.common_white_dn_10

        }


        /**
         * Day id of common_white_dn_40.
         */
        fun common_white_dn_40(): Int {
            return R.color.common_white_dn_40

        }

        /**
         * Night id of common_white_dn_40.
         */
        fun common_white_dn_40_night(): Int {
            return R.color.common_white_dn_40_night

        }

        /**
         * getIsDark() true gives common_white_dn_40_night; otherwise common_white_dn_40.
         */
        fun common_white_dn_40_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_40_night
            }
            return R.color.common_white_dn_40

        }


        /**
         * Day id of common_white_dn_50; its night form and switch follow the alpha_10 trio.
         */
        fun common_white_dn_50(): Int {
            return R.color.common_white_dn_50

        }

        /**
         * Day id of common_white_dn_50_alpha_10.
         */
        fun common_white_dn_50_alpha_10(): Int {
            return R.color.common_white_dn_50_alpha_10

        }

        /**
         * Night id of common_white_dn_50_alpha_10.
         */
        fun common_white_dn_50_alpha_10_night(): Int {
            return R.color.common_white_dn_50_alpha_10_night

        }

        /**
         * Switch for common_white_dn_50_alpha_10.
         */
        fun common_white_dn_50_alpha_10_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_50_alpha_10_night
            }
            return R.color.common_white_dn_50_alpha_10

        }


        /**
         * Night id of common_white_dn_50.
         */
        fun common_white_dn_50_night(): Int {
            return R.color.common_white_dn_50_night

        }

        /**
         * Switch for common_white_dn_50.
         */
        fun common_white_dn_50_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_50_night
            }
            return R.color.common_white_dn_50

        }


        /**
         * Day id of common_white_dn_80_alpha_30B.
         */
        fun common_white_dn_80_alpha_30B(): Int {
            return R.color.common_white_dn_80_alpha_30B

        }

        /**
         * Night id of common_white_dn_80_alpha_30B.
         */
        fun common_white_dn_80_alpha_30B_night(): Int {
            return R.color.common_white_dn_80_alpha_30B_night

        }

        /**
         * Switch for common_white_dn_80_alpha_30B.
         */
        fun common_white_dn_80_alpha_30B_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_80_alpha_30B_night
            }
            return R.color.common_white_dn_80_alpha_30B

        }


        /**
         * Day id of common_white_dn_90.
         */
        fun common_white_dn_90(): Int {
            return R.color.common_white_dn_90

        }

        /**
         * Night id of common_white_dn_90.
         */
        fun common_white_dn_90_night(): Int {
            return R.color.common_white_dn_90_night

        }

        /**
         * getIsDark() true gives common_white_dn_90_night; otherwise common_white_dn_90.
         */
        fun common_white_dn_90_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_90_night
            }
            return R.color.common_white_dn_90

        }


        /**
         * Day id of common_white_dn_S800.
         */
        fun common_white_dn_S800(): Int {
            return R.color.common_white_dn_S800

        }

        /**
         * Night id of common_white_dn_S800.
         */
        fun common_white_dn_S800_night(): Int {
            return R.color.common_white_dn_S800_night

        }

        /**
         * Switch for common_white_dn_S800.
         */
        fun common_white_dn_S800_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_S800_night
            }
            return R.color.common_white_dn_S800

        }


        /**
         * Day id of common_white_dn_S900.
         */
        fun common_white_dn_S900(): Int {
            return R.color.common_white_dn_S900

        }

        /**
         * Night id of common_white_dn_S900.
         */
        fun common_white_dn_S900_night(): Int {
            return R.color.common_white_dn_S900_night

        }

        /**
         * Switch for common_white_dn_S900.
         */
        fun common_white_dn_S900_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.common_white_dn_S900_night
            }
            return R.color.common_white_dn_S900

        }


        /**
         * Day id of the selected bet type text.
         */
        fun detail_bet_type_text_select(): Int {
            return R.color.detail_bet_type_text_select

        }

        /**
         * Night id of the selected bet type text.
         */
        fun detail_bet_type_text_select_night(): Int {
            return R.color.detail_bet_type_text_select_night

        }

        /**
         * Switch for the selected text; the unselected text below has its own, so both must be
         * fetched after a mode change.
         */
        fun detail_bet_type_text_select_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.detail_bet_type_text_select_night
            }
            return R.color.detail_bet_type_text_select

        }


        /**
         * Day id of the unselected bet type text.
         */
        fun detail_bet_type_text_unselect(): Int {
            return R.color.detail_bet_type_text_unselect

        }

        /**
         * Night id of the unselected bet type text.
         */
        fun detail_bet_type_text_unselect_night(): Int {
            return R.color.detail_bet_type_text_unselect_night

        }

        /**
         * getIsDark() true gives detail_bet_type_text_unselect_night; otherwise the day id.
         */
        fun detail_bet_type_text_unselect_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.detail_bet_type_text_unselect_night
            }
            return R.color.detail_bet_type_text_unselect

        }


        /**
         * Fixed id of the child menu background.
         */
        fun detail_child_menu_bg(): Int {
            return R.color.detail_child_menu_bg

        }

        /**
         * Same id in both modes.
         */
        fun detail_child_menu_bg_skin(): Int {
            return R.color.detail_child_menu_bg

        }

        /**
         * Fixed id of the title colour.
         */
        fun detail_magic_title(): Int {
            return R.color.detail_magic_title

        }

        /**
         * Same id in both modes.
         */
        fun detail_magic_title_skin(): Int {
            return R.color.detail_magic_title

        }

        /**
         * Day id of the bottom of the select block.
         */
        fun detail_select_block_bottom(): Int {
            return R.color.detail_select_block_bottom

        }

        /**
         * Night id of the bottom of the select block.
         */
        fun detail_select_block_bottom_night(): Int {
            return R.color.detail_select_block_bottom_night

        }

        /**
         * Switch for the block bottom; the top below switches separately.
         */
        fun detail_select_block_bottom_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.detail_select_block_bottom_night
            }
            return R.color.detail_select_block_bottom

        }


        /**
         * Day id of the top of the select block.
         */
        fun detail_select_block_top(): Int {
            return R.color.detail_select_block_top

        }

        /**
         * Night id of the top of the select block.
         */
        fun detail_select_block_top_night(): Int {
            return R.color.detail_select_block_top_night

        }

        /**
         * getIsDark() true gives detail_select_block_top_night; otherwise detail_select_block_top.
         */
        fun detail_select_block_top_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.detail_select_block_top_night
            }
            return R.color.detail_select_block_top

        }


        /**
         * Day id of the normal title colour.
         */
        fun detail_title_normal_color(): Int {
            return R.color.detail_title_normal_color

        }

        /**
         * Night id of the normal title colour.
         */
        fun detail_title_normal_color_night(): Int {
            return R.color.detail_title_normal_color_night

        }

        /**
         * Switch for the normal title colour.
         */
        fun detail_title_normal_color_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.detail_title_normal_color_night
            }
            return R.color.detail_title_normal_color

        }


        /**
         * Fixed id of error_400, a separate resource from common_error_400.
         */
        fun error_400(): Int {
            return R.color.error_400

        }

        /**
         * Same id in both modes.
         */
        fun error_400_skin(): Int {
            return R.color.error_400

        }

        /**
         * Day id of the anchor line.
         */
        fun main_service_anchor_line(): Int {
            return R.color.main_service_anchor_line

        }

        /**
         * Night id of the anchor line.
         */
        fun main_service_anchor_line_night(): Int {
            return R.color.main_service_anchor_line_night

        }

        /**
         * Switch for the anchor line.
         */
        fun main_service_anchor_line_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.main_service_anchor_line_night
            }
            return R.color.main_service_anchor_line

        }


        /**
         * Day id of the top background.
         */
        fun main_service_top_bg(): Int {
            return R.color.main_service_top_bg

        }

        /**
         * Night id of the top background.
         */
        fun main_service_top_bg_night(): Int {
            return R.color.main_service_top_bg_night

        }

        /**
         * getIsDark() true gives main_service_top_bg_night; otherwise main_service_top_bg.
         */
        fun main_service_top_bg_skin(): Int {
            if (KRRes.getIsDark()) {
                return R.color.main_service_top_bg_night
            }
            return R.color.main_service_top_bg

        }


        /**
         * Fixed id of the withdraw background.
         */
        fun main_service_withdraw_bg(): Int {
            return R.color.main_service_withdraw_bg

        }

        /**
         * Same id in both modes.
         */
        fun main_service_withdraw_bg_skin(): Int {
            return R.color.main_service_withdraw_bg

        }

        /**
         * Fixed id of migration gradient 00.
         */
        fun migration_gradient_00(): Int {
            return R.color.migration_gradient_00

        }

        /**
         * Same id in both modes.
         */
        fun migration_gradient_00_skin(): Int {
            return R.color.migration_gradient_00

        }

        /**
         * Fixed id of migration gradient 01.
         */
        fun migration_gradient_01(): Int {
            return R.color.migration_gradient_01

        }

        /**
         * Same id in both modes.
         */
        fun migration_gradient_01_skin(): Int {
            return R.color.migration_gradient_01

        }

        /**
         * Fixed id of the transparent colour.
         */
        fun transparent(): Int {
            return R.color.transparent

        }

        /**
         * Same id in both modes.
         */
        fun transparent_skin(): Int {
            return R.color.transparent

        }

        /**
         * Fixed id; none of the y_ accessors has a night id.
         */
        fun y_339DA4(): Int {
            return R.color.y_339DA4

        }

        /**
         * Same id in both modes.
         */
        fun y_339DA4_skin(): Int {
            return R.color.y_339DA4

        }

        /**
         * Fixed id.
         */
        fun y_45b784(): Int {
            return R.color.y_45b784

        }

        /**
         * Same id in both modes.
         */
        fun y_45b784_skin(): Int {
            return R.color.y_45b784

        }

        /**
         * Fixed id.
         */
        fun y_4CCCBC(): Int {
            return R.color.y_4CCCBC

        }

        /**
         * Same id in both modes.
         */
        fun y_4CCCBC_skin(): Int {
            return R.color.y_4CCCBC

        }

        /**
         * Fixed id.
         */
        fun y_5C7BC9(): Int {
            return R.color.y_5C7BC9

        }

        /**
         * Same id in both modes.
         */
        fun y_5C7BC9_skin(): Int {
            return R.color.y_5C7BC9

        }

        /**
         * Fixed id.
         */
        fun y_628bc6(): Int {
            return R.color.y_628bc6

        }

        /**
         * Same id in both modes.
         */
        fun y_628bc6_skin(): Int {
            return R.color.y_628bc6

        }

        /**
         * Fixed id.
         */
        fun y_68AEE1(): Int {
            return R.color.y_68AEE1

        }

        /**
         * Same id in both modes.
         */
        fun y_68AEE1_skin(): Int {
            return R.color.y_68AEE1

        }

        /**
         * Fixed id.
         */
        fun y_6bdbb8(): Int {
            return R.color.y_6bdbb8

        }

        /**
         * Same id in both modes.
         */
        fun y_6bdbb8_skin(): Int {
            return R.color.y_6bdbb8

        }

        /**
         * Fixed id.
         */
        fun y_7E61F3(): Int {
            return R.color.y_7E61F3

        }

        /**
         * Same id in both modes.
         */
        fun y_7E61F3_skin(): Int {
            return R.color.y_7E61F3

        }

        /**
         * Fixed id.
         */
        fun y_92b8ee(): Int {
            return R.color.y_92b8ee

        }

        /**
         * Same id in both modes.
         */
        fun y_92b8ee_skin(): Int {
            return R.color.y_92b8ee

        }

        /**
         * Fixed id.
         */
        fun y_AA9CFC(): Int {
            return R.color.y_AA9CFC

        }

        /**
         * Same id in both modes.
         */
        fun y_AA9CFC_skin(): Int {
            return R.color.y_AA9CFC

        }

        /**
         * Fixed id.
         */
        fun y_D6A954(): Int {
            return R.color.y_D6A954

        }

        /**
         * Same id in both modes.
         */
        fun y_D6A954_skin(): Int {
            return R.color.y_D6A954

        }

        /**
         * Fixed id.
         */
        fun y_E5C78F(): Int {
            return R.color.y_E5C78F

        }

        /**
         * Same id in both modes.
         */
        fun y_E5C78F_skin(): Int {
            return R.color.y_E5C78F

        }

        /**
         * Fixed id.
         */
        fun y_FC567E(): Int {
            return R.color.y_FC567E

        }

        /**
         * Same id in both modes.
         */
        fun y_FC567E_skin(): Int {
            return R.color.y_FC567E

        }

        /**
         * Fixed id.
         */
        fun y_FFAB6E(): Int {
            return R.color.y_FFAB6E

        }

        /**
         * Same id in both modes.
         */
        fun y_FFAB6E_skin(): Int {
            return R.color.y_FFAB6E

        }

        /**
         * Fixed id.
         */
        fun y_bca1f1(): Int {
            return R.color.y_bca1f1

        }

        /**
         * Same id in both modes.
         */
        fun y_bca1f1_skin(): Int {
            return R.color.y_bca1f1

        }

        /**
         * Fixed id.
         */
        fun y_d2b496(): Int {
            return R.color.y_d2b496

        }

        /**
         * Same id in both modes.
         */
        fun y_d2b496_skin(): Int {
            return R.color.y_d2b496

        }

        /**
         * Fixed id; its _skin form is declared last in the class, after y_dccab8, and calls this
         * method, so both always return R.color.y_d57074.
         */
        fun y_d57074(): Int {
            return R.color.y_d57074

        }

        /*----------------------- 颜色skin -----------------------*/
        /**
         * 皮肤色
         */
        fun y_f7acaf() = R.color.y_f7acaf
        /**
         * Calls y_f7acaf(), which is final, so both return R.color.y_f7acaf in both modes.
         */
        fun y_f7acaf_skin() = y_f7acaf()

        /**
         * 皮肤色_燥
         */
        fun y_dccab8() = R.color.y_dccab8
        /**
         * Calls y_dccab8(), so the two never differ and neither reads mIsDark.
         */
        fun y_dccab8_skin() = y_dccab8()

        /**
         * 分割线_背景
         */
        fun y_d57074_skin() = y_d57074()
        }

        /**
         * String ids from R.string; no accessor here reads mIsDark, so each _skin form returns the
         * same id as its plain form.
         */
        open class strings {
            /**
             * Fixed string id.
             */
            open fun contract_box_name(): Int {
                return R.string.contract_box_name
            }

            /**
             * Same id as contract_box_name() in both modes; it returns the constant rather than
             * calling that method, so overriding one does not change the other.
             */
            open fun contract_box_name_skin(): Int {
                return R.string.contract_box_name
            }

            /**
             * Fixed string id.
             */
            open fun contract_joined_name(): Int {
                return R.string.contract_joined_name
            }

            /**
             * Same id in both modes.
             */
            open fun contract_joined_name_skin(): Int {
                return R.string.contract_joined_name
            }

            /**
             * Fixed string id.
             */
            open fun contract_name(): Int {
                return R.string.contract_name
            }

            /**
             * Same id in both modes.
             */
            open fun contract_name_skin(): Int {
                return R.string.contract_name
            }

        }

    /**
     * Image ids, mostly from R.mipmap but a few from R.drawable, so callers must load whichever
     * kind the id belongs to. Only the accessors with a _night partner switch on mIsDark; the rest
     * return one id in both modes.
     */
    open class mipmaps {
        /**
         * Fixed day id of the small on switch; the night counterpart follows, and the _skin form
         * chooses between them.
         */
        open fun transfer_switch_small_on(): Int {// 黄色开关
            return R.mipmap.transfer_switch_small_on
        }

        /**
         * Night id regardless of the flag.
         */
        open fun transfer_switch_small_on_night(): Int {// 黄色开关--夜间
            return R.mipmap.transfer_switch_small_on_night
        }

        /**
         * When mIsDark is true this yields the _night id, otherwise the day id. The flag is read
         * at the moment of the call.
         */
        open fun transfer_switch_small_on_skin(): Int {// 黄色开关
            // The on and off images switch in separate calls, so a switch drawing both states must
            // fetch both again after setIsDark.
            return if (mIsDark) R.mipmap.transfer_switch_small_on_night
            else R.mipmap.transfer_switch_small_on
        }

        /**
         * Fixed day id of the small off switch.
         */
        open fun transfer_switch_small_off(): Int {// 黄色开关
            return R.mipmap.transfer_switch_small_off
        }

        /**
         * Night id of the off switch, regardless of the flag.
         */
        open fun transfer_switch_small_off_night(): Int {// 黄色开关--夜间
            return R.mipmap.transfer_switch_small_off_night
        }

        /**
         * true gives transfer_switch_small_off_night, false gives transfer_switch_small_off,
         * decided at each call.
         */
        open fun transfer_switch_small_off_skin(): Int {// 黄色开关
            return if (mIsDark) R.mipmap.transfer_switch_small_off_night
            else R.mipmap.transfer_switch_small_off
        }

        /**
         * Fixed id of the purple skin background.
         */
        open fun skin_bg_purple(): Int { // skin-bg-purple
            return R.mipmap.skin_bg_purple
        }

        /**
         * Same id in both modes.
         */
        open fun skin_bg_purple_skin(): Int {// skin-bg-purple
            return R.mipmap.skin_bg_purple
        }

        /**
         * Fixed id of the blue skin background.
         */
        open fun skin_bg_blue(): Int { // skin-bg-blue
            return R.mipmap.skin_bg_blue
        }

        /**
         * Same id in both modes.
         */
        open fun skin_bg_blue_skin(): Int {// skin-bg-blue
            return R.mipmap.skin_bg_blue
        }

        /**
         * Fixed id of the red skin background.
         */
        open fun skin_bg_red(): Int { // skin-bg-red
            return R.mipmap.skin_bg_red
        }

        /**
         * Same id in both modes; none of the skin background images follows mIsDark.
         */
        open fun skin_bg_red_skin(): Int {// skin-bg-red
            return R.mipmap.skin_bg_red
        }

        /**
         * Fixed id of the splash image.
         */
        open fun img_splash(): Int { // 闪屏图
            return R.mipmap.img_splash
        }

        /**
         * Same id in both modes.
         */
        open fun img_splash_skin(): Int { // 闪屏图
            return R.mipmap.img_splash
        }

        /**
         * Returns an R.drawable id, not an R.mipmap one, although it lives in the mipmaps holder.
         */
        open fun icon_img_holder(): Int{ // 白贴被裁掉logo
            return R.drawable.icon_img_holder;
        }

        /**
         * Same drawable id in both modes.
         */
        open fun icon_img_holder_skin(): Int{ // 白贴被裁掉logo
            return R.drawable.icon_img_holder;
        }


        //**********************">>>>>公共相关,系统错误相关"开始<<<<<**********************//

        open fun titlebar_close(): Int { // 头部导航返回按钮
            // Day id of the title bar close button.
            return R.mipmap.titlebar_close
        }

        /**
         * Night id of the title bar close button.
         */
        open fun titlebar_close_night(): Int { // 头部导航返回按钮--夜间
            return R.mipmap.titlebar_close_night
        }

        /**
         * Night variant chosen by mIsDark at the call. titlebar_close and
         * titlebar_close_night each return a fixed id regardless of mode.
         */
        open fun titlebar_close_skin(): Int { // 头部导航返回按钮
            return if (mIsDark) R.mipmap.titlebar_close_night
            else R.mipmap.titlebar_close
        }


        /**
         * Another R.drawable id in this holder; fixed.
         */
        open fun icon_img_holder_pure(): Int { // 白色尺寸适中的占位图
            return R.drawable.icon_img_holder_pure
        }

        /**
         * Same drawable id in both modes.
         */
        open fun icon_img_holder_pure_skin(): Int { // 白色尺寸适中的占位图
            return R.drawable.icon_img_holder_pure
        }


        //**********************">>>>>公共相关,系统错误相关"结束<<<<<**********************//

        // 投屏
        open fun up_video(): Int {// 向上箭头(蓝色)
            // Fixed id.
            return R.mipmap.up_video
        }
        /**
         * Same id in both modes.
         */
        open fun up_video_skin(): Int {// 向上箭头(蓝色)
            return R.mipmap.up_video
        }

        /**
         * Fixed id.
         */
        open fun icon_contract_time(): Int { // 时间底部图标
            return R.mipmap.icon_contract_time
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_time_skin(): Int {// 时间底部图标
            return R.mipmap.icon_contract_time
        }

        /**
         * Fixed id.
         */
        open fun icon_contract_share_report(): Int {// 分享报告图标
            return R.mipmap.icon_contract_share_report
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_share_report_skin(): Int {// 分享报告图标
            return R.mipmap.icon_contract_share_report
        }
        /**
         * Fixed id.
         */
        open fun icon_contract_signature(): Int {// 个性签名背景图
            return R.mipmap.icon_contract_signature
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_signature_skin(): Int {// 个性签名背景图
            return R.mipmap.icon_contract_signature
        }
        /**
         * Fixed id.
         */
        open fun icon_contract_share(): Int { // 分享底部图标
            return R.mipmap.icon_contract_share
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_share_skin(): Int {// 分享底部图标
            return R.mipmap.icon_contract_share
        }
        /**
         * Fixed id.
         */
        open fun icon_contract_sign_in_label(): Int { // 签到标签
            return R.mipmap.icon_contract_sign_in_label
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_sign_in_label_skin(): Int {// 签到标签
            return R.mipmap.icon_contract_sign_in_label
        }
        /**
         * Fixed id.
         */
        open fun icon_contract_sign_in_top_bg(): Int { // 顶部背景图
            return R.mipmap.icon_contract_sign_in_top_bg
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_sign_in_top_bg_skin(): Int {// 顶部背景图
            return R.mipmap.icon_contract_sign_in_top_bg
        }
        /**
         * Fixed id.
         */
        open fun icon_contract_sign_in_gold(): Int { // 金币
            return R.mipmap.icon_contract_sign_in_gold
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_sign_in_gold_skin(): Int {// 金币
            return R.mipmap.icon_contract_sign_in_gold
        }
        /**
         * Fixed id.
         */
        open fun icon_contract_sign_in_section_bg(): Int { // 分段的背景
            return R.mipmap.icon_contract_sign_in_section_bg
        }
        /**
         * Same id in both modes.
         */
        open fun icon_contract_sign_in_section_bg_skin(): Int {// 分段的背景
            return R.mipmap.icon_contract_sign_in_section_bg
        }


        /**
         * Fixed id.
         */
        open fun icon_group_qr_small(): Int { // 群二维码 非大尺寸
            return R.mipmap.icon_group_qr_small
        }

        /**
         * Same id in both modes.
         */
        open fun icon_group_qr_small_skin(): Int {// 群二维码 非大尺寸
            return R.mipmap.icon_group_qr_small
        }

        /**
         * Fixed id.
         */
        open fun icon_personal_setting_create_group(): Int { // 添加群聊
            return R.mipmap.icon_personal_setting_create_group
        }

        /**
         * Same id in both modes.
         */
        open fun icon_personal_setting_create_group_skin(): Int {// 添加群聊
            return R.mipmap.icon_personal_setting_create_group
        }

        /**
         * Fixed id.
         */
        open fun icon_sys_msg_cover_place_holder(): Int { // 公众号、服务号系统消息下方标题图片
            return R.mipmap.icon_sys_msg_cover_place_holder
        }

        /**
         * Same id in both modes.
         */
        open fun icon_sys_msg_cover_place_holder_skin(): Int {// 公众号、服务号系统消息下方标题图片
            return R.mipmap.icon_sys_msg_cover_place_holder
        }


        //**********************">>>>>个人信息"开始<<<<<**********************//
        open fun icon_main_message_tip_push(): Int{ // 置顶
            // Fixed id.
            return R.mipmap.icon_main_message_tip_push
        }
        /**
         * Same id in both modes.
         */
        open fun icon_main_message_tip_push_skin(): Int{ // 置顶
            return R.mipmap.icon_main_message_tip_push
        }


        /**
         * Fixed id.
         */
        open fun icon_personal_info_female(): Int { // 个人信息的性别女图标
            return R.mipmap.icon_personal_info_female
        }

        /**
         * Same id in both modes.
         */
        open fun icon_personal_info_female_skin(): Int { // 个人信息的性别女图标
            return R.mipmap.icon_personal_info_female
        }

        /**
         * Fixed id.
         */
        open fun icon_personal_info_male(): Int { // 个人信息的性别男图标
            return R.mipmap.icon_personal_info_male
        }

        /**
         * Same id in both modes.
         */
        open fun icon_personal_info_male_skin(): Int { // 个人信息的性别男图标
            return R.mipmap.icon_personal_info_male
        }


        //**********************">>>>>个人信息"结束<<<<<**********************//


        //**********************">>>>>消息"开始<<<<<**********************//

        open fun icon_message_file_stop_down_load(): Int { // 停止下载
            // Fixed id.
            return R.mipmap.icon_message_file_stop_down_load
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_file_stop_down_load_skin(): Int { // 停止下载
            return R.mipmap.icon_message_file_stop_down_load
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_mul_sel(): Int { // 多选按钮
            return R.mipmap.icon_message_fun_mul_sel
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_mul_sel_skin(): Int { // 多选按钮
            return R.mipmap.icon_message_fun_mul_sel
        }

        /**
         * R.drawable id, not R.mipmap; fixed.
         */
        open fun icon_message_fun_link(): Int { // 链接
            return R.drawable.icon_message_fun_link
        }

        /**
         * Same drawable id in both modes.
         */
        open fun icon_message_fun_link_skin(): Int { // 链接
            return R.drawable.icon_message_fun_link
        }

        /**
         * Fixed id.
         */
        open fun icon_message_mul_forward(): Int { // 多选全部转发按钮
            return R.mipmap.icon_message_mul_forward
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_mul_forward_skin(): Int { // 多选全部转发按钮
            return R.mipmap.icon_message_mul_forward
        }

        /**
         * The _skin form is declared before its plain form here and in most of the message
         * accessors that follow; order has no effect, and both return the same id.
         */
        open fun icon_message_add_skin(): Int {    // 笔记一个小加号
            return R.mipmap.icon_message_add
        }

        /**
         * Fixed id.
         */
        open fun icon_message_add(): Int {    // 笔记一个小加号
            return R.mipmap.icon_message_add
        }


        /**
         * Same id in both modes.
         */
        open fun icon_message_file_zip_rar_skin(): Int { // 压缩包
            return R.mipmap.icon_message_file_zip_rar
        }

        /**
         * Fixed id.
         */
        open fun icon_message_file_zip_rar(): Int {    // 压缩包
            return R.mipmap.icon_message_file_zip_rar
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_file_pdf_skin(): Int { // PDF
            return R.mipmap.icon_message_file_pdf
        }

        /**
         * Fixed id.
         */
        open fun icon_message_file_pdf(): Int {    // PDF
            return R.mipmap.icon_message_file_pdf
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_do_personcal_info_skin(): Int { // 更多里的名片
            return R.mipmap.icon_message_do_personcal_info
        }

        /**
         * Fixed id.
         */
        open fun icon_message_do_personcal_info(): Int {    // 个人信息图标
            return R.mipmap.icon_message_do_personcal_info
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_do_collect_skin(): Int { // 更多里的收藏
            return R.mipmap.icon_message_do_collect
        }

        /**
         * Fixed id.
         */
        open fun icon_message_do_collect(): Int {    // 更多里的收藏
            return R.mipmap.icon_message_do_collect
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_copy_skin(): Int { // 聊天工具条的复制
            return R.mipmap.icon_message_fun_copy
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_copy(): Int {    // 聊天工具条的复制灰色
            return R.mipmap.icon_message_fun_copy
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_collect_skin(): Int { // 聊天工具条的收藏
            return R.mipmap.icon_message_fun_collect
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_collect(): Int {    // 聊天工具条的收藏
            return R.mipmap.icon_message_fun_collect
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_forward_skin(): Int { // 聊天工具条的转发
            return R.mipmap.icon_message_fun_forward
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_forward(): Int {    // 聊天工具条的转发
            return R.mipmap.icon_message_fun_forward
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_return_skin(): Int { // 聊天工具条的回复
            return R.mipmap.icon_message_fun_return
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_return(): Int {    // 聊天工具条的回复
            return R.mipmap.icon_message_fun_return
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_del_skin(): Int { // 聊天工具条的删除
            return R.mipmap.icon_message_fun_del
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_del(): Int {    // 聊天工具条的删除
            return R.mipmap.icon_message_fun_del
        }

        /**
         * Fixed id.
         */
        open fun icon_message_fun_group_msg_recall(): Int {
            return R.mipmap.icon_message_fun_group_msg_recall
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_fun_group_msg_recall_skin(): Int {
            return R.mipmap.icon_message_fun_group_msg_recall
        }

        /**
         * Fixed id.
         */
        open fun icon_message_mul_group_msg_recall(): Int {
            return R.mipmap.icon_message_mul_group_msg_recall
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_mul_group_msg_recall_skin(): Int {
            return R.mipmap.icon_message_mul_group_msg_recall
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_status_failed_skin(): Int {  // 发送失败
            return R.mipmap.icon_message_status_failed
        }

        /**
         * Fixed id.
         */
        open fun icon_message_status_failed(): Int {  // 发送失败
            return R.mipmap.icon_message_status_failed
        }


        /**
         * Same id in both modes.
         */
        open fun icon_message_do_video_skin(): Int { // 拍摄视频
            return R.mipmap.icon_message_do_video
        }

        /**
         * Fixed id.
         */
        open fun icon_message_do_video(): Int {    // 拍摄视频
            return R.mipmap.icon_message_do_video
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_do_voice_skin(): Int { // 语音聊天
            return R.mipmap.icon_message_do_voice
        }

        /**
         * Fixed id.
         */
        open fun icon_message_do_voice(): Int {    // 语音聊天
            return R.mipmap.icon_message_do_voice
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_file_default_skin(): Int { // 文件类型（默认）
            return R.mipmap.icon_message_file_default
        }

        /**
         * Fixed id.
         */
        open fun icon_message_file_default(): Int { // 文件类型（默认）
            return R.mipmap.icon_message_file_default
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_do_file_skin(): Int { // 文件传输助手
            return R.mipmap.icon_message_do_file
        }

        /**
         * Fixed id.
         */
        open fun icon_message_do_file(): Int {  // 文件传输助手
            return R.mipmap.icon_message_do_file
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_do_pic_skin(): Int { // 图片
            return R.mipmap.icon_message_do_pic
        }

        /**
         * Fixed id.
         */
        open fun icon_message_do_pic(): Int {  // 图片
            return R.mipmap.icon_message_do_pic
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_voice_oth_static_skin(): Int {  //语音,对方静止的小图标
            return R.mipmap.icon_message_voice_oth_static
        }

        /**
         * Fixed id.
         */
        open fun icon_message_voice_oth_static(): Int {  //语音,对方静止的小图标
            return R.mipmap.icon_message_voice_oth_static
        }


        /**
         * Same id in both modes.
         */
        open fun icon_message_voice_me_static_skin(): Int {  //语音,自己静止的小图标
            return R.mipmap.icon_message_voice_me_static
        }

        /**
         * Fixed id.
         */
        open fun icon_message_voice_me_static(): Int {  //语音,自己静止的小图标
            return R.mipmap.icon_message_voice_me_static
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_voice_skin(): Int {  //无消息时的语音按钮
            return R.mipmap.icon_message_voice
        }

        /**
         * Fixed id.
         */
        open fun icon_message_voice(): Int { //无消息时的语音按钮
            return R.mipmap.icon_message_voice
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_emji_del_skin(): Int {  //群成员选择叉叉
            return R.mipmap.icon_message_emji_del
        }

        /**
         * Fixed id.
         */
        open fun icon_message_emji_del(): Int { //群成员选择叉叉
            return R.mipmap.icon_message_emji_del
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_unsel_skin(): Int {  //群成员未选择
            return R.mipmap.icon_message_unsel
        }

        /**
         * Fixed id.
         */
        open fun icon_message_unsel(): Int { //群成员未选择
            return R.mipmap.icon_message_unsel
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_sel_skin(): Int {  //群成员选择
            return R.mipmap.icon_message_sel
        }

        /**
         * Fixed id.
         */
        open fun icon_message_sel(): Int { //群成员选择
            return R.mipmap.icon_message_sel
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_emji2_skin(): Int {  //聊天表情切换（背景带颜色）
            return R.mipmap.icon_message_emji2
        }

        /**
         * Fixed id.
         */
        open fun icon_message_emji2(): Int { //聊天表情切换（背景带颜色）
            return R.mipmap.icon_message_emji2
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_emoji_skin(): Int {  //表情（外框无颜色白色表情）
            return R.mipmap.icon_message_emoji
        }

        /**
         * Fixed id.
         */
        open fun icon_message_emoji(): Int { //表情（外框无颜色白色表情）
            return R.mipmap.icon_message_emoji
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_notice_skin(): Int {  //消息免打扰
            return R.mipmap.icon_message_notice
        }

        /**
         * Fixed id.
         */
        open fun icon_message_notice(): Int { //消息免打扰
            return R.mipmap.icon_message_notice
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_collect_skin(): Int {  //我的传递
            return R.mipmap.icon_message_collect
        }

        /**
         * Fixed id.
         */
        open fun icon_message_collect(): Int { //我的传递
            return R.mipmap.icon_message_collect
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_del_skin(): Int {  //删除聊天记录
            return R.mipmap.icon_message_del
        }

        /**
         * Fixed id.
         */
        open fun icon_message_del(): Int { //删除聊天记录
            return R.mipmap.icon_message_del
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_personal_info_msg_skin(): Int {  //给TA发消息
            return R.mipmap.icon_message_personal_info_msg
        }

        /**
         * Fixed id.
         */
        open fun icon_message_personal_info_msg(): Int { //给TA发消息
            return R.mipmap.icon_message_personal_info_msg
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_personal_info_add_skin(): Int {  //添加到通讯录
            return R.mipmap.icon_message_personal_info_add
        }

        /**
         * Fixed id.
         */
        open fun icon_message_personal_info_add(): Int { //添加到通讯录
            return R.mipmap.icon_message_personal_info_add
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_keyboard_skin(): Int {  //键盘
            return R.mipmap.icon_message_keyboard
        }

        /**
         * Fixed id.
         */
        open fun icon_message_keyboard(): Int { //键盘
            return R.mipmap.icon_message_keyboard
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_personal_info_qr_skin(): Int {  //二维码
            return R.mipmap.icon_message_personal_info_qr
        }

        /**
         * Fixed id.
         */
        open fun icon_message_personal_info_qr(): Int { //二维码
            return R.mipmap.icon_message_personal_info_qr
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_out_call_voice_skin(): Int {  //对外通讯的实时通话
            return R.mipmap.icon_message_out_call_voice
        }

        /**
         * Fixed id.
         */
        open fun icon_message_out_call_voice(): Int {  //对外通讯的实时通话
            return R.mipmap.icon_message_out_call_voice
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_apply_group_unread_count_skin(): Int {  //聊天界面群聊的  申请没有阅读框框
            return R.mipmap.icon_message_apply_group_unread_count
        }

        /**
         * Fixed id.
         */
        open fun icon_message_apply_group_unread_count(): Int {  //聊天界面群聊的  申请没有阅读框框
            return R.mipmap.icon_message_apply_group_unread_count
        }

        /**
         * Fixed id.
         */
        open fun icon_message_call_camara_front_back_switch(): Int {
            return R.mipmap.icon_message_call_camara_front_back_switch
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_camara_front_back_switch_skin(): Int {
            return R.mipmap.icon_message_call_camara_front_back_switch
        }

        /**
         * Fixed id of the camera-off image.
         */
        open fun icon_message_call_camara_off(): Int {
            return R.mipmap.icon_message_call_camara_off
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_camara_off_skin(): Int {
            return R.mipmap.icon_message_call_camara_off
        }

        /**
         * Fixed id of the camera-on image; on and off are separate ids that the caller picks
         * between.
         */
        open fun icon_message_call_camara_on(): Int {
            return R.mipmap.icon_message_call_camara_on
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_camara_on_skin(): Int {
            return R.mipmap.icon_message_call_camara_on
        }

        /**
         * Fixed id.
         */
        open fun icon_message_call_cancel(): Int {
            return R.mipmap.icon_message_call_cancel
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_cancel_skin(): Int {
            return R.mipmap.icon_message_call_cancel
        }

        /**
         * Fixed id of the microphone-off image.
         */
        open fun icon_message_call_microphone_off(): Int {
            return R.mipmap.icon_message_call_microphone_off
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_microphone_off_skin(): Int {
            return R.mipmap.icon_message_call_microphone_off
        }

        /**
         * Fixed id of the microphone-on image.
         */
        open fun icon_message_call_microphone_on(): Int {
            return R.mipmap.icon_message_call_microphone_on
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_microphone_on_skin(): Int {
            return R.mipmap.icon_message_call_microphone_on
        }

        /**
         * Fixed id of the speaker-off image.
         */
        open fun icon_message_call_speaker_off(): Int {
            return R.mipmap.icon_message_call_speaker_off
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_speaker_off_skin(): Int {
            return R.mipmap.icon_message_call_speaker_off
        }

        /**
         * Fixed id of the speaker-on image.
         */
        open fun icon_message_call_speaker_on(): Int {
            return R.mipmap.icon_message_call_speaker_on
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_speaker_on_skin(): Int {
            return R.mipmap.icon_message_call_speaker_on
        }

        /**
         * Fixed id.
         */
        open fun icon_message_call_video(): Int {
            return R.mipmap.icon_message_call_video
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_video_skin(): Int {
            return R.mipmap.icon_message_call_video
        }

        /**
         * Fixed id.
         */
        open fun icon_message_call_voice(): Int {
            return R.mipmap.icon_message_call_voice
        }

        /**
         * Same id in both modes.
         */
        open fun icon_message_call_voice_skin(): Int {
            return R.mipmap.icon_message_call_voice
        }


        //**********************">>>>>消息"结束<<<<<**********************//


        //**********************">>>>>二维码"开始<<<<<**********************//

        open fun qr_scan_animal_00001_skin(): Int { // 扫码
            // Same id in both modes.
            return R.mipmap.qr_scan_animal_00001
        }

        /**
         * Fixed id.
         */
        open fun qr_scan_animal_00001(): Int { // 扫码
            return R.mipmap.qr_scan_animal_00001
        }

        //**********************">>>>>二维码"结束<<<<<**********************//

        //**********************">>>>>登录"开始<<<<<**********************//

        open fun icon_eye_on_skin(): Int { // 眼睛可见
            // Same id in both modes.
            return R.mipmap.icon_eye_on
        }

        /**
         * Fixed id of the visible-eye image; the hidden-eye image below is a separate id.
         */
        open fun icon_eye_on(): Int { // 眼睛可见
            return R.mipmap.icon_eye_on
        }

        /**
         * Same id in both modes.
         */
        open fun icon_eye_off_skin(): Int { // 小眼睛不可见
            return R.mipmap.icon_eye_off
        }

        /**
         * Fixed id.
         */
        open fun icon_eye_off(): Int { // 眼睛不可见
            return R.mipmap.icon_eye_off
        }

        /**
         * Same id in both modes.
         */
        open fun icon_identify_top_bg_skin(): Int { // 填写手机背景
            return R.mipmap.icon_identify_top_bg
        }

        /**
         * Fixed id.
         */
        open fun icon_identify_top_bg(): Int { // 填写手机背景
            return R.mipmap.icon_identify_top_bg
        }

        /**
         * Same id in both modes.
         */
        open fun icon_identify_tip_skin(): Int { // 提示
            return R.mipmap.icon_identify_tip
        }

        /**
         * Fixed id.
         */
        open fun icon_identify_tip(): Int { // 提示
            return R.mipmap.icon_identify_tip
        }

        //**********************">>>>>登录"结束<<<<<**********************//

        //**********************">>>>>通讯录"开始<<<<<**********************//

        open fun icon_group_member_add(): Int { // 加群加号
            // Fixed id.
            return R.mipmap.icon_group_member_add
        }

        /**
         * Same id in both modes.
         */
        open fun icon_group_member_add_skin(): Int { // 加群加号
            return R.mipmap.icon_group_member_add
        }

        /**
         * Fixed id.
         */
        open fun icon_group_member_reduce(): Int { // 群删除
            return R.mipmap.icon_group_member_reduce
        }

        /**
         * Same id in both modes.
         */
        open fun icon_group_member_reduce_skin(): Int { // 群删除
            return R.mipmap.icon_group_member_reduce
        }

        /**
         * Fixed id.
         */
        open fun icon_group_member_at_all(): Int { // @所有人
            return R.mipmap.icon_group_member_at_all
        }

        /**
         * Same id in both modes.
         */
        open fun icon_group_member_at_all_skin(): Int { // @所有人
            return R.mipmap.icon_group_member_at_all
        }

        /**
         * Same id in both modes; icon_top_bar_more_skin calls this method.
         */
        open fun icon_group_file_share_more_skin(): Int { // 更多
            return R.mipmap.icon_group_file_share_more
        }

        /**
         * Fixed id.
         */
        open fun icon_group_file_share_more(): Int { // 更多
            return R.mipmap.icon_group_file_share_more
        }
        /**
         * Calls icon_group_file_share_more_skin(), which is open, so a subclass override of that
         * method also changes this result.
         */
        open fun icon_top_bar_more_skin(): Int = icon_group_file_share_more_skin() // 更多

        /**
         * Same id in both modes.
         */
        open fun icon_group_file_share_upload_img_skin(): Int { // 图片
            return R.mipmap.icon_group_file_share_upload_img
        }

        /**
         * Fixed id.
         */
        open fun icon_group_file_share_upload_img(): Int { // 图片
            return R.mipmap.icon_group_file_share_upload_img
        }

        /**
         * Same id in both modes.
         */
        open fun icon_group_file_share_upload_video_skin(): Int { // 视频
            return R.mipmap.icon_group_file_share_upload_video
        }

        /**
         * Fixed id.
         */
        open fun icon_group_file_share_upload_video(): Int { // 视频
            return R.mipmap.icon_group_file_share_upload_video
        }

        /**
         * Same id in both modes.
         */
        open fun icon_group_file_share_upload_file_skin(): Int { // 文件
            return R.mipmap.icon_group_file_share_upload_file
        }

        /**
         * Fixed id.
         */
        open fun icon_group_file_share_upload_file(): Int { // 文件
            return R.mipmap.icon_group_file_share_upload_file
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_group_skin(): Int { // 群
            return R.mipmap.icon_friend_group
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_group(): Int { // 群
            return R.mipmap.icon_friend_group
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_friend_skin(): Int { // 朋友
            return R.mipmap.icon_friend_friend
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_friend(): Int { // 朋友
            return R.mipmap.icon_friend_friend
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_add_friend_scan_skin(): Int { // 扫一扫加朋友
            return R.mipmap.icon_friend_add_friend_scan
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_add_friend_scan(): Int { // 扫一扫加朋友
            return R.mipmap.icon_friend_add_friend_scan
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_add_friend_share_skin(): Int { // 分享好友
            return R.mipmap.icon_friend_add_friend_share
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_add_friend_share(): Int { // 分享好友
            return R.mipmap.icon_friend_add_friend_share
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_qr_save_skin(): Int { // 保存
            return R.mipmap.icon_friend_qr_save
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_qr_save(): Int { // 保存
            return R.mipmap.icon_friend_qr_save
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_qr_share_skin(): Int { // 分享
            return R.mipmap.icon_friend_qr_share
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_qr_share(): Int { // 分享
            return R.mipmap.icon_friend_qr_share
        }

        /**
         * Same id in both modes.
         */
        open fun icon_friend_search_skin(): Int { // 搜索
            return R.mipmap.icon_friend_search
        }

        /**
         * Fixed id.
         */
        open fun icon_friend_search(): Int { // 搜索
            return R.mipmap.icon_friend_search
        }


        //**********************">>>>>通讯录"结束<<<<<**********************//


        //**********************">>>>>我的<<<<<**********************//
        open fun icon_mine_about_us_skin(): Int {  //我的里的关于我们
            // Same id in both modes.
            return R.mipmap.icon_mine_about_us
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_about_us(): Int {  //我的里的关于我们
            return R.mipmap.icon_mine_about_us
        }

        /**
         * Same id in both modes; icon_arrow_right_skin calls this method.
         */
        open fun icon_mine_arrow_right_skin(): Int {  //右箭头
            return R.mipmap.icon_mine_arrow_right
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_arrow_right(): Int {  //右箭头
            return R.mipmap.icon_mine_arrow_right
        }
        /**
         * Calls the open icon_mine_arrow_right_skin(), so a subclass override of that method also
         * changes this result.
         */
        open fun icon_arrow_right_skin(): Int = icon_mine_arrow_right_skin() //右箭头

        /**
         * Same id in both modes.
         */
        open fun icon_mine_info_qr_skin(): Int {  //信息后面的二维码
            return R.mipmap.icon_mine_info_qr
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_info_qr(): Int {  //信息后面的二维码
            return R.mipmap.icon_mine_info_qr
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_feed_back_upload_img_skin(): Int {  //意见反馈
            return R.mipmap.icon_mine_feed_back_upload_img
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_feed_back_upload_img(): Int {  //意见反馈的位置
            return R.mipmap.icon_mine_feed_back_upload_img
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_feedback_close_skin(): Int {  //反馈消息关闭
            return R.mipmap.icon_mine_feedback_close
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_feedback_close(): Int {  // 反馈消息关闭
            return R.mipmap.icon_mine_feedback_close
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_feedback_skin(): Int {  //意见反馈
            return R.mipmap.icon_mine_feedback
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_feedback(): Int {  //意见反馈的位置
            return R.mipmap.icon_mine_feedback
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_scan_skin(): Int {  //扫一扫
            return R.mipmap.icon_mine_scan
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_scan(): Int {  //扫一扫
            return R.mipmap.icon_mine_scan
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_collect_skin(): Int {  //收藏
            return R.mipmap.icon_mine_collect
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_collect(): Int {  //收藏
            return R.mipmap.icon_mine_collect
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_qr_img_skin(): Int {  //二维码（我的）
            return R.mipmap.icon_mine_qr_img
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_qr_img(): Int {  //二维码（我的）
            return R.mipmap.icon_mine_qr_img
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_setting_skin(): Int {  //设置按钮
            return R.mipmap.icon_mine_setting
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_setting(): Int {  //设置按钮
            return R.mipmap.icon_mine_setting
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_setting_teenager_titile_skin(): Int {
            return R.mipmap.icon_mine_setting_teenager_titile
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_setting_teenager_titile(): Int {
            return R.mipmap.icon_mine_setting_teenager_titile
        }

        /**
         * Same id in both modes.
         */
        open fun icon_mine_privacy_close_skin(): Int {  //意见反馈里的隐私
            return R.mipmap.icon_mine_privacy_close
        }

        /**
         * Fixed id.
         */
        open fun icon_mine_privacy_close(): Int {  //意见反馈里的隐私
            return R.mipmap.icon_mine_privacy_close
        }




        //**********************">>>>>我的"结束<<<<<**********************//






        //启动页
        open fun icon_deposit_nor_skin(): Int {  //未登录之前的封面图
            // Follows mIsDark at the call. icon_deposit_nor and
            // icon_deposit_nor_night below return fixed ids and do not look at the flag.
            return if (mIsDark) R.mipmap.icon_deposit_nor_night
            else R.mipmap.icon_deposit_nor
        }

        /**
         * Night id regardless of the flag.
         */
        open fun icon_deposit_nor_night(): Int {  //登录需要最初的封面--夜间
            return R.mipmap.icon_deposit_nor_night
        }

        /**
         * Day id regardless of the flag.
         */
        open fun icon_deposit_nor(): Int {  //登录需要最初的封面
            return R.mipmap.icon_deposit_nor
        }


        /**
         * Same day/night switch as icon_deposit_nor_skin.
         */
        open fun list_pintop_nor_skin(): Int { // 列表点击
            return if (mIsDark) R.mipmap.list_pintop_nor_night
            else R.mipmap.list_pintop_nor
        }

        /**
         * Night id regardless of the flag.
         */
        open fun list_pintop_nor_night(): Int { // 列表点击--夜间
            return R.mipmap.list_pintop_nor_night
        }

        /**
         * Day id regardless of the flag.
         */
        open fun list_pintop_nor(): Int { // 列表点击
            return R.mipmap.list_pintop_nor
        }

        /*----------------------- 通用缺省图标skin -----------------------*/
        /**
         * 缺省图
         */
        fun def_common() = R.mipmap.def_common
        /**
         * Final and expression-bodied; true gives R.mipmap.def_common_night and false gives
         * R.mipmap.def_common, both taken from the constants rather than the neighbouring methods.
         */
        fun def_common_skin() = if (mIsDark) R.mipmap.def_common_night else R.mipmap.def_common

        /**
         * Night id of the common default image.
         */
        fun def_common_night() = R.mipmap.def_common_night

        /**
         * 空消息缺省图
         */
        fun def_nomessage() = R.mipmap.def_nomessage
        /**
         * true gives R.mipmap.def_nomessage_night, false gives R.mipmap.def_nomessage.
         */
        fun def_nomessage_skin() = if (mIsDark) R.mipmap.def_nomessage_night else R.mipmap.def_nomessage
        /**
         * Night id of the empty-message image.
         */
        fun def_nomessage_night() = R.mipmap.def_nomessage_night

        /**
         * 没有网络缺省图
         */
        fun def_nonetwork() = R.mipmap.def_nonetwork
        /**
         * Switch for the no-network image, read per call.
         */
        fun def_nonetwork_skin() = if (mIsDark) R.mipmap.def_nonetwork_night else R.mipmap.def_nonetwork
        /**
         * Night id of the no-network image.
         */
        fun def_nonetwork_night() = R.mipmap.def_nonetwork_night

        /**
         * 合约空缺省图
         */
        fun def_nobetrecord() = R.mipmap.def_nobetrecord
        /**
         * true gives R.mipmap.def_nobetrecord_night, false gives R.mipmap.def_nobetrecord.
         */
        fun def_nobetrecord_skin() = if (mIsDark) R.mipmap.def_nobetrecord_night else R.mipmap.def_nobetrecord
        /**
         * Night id of the empty-record image.
         */
        fun def_nobetrecord_night() = R.mipmap.def_nobetrecord_night

        /**
         * Fixed id with no night form, unlike the other def_ images above.
         */
        fun def_gowebsite() = R.mipmap.def_gowebsite
        /**
         * Calls def_gowebsite(), so it returns the same id in both modes.
         */
        fun def_gowebsite_skin() = def_gowebsite()

        /**
         * 缺省头像
         */
        fun avatar_default() = R.mipmap.avatar_default
        /**
         * Calls avatar_default(), so the default avatar does not change with the mode.
         */
        fun avatar_default_skin() = avatar_default()

        /**
         * 关闭
         */
        fun icon_close() = R.mipmap.icon_close
        /**
         * Switch for the close icon: true gives R.mipmap.icon_close_night.
         */
        fun icon_close_skin() = if (mIsDark) R.mipmap.icon_close_night else R.mipmap.icon_close
        /**
         * Night id of the close icon.
         */
        fun icon_close_night() = R.mipmap.icon_close_night

        /**
         * Day id of the navigation close icon.
         */
        fun icon_close_nav() = R.mipmap.icon_close_nav
        /**
         * Switch for the navigation close icon, independent of the plain close icon.
         */
        fun icon_close_nav_skin() = if (mIsDark) R.mipmap.icon_close_nav_night else R.mipmap.icon_close_nav
        /**
         * Night id of the navigation close icon.
         */
        fun icon_close_nav_night() = R.mipmap.icon_close_nav_night

        /**
         * Day id of the white close icon.
         */
        fun icon_close_white() = R.mipmap.icon_close_white
        /**
         * true gives R.mipmap.icon_close_white_night, false gives R.mipmap.icon_close_white.
         */
        fun icon_close_white_skin() = if (mIsDark) R.mipmap.icon_close_white_night else R.mipmap.icon_close_white
        /**
         * Night id of the white close icon.
         */
        fun icon_close_white_night() = R.mipmap.icon_close_white_night

        /**
         * Day id of the grey login close icon.
         */
        fun icon_close_grey_login() = R.mipmap.icon_close_grey_login
        /**
         * Switch for the grey login close icon.
         */
        fun icon_close_grey_login_skin() = if (mIsDark) R.mipmap.icon_close_grey_login_night else R.mipmap.icon_close_grey_login
        /**
         * Night id of the grey login close icon.
         */
        fun icon_close_grey_login_night() = R.mipmap.icon_close_grey_login_night

        /**
         * app默认图标
         */
        fun app_logo() = R.mipmap.app_logo
        /**
         * Calls app_logo(), so the logo id does not change with the mode.
         */
        fun app_logo_skin() = app_logo()

        /**
         * Fixed id of the round logo.
         */
        fun app_logo_round() = R.mipmap.app_logo_round
        /**
         * Same id in both modes.
         */
        fun app_logo_round_skin() = app_logo_round()

        /**
         * Fixed id.
         */
        fun ic_pic() = R.mipmap.ic_pic
        /**
         * Same id in both modes.
         */
        fun ic_pic_skin() = ic_pic()


        /**
         * Day id of the left arrow.
         */
        fun icon_arrowleft_nor() = R.mipmap.icon_arrowleft_nor
        /**
         * true gives R.mipmap.icon_arrowleft_nor_night, false gives R.mipmap.icon_arrowleft_nor.
         */
        fun icon_arrowleft_nor_skin() = if (mIsDark) R.mipmap.icon_arrowleft_nor_night else R.mipmap.icon_arrowleft_nor

        /**
         * Night id of the left arrow.
         */
        fun icon_arrowleft_nor_night() = R.mipmap.icon_arrowleft_nor_night
        /**
         * Calls icon_arrowleft_nor_skin(), which is final, so the top bar back icon always matches
         * the left arrow switch for the current flag.
         */
        fun icon_top_bar_back_skin() = icon_arrowleft_nor_skin()

        /**
         * airship_lucky_skin
         */
        fun airship_lucky() = R.mipmap.airship_lucky
        /**
         * Calls airship_lucky(), so it returns R.mipmap.airship_lucky in both modes.
         */
        fun airship_lucky_skin() = airship_lucky()

        /**
         * emoji_0_skin
         */
        fun emoji_0() = R.mipmap.emoji_0
        /**
         * Emoji images run from emoji_0 to emoji_63; each _skin form calls its final plain form,
         * so no emoji id changes with the mode or can be overridden.
         */
        fun emoji_0_skin() = emoji_0()

        /**
         * emoji_1_skin
         */
        fun emoji_1() = R.mipmap.emoji_1
        /**
         * Same id as emoji_1() in both modes.
         */
        fun emoji_1_skin() = emoji_1()

        /**
         * emoji_10_skin
         */
        fun emoji_10() = R.mipmap.emoji_10
        /**
         * Same id as emoji_10().
         */
        fun emoji_10_skin() = emoji_10()

        /**
         * emoji_11_skin
         */
        fun emoji_11() = R.mipmap.emoji_11
        /**
         * Same id as emoji_11().
         */
        fun emoji_11_skin() = emoji_11()

        /**
         * emoji_12_skin
         */
        fun emoji_12() = R.mipmap.emoji_12
        /**
         * Same id as emoji_12().
         */
        fun emoji_12_skin() = emoji_12()

        /**
         * emoji_13_skin
         */
        fun emoji_13() = R.mipmap.emoji_13
        /**
         * Same id as emoji_13().
         */
        fun emoji_13_skin() = emoji_13()

        /**
         * emoji_14_skin
         */
        fun emoji_14() = R.mipmap.emoji_14
        /**
         * Same id as emoji_14().
         */
        fun emoji_14_skin() = emoji_14()

        /**
         * emoji_15_skin
         */
        fun emoji_15() = R.mipmap.emoji_15
        /**
         * Same id as emoji_15().
         */
        fun emoji_15_skin() = emoji_15()

        /**
         * emoji_16_skin
         */
        fun emoji_16() = R.mipmap.emoji_16
        /**
         * Same id as emoji_16().
         */
        fun emoji_16_skin() = emoji_16()

        /**
         * emoji_17_skin
         */
        fun emoji_17() = R.mipmap.emoji_17
        /**
         * Same id as emoji_17().
         */
        fun emoji_17_skin() = emoji_17()

        /**
         * emoji_18_skin
         */
        fun emoji_18() = R.mipmap.emoji_18
        /**
         * Same id as emoji_18().
         */
        fun emoji_18_skin() = emoji_18()

        /**
         * emoji_19_skin
         */
        fun emoji_19() = R.mipmap.emoji_19
        /**
         * Same id as emoji_19().
         */
        fun emoji_19_skin() = emoji_19()

        /**
         * emoji_2_skin
         */
        fun emoji_2() = R.mipmap.emoji_2
        /**
         * Same id as emoji_2().
         */
        fun emoji_2_skin() = emoji_2()


        /**
         * emoji_20_skin
         */
        fun emoji_20() = R.mipmap.emoji_20
        /**
         * Same id as emoji_20().
         */
        fun emoji_20_skin() = emoji_20()

        /**
         * emoji_21_skin
         */
        fun emoji_21() = R.mipmap.emoji_21
        /**
         * Same id as emoji_21().
         */
        fun emoji_21_skin() = emoji_21()

        /**
         * emoji_22_skin
         */
        fun emoji_22() = R.mipmap.emoji_22
        /**
         * Same id as emoji_22().
         */
        fun emoji_22_skin() = emoji_22()

        /**
         * emoji_23_skin
         */
        fun emoji_23() = R.mipmap.emoji_23
        /**
         * Same id as emoji_23().
         */
        fun emoji_23_skin() = emoji_23()

        /**
         * emoji_24_skin
         */
        fun emoji_24() = R.mipmap.emoji_24
        /**
         * Same id as emoji_24().
         */
        fun emoji_24_skin() = emoji_24()

        /**
         * emoji_25_skin
         */
        fun emoji_25() = R.mipmap.emoji_25
        /**
         * Same id as emoji_25().
         */
        fun emoji_25_skin() = emoji_25()

        /**
         * emoji_26_skin
         */
        fun emoji_26() = R.mipmap.emoji_26
        /**
         * Same id as emoji_26().
         */
        fun emoji_26_skin() = emoji_26()

        /**
         * emoji_27_skin
         */
        fun emoji_27() = R.mipmap.emoji_27
        /**
         * Same id as emoji_27().
         */
        fun emoji_27_skin() = emoji_27()

        /**
         * emoji_28_skin
         */
        fun emoji_28() = R.mipmap.emoji_28
        /**
         * Same id as emoji_28().
         */
        fun emoji_28_skin() = emoji_28()

        /**
         * emoji_29_skin
         */
        fun emoji_29() = R.mipmap.emoji_29
        /**
         * Same id as emoji_29().
         */
        fun emoji_29_skin() = emoji_29()

        /**
         * emoji_3_skin
         */
        fun emoji_3() = R.mipmap.emoji_3
        /**
         * Same id as emoji_3().
         */
        fun emoji_3_skin() = emoji_3()

        /**
         * emoji_30_skin
         */
        fun emoji_30() = R.mipmap.emoji_30
        /**
         * Same id as emoji_30().
         */
        fun emoji_30_skin() = emoji_30()

        /**
         * emoji_31_skin
         */
        fun emoji_31() = R.mipmap.emoji_31
        /**
         * Same id as emoji_31().
         */
        fun emoji_31_skin() = emoji_31()

        /**
         * emoji_32_skin
         */
        fun emoji_32() = R.mipmap.emoji_32
        /**
         * Same id as emoji_32().
         */
        fun emoji_32_skin() = emoji_32()

        /**
         * emoji_33_skin
         */
        fun emoji_33() = R.mipmap.emoji_33
        /**
         * Same id as emoji_33().
         */
        fun emoji_33_skin() = emoji_33()

        /**
         * emoji_34_skin
         */
        fun emoji_34() = R.mipmap.emoji_34
        /**
         * Same id as emoji_34().
         */
        fun emoji_34_skin() = emoji_34()

        /**
         * emoji_35_skin
         */
        fun emoji_35() = R.mipmap.emoji_35
        /**
         * Same id as emoji_35().
         */
        fun emoji_35_skin() = emoji_35()

        /**
         * emoji_36_skin
         */
        fun emoji_36() = R.mipmap.emoji_36
        /**
         * Same id as emoji_36().
         */
        fun emoji_36_skin() = emoji_36()

        /**
         * emoji_37_skin
         */
        fun emoji_37() = R.mipmap.emoji_37
        /**
         * Same id as emoji_37().
         */
        fun emoji_37_skin() = emoji_37()

        /**
         * emoji_38_skin
         */
        fun emoji_38() = R.mipmap.emoji_38
        /**
         * Same id as emoji_38().
         */
        fun emoji_38_skin() = emoji_38()

        /**
         * emoji_39_skin
         */
        fun emoji_39() = R.mipmap.emoji_39
        /**
         * Same id as emoji_39().
         */
        fun emoji_39_skin() = emoji_39()

        /**
         * emoji_4_skin
         */
        fun emoji_4() = R.mipmap.emoji_4
        /**
         * Same id as emoji_4().
         */
        fun emoji_4_skin() = emoji_4()

        /**
         * emoji_40_skin
         */
        fun emoji_40() = R.mipmap.emoji_40
        /**
         * Same id as emoji_40().
         */
        fun emoji_40_skin() = emoji_40()

        /**
         * emoji_41_skin
         */
        fun emoji_41() = R.mipmap.emoji_41
        /**
         * Same id as emoji_41().
         */
        fun emoji_41_skin() = emoji_41()

        /**
         * emoji_42_skin
         */
        fun emoji_42() = R.mipmap.emoji_42
        /**
         * Same id as emoji_42().
         */
        fun emoji_42_skin() = emoji_42()

        /**
         * emoji_43_skin
         */
        fun emoji_43() = R.mipmap.emoji_43
        /**
         * Same id as emoji_43().
         */
        fun emoji_43_skin() = emoji_43()

        /**
         * emoji_44_skin
         */
        fun emoji_44() = R.mipmap.emoji_44
        /**
         * Same id as emoji_44().
         */
        fun emoji_44_skin() = emoji_44()

        /**
         * emoji_45_skin
         */
        fun emoji_45() = R.mipmap.emoji_45
        /**
         * Same id as emoji_45().
         */
        fun emoji_45_skin() = emoji_45()

        /**
         * emoji_46_skin
         */
        fun emoji_46() = R.mipmap.emoji_46
        /**
         * Same id as emoji_46().
         */
        fun emoji_46_skin() = emoji_46()

        /**
         * emoji_47_skin
         */
        fun emoji_47() = R.mipmap.emoji_47
        /**
         * Same id as emoji_47().
         */
        fun emoji_47_skin() = emoji_47()

        /**
         * emoji_48_skin
         */
        fun emoji_48() = R.mipmap.emoji_48
        /**
         * Same id as emoji_48().
         */
        fun emoji_48_skin() = emoji_48()

        /**
         * emoji_49_skin
         */
        fun emoji_49() = R.mipmap.emoji_49
        /**
         * Same id as emoji_49().
         */
        fun emoji_49_skin() = emoji_49()

        /**
         * emoji_5_skin
         */
        fun emoji_5() = R.mipmap.emoji_5
        /**
         * Same id as emoji_5().
         */
        fun emoji_5_skin() = emoji_5()

        /**
         * emoji_50_skin
         */
        fun emoji_50() = R.mipmap.emoji_50
        /**
         * Same id as emoji_50().
         */
        fun emoji_50_skin() = emoji_50()

        /**
         * emoji_51_skin
         */
        fun emoji_51() = R.mipmap.emoji_51
        /**
         * Same id as emoji_51().
         */
        fun emoji_51_skin() = emoji_51()

        /**
         * emoji_52_skin
         */
        fun emoji_52() = R.mipmap.emoji_52
        /**
         * Same id as emoji_52().
         */
        fun emoji_52_skin() = emoji_52()

        /**
         * emoji_53_skin
         */
        fun emoji_53() = R.mipmap.emoji_53
        /**
         * Same id as emoji_53().
         */
        fun emoji_53_skin() = emoji_53()
            /**
             * emoji_54_skin
             */
            fun emoji_54() = R.mipmap.emoji_54
            /**
             * Same id as emoji_54(); the deeper indent of this pair does not change its scope,
             * since it is still inside mipmaps.
             */
            fun emoji_54_skin() = emoji_54()

        /**
         * emoji_55_skin
         */
        fun emoji_55() = R.mipmap.emoji_55
        /**
         * Same id as emoji_55().
         */
        fun emoji_55_skin() = emoji_55()

        /**
         * emoji_56_skin
         */
        fun emoji_56() = R.mipmap.emoji_56
        /**
         * Same id as emoji_56().
         */
        fun emoji_56_skin() = emoji_56()

        /**
         * emoji_57_skin
         */
        fun emoji_57() = R.mipmap.emoji_57
        /**
         * Same id as emoji_57().
         */
        fun emoji_57_skin() = emoji_57()

        /**
         * emoji_58_skin
         */
        fun emoji_58() = R.mipmap.emoji_58
        /**
         * Same id as emoji_58().
         */
        fun emoji_58_skin() = emoji_58()

        /**
         * emoji_59_skin
         */
        fun emoji_59() = R.mipmap.emoji_59
        /**
         * Same id as emoji_59().
         */
        fun emoji_59_skin() = emoji_59()

        /**
         * emoji_6_skin
         */
        fun emoji_6() = R.mipmap.emoji_6
        /**
         * Same id as emoji_6().
         */
        fun emoji_6_skin() = emoji_6()

        /**
         * emoji_60_skin
         */
        fun emoji_60() = R.mipmap.emoji_60
        /**
         * Same id as emoji_60().
         */
        fun emoji_60_skin() = emoji_60()

        /**
         * emoji_61_skin
         */
        fun emoji_61() = R.mipmap.emoji_61
        /**
         * Same id as emoji_61().
         */
        fun emoji_61_skin() = emoji_61()

        /**
         * emoji_62_skin
         */
        fun emoji_62() = R.mipmap.emoji_62
        /**
         * Same id as emoji_62().
         */
        fun emoji_62_skin() = emoji_62()

        /**
         * emoji_63_skin
         */
        fun emoji_63() = R.mipmap.emoji_63
        /**
         * Same id as emoji_63(), the last number in the range.
         */
        fun emoji_63_skin() = emoji_63()


        /**
         * emoji_7_skin
         */
        fun emoji_7() = R.mipmap.emoji_7
        /**
         * Same id as emoji_7().
         */
        fun emoji_7_skin() = emoji_7()

        /**
         * emoji_8_skin
         */
        fun emoji_8() = R.mipmap.emoji_8
        /**
         * Same id as emoji_8().
         */
        fun emoji_8_skin() = emoji_8()

        /**
         * emoji_9_skin
         */
        fun emoji_9() = R.mipmap.emoji_9
        /**
         * Same id as emoji_9().
         */
        fun emoji_9_skin() = emoji_9()


        /**
         * icon_01_nor_skin
         */
        fun icon_01_nor() = R.mipmap.icon_01_nor
        /**
         * Unselected icon 01 switch: true gives R.mipmap.icon_01_nor_night, false gives
         * R.mipmap.icon_01_nor.
         */
        fun icon_01_nor_skin() = if (mIsDark) R.mipmap.icon_01_nor_night else R.mipmap.icon_01_nor
        /**
         * Night id of the unselected icon 01.
         */
        fun icon_01_nor_night() = R.mipmap.icon_01_nor_night

        /**
         * icon_01_sel_skin
         */
        fun icon_01_sel() = R.mipmap.icon_01_sel
        /**
         * Selected icon 01 switch; each nor/sel pair switches in two calls, so a tab holding both
         * states must fetch both after setIsDark.
         */
        fun icon_01_sel_skin() = if (mIsDark) R.mipmap.icon_01_sel_night else R.mipmap.icon_01_sel
        /**
         * Night id of the selected icon 01.
         */
        fun icon_01_sel_night() = R.mipmap.icon_01_sel_night

        /**
         * icon_02_nor_skin
         */
        fun icon_02_nor() = R.mipmap.icon_02_nor
        /**
         * true gives R.mipmap.icon_02_nor_night, false gives R.mipmap.icon_02_nor.
         */
        fun icon_02_nor_skin() = if (mIsDark) R.mipmap.icon_02_nor_night else R.mipmap.icon_02_nor
        /**
         * Night id of the unselected icon 02.
         */
        fun icon_02_nor_night() = R.mipmap.icon_02_nor_night

        /**
         * icon_02_sel_skin
         */
        fun icon_02_sel() = R.mipmap.icon_02_sel
        /**
         * Switch for the selected icon 02.
         */
        fun icon_02_sel_skin() = if (mIsDark) R.mipmap.icon_02_sel_night else R.mipmap.icon_02_sel
        /**
         * Night id of the selected icon 02.
         */
        fun icon_02_sel_night() = R.mipmap.icon_02_sel_night

        /**
         * icon_03_nor_skin
         */
        fun icon_03_nor() = R.mipmap.icon_03_nor
        /**
         * true gives R.mipmap.icon_03_nor_night, false gives R.mipmap.icon_03_nor.
         */
        fun icon_03_nor_skin() = if (mIsDark) R.mipmap.icon_03_nor_night else R.mipmap.icon_03_nor
        /**
         * Night id of the unselected icon 03.
         */
        fun icon_03_nor_night() = R.mipmap.icon_03_nor_night

        /**
         * icon_03_sel_skin
         */
        fun icon_03_sel() = R.mipmap.icon_03_sel
        /**
         * Switch for the selected icon 03.
         */
        fun icon_03_sel_skin() = if (mIsDark) R.mipmap.icon_03_sel_night else R.mipmap.icon_03_sel
        /**
         * Night id of the selected icon 03.
         */
        fun icon_03_sel_night() = R.mipmap.icon_03_sel_night

        /**
         * icon_04_nor_skin
         */
        fun icon_04_nor() = R.mipmap.icon_04_nor
        /**
         * true gives R.mipmap.icon_04_nor_night, false gives R.mipmap.icon_04_nor.
         */
        fun icon_04_nor_skin() = if (mIsDark) R.mipmap.icon_04_nor_night else R.mipmap.icon_04_nor
        /**
         * Night id of the unselected icon 04.
         */
        fun icon_04_nor_night() = R.mipmap.icon_04_nor_night

        /**
         * icon_04_sel_skin
         */
        fun icon_04_sel() = R.mipmap.icon_04_sel
        /**
         * Switch for the selected icon 04.
         */
        fun icon_04_sel_skin() = if (mIsDark) R.mipmap.icon_04_sel_night else R.mipmap.icon_04_sel
        /**
         * Night id of the selected icon 04.
         */
        fun icon_04_sel_night() = R.mipmap.icon_04_sel_night

        /**
         * ic_save_album_skin
         */
        fun ic_save_album() = R.mipmap.ic_save_album
        /**
         * Calls ic_save_album(), so the id is the same in both modes.
         */
        fun ic_save_album_skin() = ic_save_album()

        /**
         * ic_share_me_skin
         */
        fun ic_share_me() = R.mipmap.ic_share_me
        /**
         * Calls ic_share_me(); mode-independent.
         */
        fun ic_share_me_skin() = ic_share_me()

        /**
         * icon_check_nor_skin
         */
        fun icon_check_nor() = R.mipmap.icon_check_nor
        /**
         * Calls icon_check_nor(); the unchecked image does not follow the mode.
         */
        fun icon_check_nor_skin() = icon_check_nor()

        /**
         * icon_check_sel_skin
         */
        fun icon_check_sel() = R.mipmap.icon_check_sel
        /**
         * Calls icon_check_sel(); the checked image does not follow the mode either.
         */
        fun icon_check_sel_skin() = icon_check_sel()

        /**
         * icon_chat_add_group_skin
         */
        fun icon_chat_add_group() = R.mipmap.icon_chat_add_group
        /**
         * Same id as icon_chat_add_group() in both modes.
         */
        fun icon_chat_add_group_skin() = icon_chat_add_group()

        /**
         * icon_chat_all_read_skin
         */
        fun icon_chat_all_read() = R.mipmap.icon_chat_all_read
        /**
         * Same id as icon_chat_all_read().
         */
        fun icon_chat_all_read_skin() = icon_chat_all_read()

        /**
         * icon_chat_helper_skin
         */
        fun icon_chat_helper() = R.mipmap.icon_chat_helper
        /**
         * Same id as icon_chat_helper().
         */
        fun icon_chat_helper_skin() = icon_chat_helper()

        /**
         * icon_chat_mute_skin
         */
        fun icon_chat_mute() = R.mipmap.icon_chat_mute
        /**
         * Same id as icon_chat_mute().
         */
        fun icon_chat_mute_skin() = icon_chat_mute()

        /**
         * icon_chat_pop_add_friend_skin
         */
        fun icon_chat_pop_add_friend() = R.mipmap.icon_chat_pop_add_friend
        /**
         * Same id as icon_chat_pop_add_friend().
         */
        fun icon_chat_pop_add_friend_skin() = icon_chat_pop_add_friend()


        /**
         * icon_chat_pop_create_group_skin
         */
        fun icon_chat_pop_create_group() = R.mipmap.icon_chat_pop_create_group
        /**
         * Same id as icon_chat_pop_create_group().
         */
        fun icon_chat_pop_create_group_skin() = icon_chat_pop_create_group()


        /**
         * icon_chat_pop_scan_skin
         */
        fun icon_chat_pop_scan() = R.mipmap.icon_chat_pop_scan
        /**
         * Same id as icon_chat_pop_scan().
         */
        fun icon_chat_pop_scan_skin() = icon_chat_pop_scan()


        /**
         * icon_chat_sys_skin
         */
        fun icon_chat_sys() = R.mipmap.icon_chat_sys
        /**
         * Same id as icon_chat_sys().
         */
        fun icon_chat_sys_skin() = icon_chat_sys()

        /**
         * icon_contract_bottom_dialog_close_skin
         */
        fun icon_contract_bottom_dialog_close() = R.mipmap.icon_contract_bottom_dialog_close
        /**
         * Same id as icon_contract_bottom_dialog_close().
         */
        fun icon_contract_bottom_dialog_close_skin() = icon_contract_bottom_dialog_close()

        /**
         * icon_contract_detail_join_dialog_tip_skin
         */
        fun icon_contract_detail_join_dialog_tip() = R.mipmap.icon_contract_detail_join_dialog_tip
        /**
         * Same id as icon_contract_detail_join_dialog_tip().
         */
        fun icon_contract_detail_join_dialog_tip_skin() = icon_contract_detail_join_dialog_tip()

        /**
         * icon_contract_detail_join_tip_bg_skin
         */
        fun icon_contract_detail_join_tip_bg() = R.mipmap.icon_contract_detail_join_tip_bg
        /**
         * Same id as icon_contract_detail_join_tip_bg().
         */
        fun icon_contract_detail_join_tip_bg_skin() = icon_contract_detail_join_tip_bg()

        /**
         * icon_contract_explain_skin
         */
        fun icon_contract_explain() = R.mipmap.icon_contract_explain
        /**
         * Same id as icon_contract_explain().
         */
        fun icon_contract_explain_skin() = icon_contract_explain()

        /**
         * icon_contract_good_skin
         */
        fun icon_contract_good() = R.mipmap.icon_contract_good
        /**
         * Same id as icon_contract_good(); the selected form below is a separate id.
         */
        fun icon_contract_good_skin() = icon_contract_good()

        /**
         * icon_contract_good_sel_skin
         */
        fun icon_contract_good_sel() = R.mipmap.icon_contract_good_sel
        /**
         * Same id as icon_contract_good_sel().
         */
        fun icon_contract_good_sel_skin() = icon_contract_good_sel()


        /**
         * icon_contract_group_name_skin
         */
        fun icon_contract_group_name() = R.mipmap.icon_contract_group_name
        /**
         * Same id as icon_contract_group_name().
         */
        fun icon_contract_group_name_skin() = icon_contract_group_name()


        /**
         * icon_contract_image_click_up_skin
         */
        fun icon_contract_image_click_up() = R.mipmap.icon_contract_image_click_up
        /**
         * Same id as icon_contract_image_click_up().
         */
        fun icon_contract_image_click_up_skin() = icon_contract_image_click_up()


        /**
         * icon_contract_join_tip_nor_skin
         */
        fun icon_contract_join_tip_nor() = R.mipmap.icon_contract_join_tip_nor
        /**
         * Same id as icon_contract_join_tip_nor().
         */
        fun icon_contract_join_tip_nor_skin() = icon_contract_join_tip_nor()

        /**
         * icon_contract_join_tip_sel_skin
         */
        fun icon_contract_join_tip_sel() = R.mipmap.icon_contract_join_tip_sel
        /**
         * Same id as icon_contract_join_tip_sel().
         */
        fun icon_contract_join_tip_sel_skin() = icon_contract_join_tip_sel()

        /**
         * icon_contract_notify_skin
         */
        fun icon_contract_notify() = R.mipmap.icon_contract_notify
        /**
         * Same id as icon_contract_notify().
         */
        fun icon_contract_notify_skin() = icon_contract_notify()

        /**
         * icon_contract_people_skin
         */
        fun icon_contract_people() = R.mipmap.icon_contract_people
        /**
         * Same id as icon_contract_people().
         */
        fun icon_contract_people_skin() = icon_contract_people()

        /**
         * icon_contract_pulish_add_skin
         */
        fun icon_contract_pulish_add() = R.mipmap.icon_contract_pulish_add
        /**
         * Same id as icon_contract_pulish_add().
         */
        fun icon_contract_pulish_add_skin() = icon_contract_pulish_add()

        /**
         * icon_contract_setting_skin
         */
        fun icon_contract_setting() = R.mipmap.icon_contract_setting
        /**
         * Same id as icon_contract_setting().
         */
        fun icon_contract_setting_skin() = icon_contract_setting()

        /**
         * icon_contract_setting_top_bg_skin
         */
        fun icon_contract_setting_top_bg() = R.mipmap.icon_contract_setting_top_bg
        /**
         * Same id as icon_contract_setting_top_bg().
         */
        fun icon_contract_setting_top_bg_skin() = icon_contract_setting_top_bg()


        /**
         * icon_contract_share_skin
         */

        /**
         * icon_contract_share_lahei_skin
         */
        fun icon_contract_share_lahei() = R.mipmap.icon_contract_share_lahei
        /**
         * Calls icon_contract_share_lahei(), which is final, so this last accessor returns
         * R.mipmap.icon_contract_share_lahei in both modes.
         */
        fun icon_contract_share_lahei_skin() = icon_contract_share_lahei()
    }
}
