package com.calnovo.resource

// Resource-lookup classes colors, dimens and mipmaps return resource ids; the *_skin variants
// of some mipmaps pick the night image while dark mode is on.
object KRRes {

    /**
     * Each call builds a new KVUtil on the resource store, and nothing is cached in this object.
     * Both isDark and switch therefore go through a fresh handle every time.
     */
    fun createResKv(): KVUtil = KVUtil(KVUtil.CACHESPREF_RESOURCE)

    /**
     * Reads the stored flag, and defaults to true when nothing has been saved yet, so a fresh
     * install reports dark. This does not touch mIsDark, which the mipmaps _skin getters read, so
     * this value and the in-memory flag can disagree until switch is called.
     */
    fun isDark() = createResKv().getBooleanValue(KEY_IS_DARK, true)

    /**
     * Changes the mode for the running process and for later launches. Resource ids already handed
     * out are not updated, so callers must ask the _skin getters again after switching.
     */
    fun switch(isDark: Boolean) {
        // The in-memory flag is set first because every _skin getter below reads mIsDark, not the
        // stored value. Lookups made right after this call get the new images.
        mIsDark = isDark
        // The flag is written to storage so that isDark() and later launches see the same mode.
        // Skipping this would make the choice last only until the process ends.
        createResKv().putBooleanValue(KEY_IS_DARK, isDark)
    }

    /**
     * Every _skin getter in this class returns the same id as its plain getter in both modes. Any
     * dark-mode change must come from the color resources themselves, not from this lookup.
     */
    class colors {
        /*----------------------- 颜色skin -----------------------*/
        /**
         * 皮肤色
         */
        fun y_f7acaf() = R.color.y_f7acaf
        /**
         * Same id in light and dark mode.
         */
        fun y_f7acaf_skin() = y_f7acaf()

        /**
         * 皮肤色_燥
         */
        fun y_dccab8() = R.color.y_dccab8
        fun y_dccab8_skin() = y_dccab8()

        /**
         * 分割线_背景
         */
        fun y_d57074() = R.color.y_d57074
        fun y_d57074_skin() = y_d57074()

    }

    /**
     * Has no getters. Dimension ids do not depend on the mode flag here.
     */
    class dimens {

    }


    /**
     * Each image has a plain getter, a _skin getter and sometimes a _night getter. Only the images
     * that have a _night getter change with mIsDark. Any other _skin getter returns the same id as
     * its plain getter.
     */
    class mipmaps {
        /*----------------------- 通用缺省图标skin -----------------------*/
        /**
         * 缺省图
         */
        fun def_common() = R.mipmap.def_common
        /**
         * Each conditional _skin getter follows this pattern. It picks the _night id when mIsDark
         * is true and the plain id otherwise. The choice is made at call time, so it follows
         * whatever mIsDark holds at that moment.
         */
        fun def_common_skin() = if (mIsDark) R.mipmap.def_common_night else R.mipmap.def_common

        /**
         * The _night getters return the dark image no matter what mIsDark holds. They are for
         * callers that need the dark image whatever the current mode.
         */
        fun def_common_night() = R.mipmap.def_common_night

        /**
         * 空消息缺省图
         */
        fun def_nomessage() = R.mipmap.def_nomessage
        fun def_nomessage_skin() = if (mIsDark) R.mipmap.def_nomessage_night else R.mipmap.def_nomessage
        fun def_nomessage_night() = R.mipmap.def_nomessage_night

        /**
         * 没有网络缺省图
         */
        fun def_nonetwork() = R.mipmap.def_nonetwork
        fun def_nonetwork_skin() = if (mIsDark) R.mipmap.def_nonetwork_night else R.mipmap.def_nonetwork
        fun def_nonetwork_night() = R.mipmap.def_nonetwork_night

        /**
         * 合约空缺省图
         */
        fun def_nobetrecord() = R.mipmap.def_nobetrecord
        fun def_nobetrecord_skin() = if (mIsDark) R.mipmap.def_nobetrecord_night else R.mipmap.def_nobetrecord
        fun def_nobetrecord_night() = R.mipmap.def_nobetrecord_night

        /**
         * There is no _night getter for this image, so its _skin getter below returns the same id
         * in both modes.
         */
        fun def_gowebsite() = R.mipmap.def_gowebsite
        fun def_gowebsite_skin() = def_gowebsite()

        /**
         * 缺省头像
         */
        fun avatar_default() = R.mipmap.avatar_default
        /**
         * Same id in both modes. There is no _night variant of the default avatar here.
         */
        fun avatar_default_skin() = avatar_default()

        /**
         * 关闭
         */
        fun icon_close() = R.mipmap.icon_close
        fun icon_close_skin() = if (mIsDark) R.mipmap.icon_close_night else R.mipmap.icon_close
        fun icon_close_night() = R.mipmap.icon_close_night

        fun icon_close_nav() = R.mipmap.icon_close_nav
        fun icon_close_nav_skin() = if (mIsDark) R.mipmap.icon_close_nav_night else R.mipmap.icon_close_nav
        fun icon_close_nav_night() = R.mipmap.icon_close_nav_night

        fun icon_close_white() = R.mipmap.icon_close_white
        fun icon_close_white_skin() = if (mIsDark) R.mipmap.icon_close_white_night else R.mipmap.icon_close_white
        fun icon_close_white_night() = R.mipmap.icon_close_white_night

        fun icon_close_grey_login() = R.mipmap.icon_close_grey_login
        fun icon_close_grey_login_skin() = if (mIsDark) R.mipmap.icon_close_grey_login_night else R.mipmap.icon_close_grey_login
        fun icon_close_grey_login_night() = R.mipmap.icon_close_grey_login_night

        /**
         * app默认图标
         */
        fun app_logo() = R.mipmap.app_logo
        /**
         * The app logo and its round form are mode-independent. Their _skin getters only forward
         * to the plain ids.
         */
        fun app_logo_skin() = app_logo()

        fun app_logo_round() = R.mipmap.app_logo_round
        fun app_logo_round_skin() = app_logo_round()

        fun ic_pic() = R.mipmap.ic_pic
        fun ic_pic_skin() = ic_pic()


        fun icon_arrowleft_nor() = R.mipmap.icon_arrowleft_nor
        /**
         * Like the close icons above, this arrow has a _night image and switches on mIsDark.
         */
        fun icon_arrowleft_nor_skin() = if (mIsDark) R.mipmap.icon_arrowleft_nor_night else R.mipmap.icon_arrowleft_nor

        /**
         * Returns the dark image even while light mode is on.
         */
        fun icon_arrowleft_nor_night() = R.mipmap.icon_arrowleft_nor_night

        /**
         * airship_lucky_skin
         */
        fun airship_lucky() = R.mipmap.airship_lucky
        fun airship_lucky_skin() = airship_lucky()

        /**
         * emoji_0_skin
         */
        fun emoji_0() = R.mipmap.emoji_0
        /**
         * Every emoji getter from here through emoji_63 is mode-independent. Each _skin getter
         * returns its plain id, and no emoji has a _night variant in this class.
         */
        fun emoji_0_skin() = emoji_0()

        /**
         * emoji_1_skin
         */
        fun emoji_1() = R.mipmap.emoji_1
        fun emoji_1_skin() = emoji_1()

        /**
         * emoji_10_skin
         */
        fun emoji_10() = R.mipmap.emoji_10
        fun emoji_10_skin() = emoji_10()

        /**
         * emoji_11_skin
         */
        fun emoji_11() = R.mipmap.emoji_11
        fun emoji_11_skin() = emoji_11()

        /**
         * emoji_12_skin
         */
        fun emoji_12() = R.mipmap.emoji_12
        fun emoji_12_skin() = emoji_12()

        /**
         * emoji_13_skin
         */
        fun emoji_13() = R.mipmap.emoji_13
        fun emoji_13_skin() = emoji_13()

        /**
         * emoji_14_skin
         */
        fun emoji_14() = R.mipmap.emoji_14
        fun emoji_14_skin() = emoji_14()

        /**
         * emoji_15_skin
         */
        fun emoji_15() = R.mipmap.emoji_15
        fun emoji_15_skin() = emoji_15()

        /**
         * emoji_16_skin
         */
        fun emoji_16() = R.mipmap.emoji_16
        fun emoji_16_skin() = emoji_16()

        /**
         * emoji_17_skin
         */
        fun emoji_17() = R.mipmap.emoji_17
        fun emoji_17_skin() = emoji_17()

        /**
         * emoji_18_skin
         */
        fun emoji_18() = R.mipmap.emoji_18
        fun emoji_18_skin() = emoji_18()

        /**
         * emoji_19_skin
         */
        fun emoji_19() = R.mipmap.emoji_19
        fun emoji_19_skin() = emoji_19()

        /**
         * emoji_2_skin
         */
        fun emoji_2() = R.mipmap.emoji_2
        fun emoji_2_skin() = emoji_2()


        /**
         * emoji_20_skin
         */
        fun emoji_20() = R.mipmap.emoji_20
        fun emoji_20_skin() = emoji_20()

        /**
         * emoji_21_skin
         */
        fun emoji_21() = R.mipmap.emoji_21
        fun emoji_21_skin() = emoji_21()

        /**
         * emoji_22_skin
         */
        fun emoji_22() = R.mipmap.emoji_22
        fun emoji_22_skin() = emoji_22()

        /**
         * emoji_23_skin
         */
        fun emoji_23() = R.mipmap.emoji_23
        fun emoji_23_skin() = emoji_23()

        /**
         * emoji_24_skin
         */
        fun emoji_24() = R.mipmap.emoji_24
        fun emoji_24_skin() = emoji_24()

        /**
         * emoji_25_skin
         */
        fun emoji_25() = R.mipmap.emoji_25
        fun emoji_25_skin() = emoji_25()

        /**
         * emoji_26_skin
         */
        fun emoji_26() = R.mipmap.emoji_26
        fun emoji_26_skin() = emoji_26()

        /**
         * emoji_27_skin
         */
        fun emoji_27() = R.mipmap.emoji_27
        fun emoji_27_skin() = emoji_27()

        /**
         * emoji_28_skin
         */
        fun emoji_28() = R.mipmap.emoji_28
        fun emoji_28_skin() = emoji_28()

        /**
         * emoji_29_skin
         */
        fun emoji_29() = R.mipmap.emoji_29
        fun emoji_29_skin() = emoji_29()

        /**
         * emoji_3_skin
         */
        fun emoji_3() = R.mipmap.emoji_3
        fun emoji_3_skin() = emoji_3()

        /**
         * emoji_30_skin
         */
        fun emoji_30() = R.mipmap.emoji_30
        fun emoji_30_skin() = emoji_30()

        /**
         * emoji_31_skin
         */
        fun emoji_31() = R.mipmap.emoji_31
        fun emoji_31_skin() = emoji_31()

        /**
         * emoji_32_skin
         */
        fun emoji_32() = R.mipmap.emoji_32
        fun emoji_32_skin() = emoji_32()

        /**
         * emoji_33_skin
         */
        fun emoji_33() = R.mipmap.emoji_33
        fun emoji_33_skin() = emoji_33()

        /**
         * emoji_34_skin
         */
        fun emoji_34() = R.mipmap.emoji_34
        fun emoji_34_skin() = emoji_34()

        /**
         * emoji_35_skin
         */
        fun emoji_35() = R.mipmap.emoji_35
        fun emoji_35_skin() = emoji_35()

        /**
         * emoji_36_skin
         */
        fun emoji_36() = R.mipmap.emoji_36
        fun emoji_36_skin() = emoji_36()

        /**
         * emoji_37_skin
         */
        fun emoji_37() = R.mipmap.emoji_37
        fun emoji_37_skin() = emoji_37()

        /**
         * emoji_38_skin
         */
        fun emoji_38() = R.mipmap.emoji_38
        fun emoji_38_skin() = emoji_38()

        /**
         * emoji_39_skin
         */
        fun emoji_39() = R.mipmap.emoji_39
        fun emoji_39_skin() = emoji_39()

        /**
         * emoji_4_skin
         */
        fun emoji_4() = R.mipmap.emoji_4
        fun emoji_4_skin() = emoji_4()

        /**
         * emoji_40_skin
         */
        fun emoji_40() = R.mipmap.emoji_40
        fun emoji_40_skin() = emoji_40()

        /**
         * emoji_41_skin
         */
        fun emoji_41() = R.mipmap.emoji_41
        fun emoji_41_skin() = emoji_41()

        /**
         * emoji_42_skin
         */
        fun emoji_42() = R.mipmap.emoji_42
        fun emoji_42_skin() = emoji_42()

        /**
         * emoji_43_skin
         */
        fun emoji_43() = R.mipmap.emoji_43
        fun emoji_43_skin() = emoji_43()

        /**
         * emoji_44_skin
         */
        fun emoji_44() = R.mipmap.emoji_44
        fun emoji_44_skin() = emoji_44()

        /**
         * emoji_45_skin
         */
        fun emoji_45() = R.mipmap.emoji_45
        fun emoji_45_skin() = emoji_45()

        /**
         * emoji_46_skin
         */
        fun emoji_46() = R.mipmap.emoji_46
        fun emoji_46_skin() = emoji_46()

        /**
         * emoji_47_skin
         */
        fun emoji_47() = R.mipmap.emoji_47
        fun emoji_47_skin() = emoji_47()

        /**
         * emoji_48_skin
         */
        fun emoji_48() = R.mipmap.emoji_48
        fun emoji_48_skin() = emoji_48()

        /**
         * emoji_49_skin
         */
        fun emoji_49() = R.mipmap.emoji_49
        fun emoji_49_skin() = emoji_49()

        /**
         * emoji_5_skin
         */
        fun emoji_5() = R.mipmap.emoji_5
        fun emoji_5_skin() = emoji_5()

        /**
         * emoji_50_skin
         */
        fun emoji_50() = R.mipmap.emoji_50
        fun emoji_50_skin() = emoji_50()

        /**
         * emoji_51_skin
         */
        fun emoji_51() = R.mipmap.emoji_51
        fun emoji_51_skin() = emoji_51()

        /**
         * emoji_52_skin
         */
        fun emoji_52() = R.mipmap.emoji_52
        fun emoji_52_skin() = emoji_52()

        /**
         * emoji_53_skin
         */
        fun emoji_53() = R.mipmap.emoji_53
        fun emoji_53_skin() = emoji_53()
            /**
             * emoji_54_skin
             */
            fun emoji_54() = R.mipmap.emoji_54
            fun emoji_54_skin() = emoji_54()

        /**
         * emoji_55_skin
         */
        fun emoji_55() = R.mipmap.emoji_55
        fun emoji_55_skin() = emoji_55()

        /**
         * emoji_56_skin
         */
        fun emoji_56() = R.mipmap.emoji_56
        fun emoji_56_skin() = emoji_56()

        /**
         * emoji_57_skin
         */
        fun emoji_57() = R.mipmap.emoji_57
        fun emoji_57_skin() = emoji_57()

        /**
         * emoji_58_skin
         */
        fun emoji_58() = R.mipmap.emoji_58
        fun emoji_58_skin() = emoji_58()

        /**
         * emoji_59_skin
         */
        fun emoji_59() = R.mipmap.emoji_59
        fun emoji_59_skin() = emoji_59()

        /**
         * emoji_6_skin
         */
        fun emoji_6() = R.mipmap.emoji_6
        fun emoji_6_skin() = emoji_6()

        /**
         * emoji_60_skin
         */
        fun emoji_60() = R.mipmap.emoji_60
        fun emoji_60_skin() = emoji_60()

        /**
         * emoji_61_skin
         */
        fun emoji_61() = R.mipmap.emoji_61
        fun emoji_61_skin() = emoji_61()

        /**
         * emoji_62_skin
         */
        fun emoji_62() = R.mipmap.emoji_62
        fun emoji_62_skin() = emoji_62()

        /**
         * emoji_63_skin
         */
        fun emoji_63() = R.mipmap.emoji_63
        fun emoji_63_skin() = emoji_63()


        /**
         * emoji_7_skin
         */
        fun emoji_7() = R.mipmap.emoji_7
        fun emoji_7_skin() = emoji_7()

        /**
         * emoji_8_skin
         */
        fun emoji_8() = R.mipmap.emoji_8
        fun emoji_8_skin() = emoji_8()

        /**
         * emoji_9_skin
         */
        fun emoji_9() = R.mipmap.emoji_9
        fun emoji_9_skin() = emoji_9()


        /**
         * icon_01_nor_skin
         */
        fun icon_01_nor() = R.mipmap.icon_01_nor
        /**
         * The numbered icons come in _nor and _sel pairs, and each one has a _night image. A
         * caller that toggles between the pair should use the _skin getter for both states. Using
         * a plain getter for one state would mix a day image with a night image when dark mode is
         * on.
         */
        fun icon_01_nor_skin() = if (mIsDark) R.mipmap.icon_01_nor_night else R.mipmap.icon_01_nor
        fun icon_01_nor_night() = R.mipmap.icon_01_nor_night

        /**
         * icon_01_sel_skin
         */
        fun icon_01_sel() = R.mipmap.icon_01_sel
        fun icon_01_sel_skin() = if (mIsDark) R.mipmap.icon_01_sel_night else R.mipmap.icon_01_sel
        fun icon_01_sel_night() = R.mipmap.icon_01_sel_night

        /**
         * icon_02_nor_skin
         */
        fun icon_02_nor() = R.mipmap.icon_02_nor
        fun icon_02_nor_skin() = if (mIsDark) R.mipmap.icon_02_nor_night else R.mipmap.icon_02_nor
        fun icon_02_nor_night() = R.mipmap.icon_02_nor_night

        /**
         * icon_02_sel_skin
         */
        fun icon_02_sel() = R.mipmap.icon_02_sel
        fun icon_02_sel_skin() = if (mIsDark) R.mipmap.icon_02_sel_night else R.mipmap.icon_02_sel
        fun icon_02_sel_night() = R.mipmap.icon_02_sel_night

        /**
         * icon_03_nor_skin
         */
        fun icon_03_nor() = R.mipmap.icon_03_nor
        fun icon_03_nor_skin() = if (mIsDark) R.mipmap.icon_03_nor_night else R.mipmap.icon_03_nor
        fun icon_03_nor_night() = R.mipmap.icon_03_nor_night

        /**
         * icon_03_sel_skin
         */
        fun icon_03_sel() = R.mipmap.icon_03_sel
        fun icon_03_sel_skin() = if (mIsDark) R.mipmap.icon_03_sel_night else R.mipmap.icon_03_sel
        fun icon_03_sel_night() = R.mipmap.icon_03_sel_night

        /**
         * icon_04_nor_skin
         */
        fun icon_04_nor() = R.mipmap.icon_04_nor
        fun icon_04_nor_skin() = if (mIsDark) R.mipmap.icon_04_nor_night else R.mipmap.icon_04_nor
        fun icon_04_nor_night() = R.mipmap.icon_04_nor_night

        /**
         * icon_04_sel_skin
         */
        fun icon_04_sel() = R.mipmap.icon_04_sel
        fun icon_04_sel_skin() = if (mIsDark) R.mipmap.icon_04_sel_night else R.mipmap.icon_04_sel
        fun icon_04_sel_night() = R.mipmap.icon_04_sel_night

        /**
         * ic_save_album_skin
         */
        fun ic_save_album() = R.mipmap.ic_save_album
        /**
         * From here on no image has a _night variant. Each _skin getter forwards to the plain id
         * in both modes.
         */
        fun ic_save_album_skin() = ic_save_album()

        /**
         * ic_share_me_skin
         */
        fun ic_share_me() = R.mipmap.ic_share_me
        fun ic_share_me_skin() = ic_share_me()

        /**
         * icon_check_nor_skin
         */
        fun icon_check_nor() = R.mipmap.icon_check_nor
        /**
         * The check pair differs from the numbered _nor/_sel pairs above: both states return the
         * same id in light and dark mode.
         */
        fun icon_check_nor_skin() = icon_check_nor()

        /**
         * icon_check_sel_skin
         */
        fun icon_check_sel() = R.mipmap.icon_check_sel
        fun icon_check_sel_skin() = icon_check_sel()

        /**
         * icon_chat_add_group_skin
         */
        fun icon_chat_add_group() = R.mipmap.icon_chat_add_group
        /**
         * The chat icons are mode-independent. Their _skin getters only forward.
         */
        fun icon_chat_add_group_skin() = icon_chat_add_group()

        /**
         * icon_chat_all_read_skin
         */
        fun icon_chat_all_read() = R.mipmap.icon_chat_all_read
        fun icon_chat_all_read_skin() = icon_chat_all_read()

        /**
         * icon_chat_helper_skin
         */
        fun icon_chat_helper() = R.mipmap.icon_chat_helper
        fun icon_chat_helper_skin() = icon_chat_helper()

        /**
         * icon_chat_mute_skin
         */
        fun icon_chat_mute() = R.mipmap.icon_chat_mute
        fun icon_chat_mute_skin() = icon_chat_mute()

        /**
         * icon_chat_pop_add_friend_skin
         */
        fun icon_chat_pop_add_friend() = R.mipmap.icon_chat_pop_add_friend
        fun icon_chat_pop_add_friend_skin() = icon_chat_pop_add_friend()


        /**
         * icon_chat_pop_create_group_skin
         */
        fun icon_chat_pop_create_group() = R.mipmap.icon_chat_pop_create_group
        fun icon_chat_pop_create_group_skin() = icon_chat_pop_create_group()


        /**
         * icon_chat_pop_scan_skin
         */
        fun icon_chat_pop_scan() = R.mipmap.icon_chat_pop_scan
        fun icon_chat_pop_scan_skin() = icon_chat_pop_scan()


        /**
         * icon_chat_sys_skin
         */
        fun icon_chat_sys() = R.mipmap.icon_chat_sys
        fun icon_chat_sys_skin() = icon_chat_sys()

        /**
         * icon_contract_bottom_dialog_close_skin
         */
        fun icon_contract_bottom_dialog_close() = R.mipmap.icon_contract_bottom_dialog_close
        /**
         * The contract icons and backgrounds, including the _sel and _nor states below, return the
         * same id whatever mIsDark holds. Giving any of them a _night image means adding a
         * conditional like the one on the default image near the top of this class.
         */
        fun icon_contract_bottom_dialog_close_skin() = icon_contract_bottom_dialog_close()

        /**
         * icon_contract_detail_join_dialog_tip_skin
         */
        fun icon_contract_detail_join_dialog_tip() = R.mipmap.icon_contract_detail_join_dialog_tip
        fun icon_contract_detail_join_dialog_tip_skin() = icon_contract_detail_join_dialog_tip()

        /**
         * icon_contract_detail_join_tip_bg_skin
         */
        fun icon_contract_detail_join_tip_bg() = R.mipmap.icon_contract_detail_join_tip_bg
        fun icon_contract_detail_join_tip_bg_skin() = icon_contract_detail_join_tip_bg()

        /**
         * icon_contract_explain_skin
         */
        fun icon_contract_explain() = R.mipmap.icon_contract_explain
        fun icon_contract_explain_skin() = icon_contract_explain()

        /**
         * icon_contract_good_skin
         */
        fun icon_contract_good() = R.mipmap.icon_contract_good
        fun icon_contract_good_skin() = icon_contract_good()

        /**
         * icon_contract_good_sel_skin
         */
        fun icon_contract_good_sel() = R.mipmap.icon_contract_good_sel
        fun icon_contract_good_sel_skin() = icon_contract_good_sel()


        /**
         * icon_contract_group_name_skin
         */
        fun icon_contract_group_name() = R.mipmap.icon_contract_group_name
        fun icon_contract_group_name_skin() = icon_contract_group_name()


        /**
         * icon_contract_image_click_up_skin
         */
        fun icon_contract_image_click_up() = R.mipmap.icon_contract_image_click_up
        fun icon_contract_image_click_up_skin() = icon_contract_image_click_up()


        /**
         * icon_contract_join_tip_nor_skin
         */
        fun icon_contract_join_tip_nor() = R.mipmap.icon_contract_join_tip_nor
        fun icon_contract_join_tip_nor_skin() = icon_contract_join_tip_nor()

        /**
         * icon_contract_join_tip_sel_skin
         */
        fun icon_contract_join_tip_sel() = R.mipmap.icon_contract_join_tip_sel
        fun icon_contract_join_tip_sel_skin() = icon_contract_join_tip_sel()

        /**
         * icon_contract_notify_skin
         */
        fun icon_contract_notify() = R.mipmap.icon_contract_notify
        fun icon_contract_notify_skin() = icon_contract_notify()

        /**
         * icon_contract_people_skin
         */
        fun icon_contract_people() = R.mipmap.icon_contract_people
        fun icon_contract_people_skin() = icon_contract_people()

        /**
         * icon_contract_pulish_add_skin
         */
        fun icon_contract_pulish_add() = R.mipmap.icon_contract_pulish_add
        fun icon_contract_pulish_add_skin() = icon_contract_pulish_add()

        /**
         * icon_contract_setting_skin
         */
        fun icon_contract_setting() = R.mipmap.icon_contract_setting
        fun icon_contract_setting_skin() = icon_contract_setting()

        /**
         * icon_contract_setting_top_bg_skin
         */
        fun icon_contract_setting_top_bg() = R.mipmap.icon_contract_setting_top_bg
        fun icon_contract_setting_top_bg_skin() = icon_contract_setting_top_bg()


        /**
         * icon_contract_share_skin
         */
        fun icon_contract_share() = R.mipmap.icon_contract_share
        fun icon_contract_share_skin() = icon_contract_share()

        /**
         * icon_contract_share_lahei_skin
         */
        fun icon_contract_share_lahei() = R.mipmap.icon_contract_share_lahei
        fun icon_contract_share_lahei_skin() = icon_contract_share_lahei()


    }
}
