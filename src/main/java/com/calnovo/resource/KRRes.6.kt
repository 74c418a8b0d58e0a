package com.calnovo.resource

object KRRes {

    // Colour resource ids; the _skin variants of day/night colours return the night id in dark mode.
    open class colors {
        /**
         * Every accessor reads a compile-time R.color field. Renaming or deleting a colour
         * resource therefore breaks this file at build time rather than at runtime, and a rename
         * has to be made here as well.
         */
        fun common_secondary_dn_800_90_y4(): Int {
            return R.color.common_secondary_dn_800_90_y4

        }

        /**
         * This _skin accessor has no dark branch. It returns the same id as
         * common_secondary_dn_800_90_y4 in both modes, so switching dark mode does not change what
         * it yields.
         */
        fun common_secondary_dn_800_90_y4_skin(): Int {
            return R.color.common_secondary_dn_800_90_y4

        }

        fun common_secondary_dn_800_alpha_50_50(): Int {
            return R.color.common_secondary_dn_800_alpha_50_50

        }

        fun common_secondary_dn_800_alpha_50_50_night(): Int {
            // The plain and _night accessors never look at the mode flag. Use them to pin a colour
            // to one theme, and use the _skin form to follow the current mode.
            return R.color.common_secondary_dn_800_alpha_50_50_night

        }

        fun common_secondary_dn_800_alpha_50_50_skin(): Int {
            // The mode flag is read through KRRes.getMIsDark() on every call, so the id reflects
            // dark mode at the moment of the call. An id stored earlier keeps the old mode's
            // colour until the caller asks again. Every _skin accessor that has a _night partner
            // follows this same pattern.
            if (KRRes.getMIsDark()) {
                return R.color.common_secondary_dn_800_alpha_50_50_night
            }
            return R.color.common_secondary_dn_800_alpha_50_50

        }


        fun common_secondary_dn_800_night(): Int {
            return R.color.common_secondary_dn_800_night

        }

        /**
         * To add a colour that follows dark mode, pair a _night resource with a _skin accessor of
         * this shape. The day id is returned whenever the flag is false.
         */
        fun common_secondary_dn_800_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_secondary_dn_800_night
            }
            return R.color.common_secondary_dn_800

        }


        fun common_secondary_y4_500_60(): Int {
            return R.color.common_secondary_y4_500_60

        }

        /**
         * Like every _skin accessor without a _night partner, this returns the plain id whatever
         * the mode. Only the resource files decide how it looks in dark mode.
         */
        fun common_secondary_y4_500_60_skin(): Int {
            return R.color.common_secondary_y4_500_60

        }

        fun common_success_10(): Int {
            return R.color.common_success_10

        }

        fun common_success_100(): Int {
            return R.color.common_success_100

        }

        fun common_success_100_skin(): Int {
            return R.color.common_success_100

        }

        /**
         * Accessors are kept in plain ASCII order of their names. Digits sort before the
         * underscore, so common_success_100 and common_success_100_skin come before
         * common_success_10_skin. New entries fit into the same order.
         */
        fun common_success_10_skin(): Int {
            return R.color.common_success_10

        }

        fun common_success_200(): Int {
            return R.color.common_success_200

        }

        fun common_success_200_skin(): Int {
            return R.color.common_success_200

        }

        fun common_success_300(): Int {
            return R.color.common_success_300

        }

        fun common_success_300_skin(): Int {
            return R.color.common_success_300

        }

        fun common_success_400(): Int {
            return R.color.common_success_400

        }

        fun common_success_400_alpha_0(): Int {
            return R.color.common_success_400_alpha_0

        }

        fun common_success_400_alpha_06(): Int {
            return R.color.common_success_400_alpha_06

        }

        fun common_success_400_alpha_06_skin(): Int {
            return R.color.common_success_400_alpha_06

        }

        fun common_success_400_alpha_0_skin(): Int {
            return R.color.common_success_400_alpha_0

        }

        fun common_success_400_alpha_10(): Int {
            return R.color.common_success_400_alpha_10

        }

        fun common_success_400_alpha_10_skin(): Int {
            return R.color.common_success_400_alpha_10

        }

        fun common_success_400_alpha_20(): Int {
            return R.color.common_success_400_alpha_20

        }

        fun common_success_400_alpha_20_skin(): Int {
            return R.color.common_success_400_alpha_20

        }

        fun common_success_400_skin(): Int {
            return R.color.common_success_400

        }

        fun common_success_50(): Int {
            return R.color.common_success_50

        }

        fun common_success_500(): Int {
            return R.color.common_success_500

        }

        fun common_success_500_skin(): Int {
            return R.color.common_success_500

        }

        fun common_success_50_skin(): Int {
            return R.color.common_success_50

        }

        fun common_success_600(): Int {
            return R.color.common_success_600

        }

        fun common_success_600_skin(): Int {
            return R.color.common_success_600

        }

        fun common_success_700(): Int {
            return R.color.common_success_700

        }

        fun common_success_700_skin(): Int {
            return R.color.common_success_700

        }

        fun common_success_800(): Int {
            return R.color.common_success_800

        }

        fun common_success_800_skin(): Int {
            return R.color.common_success_800

        }

        fun common_success_900(): Int {
            return R.color.common_success_900

        }

        fun common_success_900_skin(): Int {
            return R.color.common_success_900

        }

        fun common_success_950(): Int {
            return R.color.common_success_950

        }

        fun common_success_950_skin(): Int {
            return R.color.common_success_950

        }

        fun common_tertiary_10(): Int {
            return R.color.common_tertiary_10

        }

        fun common_tertiary_100(): Int {
            return R.color.common_tertiary_100

        }

        fun common_tertiary_100_skin(): Int {
            return R.color.common_tertiary_100

        }

        fun common_tertiary_10_skin(): Int {
            return R.color.common_tertiary_10

        }

        fun common_tertiary_200(): Int {
            return R.color.common_tertiary_200

        }

        fun common_tertiary_200_skin(): Int {
            return R.color.common_tertiary_200

        }

        fun common_tertiary_300(): Int {
            return R.color.common_tertiary_300

        }

        fun common_tertiary_300_skin(): Int {
            return R.color.common_tertiary_300

        }

        fun common_tertiary_400(): Int {
            return R.color.common_tertiary_400

        }

        fun common_tertiary_400_alpha_06(): Int {
            return R.color.common_tertiary_400_alpha_06

        }

        fun common_tertiary_400_alpha_06_skin(): Int {
            return R.color.common_tertiary_400_alpha_06

        }

        fun common_tertiary_400_skin(): Int {
            return R.color.common_tertiary_400

        }

        fun common_tertiary_50(): Int {
            return R.color.common_tertiary_50

        }

        fun common_tertiary_500(): Int {
            return R.color.common_tertiary_500

        }

        fun common_tertiary_500_alpha_0(): Int {
            return R.color.common_tertiary_500_alpha_0

        }

        fun common_tertiary_500_alpha_0_skin(): Int {
            return R.color.common_tertiary_500_alpha_0

        }

        fun common_tertiary_500_alpha_10(): Int {
            return R.color.common_tertiary_500_alpha_10

        }

        fun common_tertiary_500_alpha_10_skin(): Int {
            return R.color.common_tertiary_500_alpha_10

        }

        fun common_tertiary_500_alpha_20(): Int {
            return R.color.common_tertiary_500_alpha_20

        }

        fun common_tertiary_500_alpha_20_skin(): Int {
            return R.color.common_tertiary_500_alpha_20

        }

        fun common_tertiary_500_skin(): Int {
            return R.color.common_tertiary_500

        }

        fun common_tertiary_50_skin(): Int {
            return R.color.common_tertiary_50

        }

        fun common_tertiary_600(): Int {
            return R.color.common_tertiary_600

        }

        fun common_tertiary_600_skin(): Int {
            return R.color.common_tertiary_600

        }

        fun common_tertiary_700(): Int {
            return R.color.common_tertiary_700

        }

        fun common_tertiary_700_skin(): Int {
            return R.color.common_tertiary_700

        }

        fun common_tertiary_800(): Int {
            return R.color.common_tertiary_800

        }

        fun common_tertiary_800_skin(): Int {
            return R.color.common_tertiary_800

        }

        fun common_tertiary_900(): Int {
            return R.color.common_tertiary_900

        }

        fun common_tertiary_900_skin(): Int {
            return R.color.common_tertiary_900

        }

        fun common_tertiary_950(): Int {
            return R.color.common_tertiary_950

        }

        fun common_tertiary_950_skin(): Int {
            return R.color.common_tertiary_950

        }

        fun common_warning_10(): Int {
            return R.color.common_warning_10

        }

        fun common_warning_100(): Int {
            return R.color.common_warning_100

        }

        fun common_warning_100_skin(): Int {
            return R.color.common_warning_100

        }

        fun common_warning_10_skin(): Int {
            return R.color.common_warning_10

        }

        fun common_warning_200(): Int {
            return R.color.common_warning_200

        }

        fun common_warning_200_skin(): Int {
            return R.color.common_warning_200

        }

        fun common_warning_300(): Int {
            return R.color.common_warning_300

        }

        fun common_warning_300_skin(): Int {
            return R.color.common_warning_300

        }

        fun common_warning_400(): Int {
            return R.color.common_warning_400

        }

        fun common_warning_400_alpha_0(): Int {
            return R.color.common_warning_400_alpha_0

        }

        fun common_warning_400_alpha_0_skin(): Int {
            return R.color.common_warning_400_alpha_0

        }

        fun common_warning_400_alpha_10(): Int {
            return R.color.common_warning_400_alpha_10

        }

        fun common_warning_400_alpha_10_skin(): Int {
            return R.color.common_warning_400_alpha_10

        }

        fun common_warning_400_alpha_20(): Int {
            return R.color.common_warning_400_alpha_20

        }

        fun common_warning_400_alpha_20_skin(): Int {
            return R.color.common_warning_400_alpha_20

        }

        fun common_warning_400_alpha_40(): Int {
            return R.color.common_warning_400_alpha_40

        }

        fun common_warning_400_alpha_40_skin(): Int {
            return R.color.common_warning_400_alpha_40

        }

        fun common_warning_400_skin(): Int {
            return R.color.common_warning_400

        }

        fun common_warning_50(): Int {
            return R.color.common_warning_50

        }

        fun common_warning_500(): Int {
            return R.color.common_warning_500

        }

        fun common_warning_500_alpha_30(): Int {
            return R.color.common_warning_500_alpha_30

        }

        fun common_warning_500_alpha_30_skin(): Int {
            return R.color.common_warning_500_alpha_30

        }

        fun common_warning_500_skin(): Int {
            return R.color.common_warning_500

        }

        fun common_warning_50_skin(): Int {
            return R.color.common_warning_50

        }

        fun common_warning_600(): Int {
            return R.color.common_warning_600

        }

        fun common_warning_600_skin(): Int {
            return R.color.common_warning_600

        }

        fun common_warning_700(): Int {
            return R.color.common_warning_700

        }

        fun common_warning_700_skin(): Int {
            return R.color.common_warning_700

        }

        fun common_warning_800(): Int {
            return R.color.common_warning_800

        }

        fun common_warning_800_skin(): Int {
            return R.color.common_warning_800

        }

        fun common_warning_900(): Int {
            return R.color.common_warning_900

        }

        fun common_warning_900_skin(): Int {
            return R.color.common_warning_900

        }

        fun common_warning_dn_400(): Int {
            return R.color.common_warning_dn_400

        }

        fun common_warning_dn_400_night(): Int {
            return R.color.common_warning_dn_400_night

        }

        fun common_warning_dn_400_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_warning_dn_400_night
            }
            return R.color.common_warning_dn_400

        }


        fun common_white_alpha_02(): Int {
            return R.color.common_white_alpha_02

        }

        fun common_white_alpha_02_skin(): Int {
            return R.color.common_white_alpha_02

        }

        fun common_white_alpha_04(): Int {
            return R.color.common_white_alpha_04

        }

        fun common_white_alpha_04_skin(): Int {
            return R.color.common_white_alpha_04

        }

        fun common_white_alpha_05(): Int {
            return R.color.common_white_alpha_05

        }

        fun common_white_alpha_05_skin(): Int {
            return R.color.common_white_alpha_05

        }

        fun common_white_alpha_06(): Int {
            return R.color.common_white_alpha_06

        }

        fun common_white_alpha_06_skin(): Int {
            return R.color.common_white_alpha_06

        }

        fun common_white_alpha_08(): Int {
            return R.color.common_white_alpha_08

        }

        fun common_white_alpha_08_skin(): Int {
            return R.color.common_white_alpha_08

        }

        fun common_white_alpha_10(): Int {
            return R.color.common_white_alpha_10

        }

        fun common_white_alpha_10_skin(): Int {
            return R.color.common_white_alpha_10

        }

        fun common_white_alpha_20(): Int {
            return R.color.common_white_alpha_20

        }

        fun common_white_alpha_20_skin(): Int {
            return R.color.common_white_alpha_20

        }

        fun common_white_alpha_30(): Int {
            return R.color.common_white_alpha_30

        }

        fun common_white_alpha_30_skin(): Int {
            return R.color.common_white_alpha_30

        }

        fun common_white_alpha_33(): Int {
            return R.color.common_white_alpha_33

        }

        fun common_white_alpha_33_skin(): Int {
            return R.color.common_white_alpha_33

        }

        fun common_white_alpha_40(): Int {
            return R.color.common_white_alpha_40

        }

        fun common_white_alpha_40_skin(): Int {
            return R.color.common_white_alpha_40

        }

        fun common_white_alpha_50(): Int {
            return R.color.common_white_alpha_50

        }

        fun common_white_alpha_50_skin(): Int {
            return R.color.common_white_alpha_50

        }

        fun common_white_alpha_60(): Int {
            return R.color.common_white_alpha_60

        }

        fun common_white_alpha_60_skin(): Int {
            return R.color.common_white_alpha_60

        }

        fun common_white_alpha_70(): Int {
            return R.color.common_white_alpha_70

        }

        fun common_white_alpha_70_skin(): Int {
            return R.color.common_white_alpha_70

        }

        fun common_white_alpha_75(): Int {
            return R.color.common_white_alpha_75

        }

        fun common_white_alpha_75_skin(): Int {
            return R.color.common_white_alpha_75

        }

        fun common_white_alpha_80(): Int {
            return R.color.common_white_alpha_80

        }

        fun common_white_alpha_80_skin(): Int {
            return R.color.common_white_alpha_80

        }

        fun common_white_alpha_90(): Int {
            return R.color.common_white_alpha_90

        }

        fun common_white_alpha_90_skin(): Int {
            return R.color.common_white_alpha_90

        }

        fun common_white_alpha_94(): Int {
            return R.color.common_white_alpha_94

        }

        fun common_white_alpha_94_skin(): Int {
            return R.color.common_white_alpha_94

        }

        fun common_white_dn_00(): Int {
            return R.color.common_white_dn_00

        }

        fun common_white_dn_00_night(): Int {
            return R.color.common_white_dn_00_night

        }

        fun common_white_dn_00_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_00_night
            }
            return R.color.common_white_dn_00

        }


        fun common_white_dn_04(): Int {
            return R.color.common_white_dn_04

        }

        fun common_white_dn_04_night(): Int {
            return R.color.common_white_dn_04_night

        }

        fun common_white_dn_04_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_04_night
            }
            return R.color.common_white_dn_04

        }


        fun common_white_dn_08(): Int {
            return R.color.common_white_dn_08

        }

        fun common_white_dn_08_night(): Int {
            return R.color.common_white_dn_08_night

        }

        fun common_white_dn_08_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_08_night
            }
            return R.color.common_white_dn_08

        }


        fun common_white_dn_10(): Int {
            return R.color.common_white_dn_10

        }

        fun common_white_dn_10_night(): Int {
            return R.color.common_white_dn_10_night

        }

        fun common_white_dn_10_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_10_night
            }
            return R.color.common_white_dn_10

        }


        fun common_white_dn_40(): Int {
            return R.color.common_white_dn_40

        }

        fun common_white_dn_40_night(): Int {
            return R.color.common_white_dn_40_night

        }

        fun common_white_dn_40_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_40_night
            }
            return R.color.common_white_dn_40

        }


        fun common_white_dn_50(): Int {
            return R.color.common_white_dn_50

        }

        fun common_white_dn_50_alpha_10(): Int {
            return R.color.common_white_dn_50_alpha_10

        }

        fun common_white_dn_50_alpha_10_night(): Int {
            return R.color.common_white_dn_50_alpha_10_night

        }

        fun common_white_dn_50_alpha_10_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_50_alpha_10_night
            }
            return R.color.common_white_dn_50_alpha_10

        }


        fun common_white_dn_50_night(): Int {
            return R.color.common_white_dn_50_night

        }

        fun common_white_dn_50_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_50_night
            }
            return R.color.common_white_dn_50

        }


        /**
         * The 30B suffix is part of the resource name as it stands. The day and night ids differ
         * only by the _night suffix, and both fields must exist in R.color for this to compile.
         */
        fun common_white_dn_80_alpha_30B(): Int {
            return R.color.common_white_dn_80_alpha_30B

        }

        fun common_white_dn_80_alpha_30B_night(): Int {
            return R.color.common_white_dn_80_alpha_30B_night

        }

        fun common_white_dn_80_alpha_30B_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_80_alpha_30B_night
            }
            return R.color.common_white_dn_80_alpha_30B

        }


        fun common_white_dn_90(): Int {
            return R.color.common_white_dn_90

        }

        fun common_white_dn_90_night(): Int {
            return R.color.common_white_dn_90_night

        }

        fun common_white_dn_90_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_90_night
            }
            return R.color.common_white_dn_90

        }


        fun common_white_dn_S800(): Int {
            return R.color.common_white_dn_S800

        }

        fun common_white_dn_S800_night(): Int {
            return R.color.common_white_dn_S800_night

        }

        fun common_white_dn_S800_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_S800_night
            }
            return R.color.common_white_dn_S800

        }


        fun common_white_dn_S900(): Int {
            return R.color.common_white_dn_S900

        }

        fun common_white_dn_S900_night(): Int {
            return R.color.common_white_dn_S900_night

        }

        fun common_white_dn_S900_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.common_white_dn_S900_night
            }
            return R.color.common_white_dn_S900

        }


        fun detail_bet_type_text_select(): Int {
            return R.color.detail_bet_type_text_select

        }

        fun detail_bet_type_text_select_night(): Int {
            return R.color.detail_bet_type_text_select_night

        }

        fun detail_bet_type_text_select_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.detail_bet_type_text_select_night
            }
            return R.color.detail_bet_type_text_select

        }


        fun detail_bet_type_text_unselect(): Int {
            return R.color.detail_bet_type_text_unselect

        }

        fun detail_bet_type_text_unselect_night(): Int {
            return R.color.detail_bet_type_text_unselect_night

        }

        fun detail_bet_type_text_unselect_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.detail_bet_type_text_unselect_night
            }
            return R.color.detail_bet_type_text_unselect

        }


        fun detail_child_menu_bg(): Int {
            return R.color.detail_child_menu_bg

        }

        fun detail_child_menu_bg_skin(): Int {
            return R.color.detail_child_menu_bg

        }

        fun detail_magic_title(): Int {
            return R.color.detail_magic_title

        }

        fun detail_magic_title_skin(): Int {
            return R.color.detail_magic_title

        }

        fun detail_select_block_bottom(): Int {
            return R.color.detail_select_block_bottom

        }

        fun detail_select_block_bottom_night(): Int {
            return R.color.detail_select_block_bottom_night

        }

        fun detail_select_block_bottom_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.detail_select_block_bottom_night
            }
            return R.color.detail_select_block_bottom

        }


        fun detail_select_block_top(): Int {
            return R.color.detail_select_block_top

        }

        fun detail_select_block_top_night(): Int {
            return R.color.detail_select_block_top_night

        }

        fun detail_select_block_top_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.detail_select_block_top_night
            }
            return R.color.detail_select_block_top

        }


        fun detail_title_normal_color(): Int {
            return R.color.detail_title_normal_color

        }

        fun detail_title_normal_color_night(): Int {
            return R.color.detail_title_normal_color_night

        }

        fun detail_title_normal_color_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.detail_title_normal_color_night
            }
            return R.color.detail_title_normal_color

        }


        fun error_400(): Int {
            return R.color.error_400

        }

        fun error_400_skin(): Int {
            return R.color.error_400

        }

        fun main_service_anchor_line(): Int {
            return R.color.main_service_anchor_line

        }

        fun main_service_anchor_line_night(): Int {
            return R.color.main_service_anchor_line_night

        }

        fun main_service_anchor_line_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.main_service_anchor_line_night
            }
            return R.color.main_service_anchor_line

        }


        fun main_service_top_bg(): Int {
            return R.color.main_service_top_bg

        }

        fun main_service_top_bg_night(): Int {
            return R.color.main_service_top_bg_night

        }

        fun main_service_top_bg_skin(): Int {
            if (KRRes.getMIsDark()) {
                return R.color.main_service_top_bg_night
            }
            return R.color.main_service_top_bg

        }


        fun main_service_withdraw_bg(): Int {
            return R.color.main_service_withdraw_bg

        }

        fun main_service_withdraw_bg_skin(): Int {
            return R.color.main_service_withdraw_bg

        }

        fun migration_gradient_00(): Int {
            return R.color.migration_gradient_00

        }

        fun migration_gradient_00_skin(): Int {
            return R.color.migration_gradient_00

        }

        fun migration_gradient_01(): Int {
            return R.color.migration_gradient_01

        }

        fun migration_gradient_01_skin(): Int {
            return R.color.migration_gradient_01

        }

        fun transparent(): Int {
            return R.color.transparent

        }

        /**
         * Returns the same id as transparent in both modes, because there is no dark branch here.
         */
        fun transparent_skin(): Int {
            return R.color.transparent

        }

        /**
         * A hex-like suffix does not make the return a colour value. It is still a resource id,
         * and the colour itself is whatever the resource of that name resolves to.
         */
        fun y_339DA4(): Int {
            return R.color.y_339DA4

        }

        fun y_339DA4_skin(): Int {
            return R.color.y_339DA4

        }

        fun y_45b784(): Int {
            return R.color.y_45b784

        }

        fun y_45b784_skin(): Int {
            return R.color.y_45b784

        }

        fun y_4CCCBC(): Int {
            return R.color.y_4CCCBC

        }

        fun y_4CCCBC_skin(): Int {
            return R.color.y_4CCCBC

        }

        fun y_5C7BC9(): Int {
            return R.color.y_5C7BC9

        }

        fun y_5C7BC9_skin(): Int {
            return R.color.y_5C7BC9

        }

        fun y_628bc6(): Int {
            return R.color.y_628bc6

        }

        fun y_628bc6_skin(): Int {
            return R.color.y_628bc6

        }

        fun y_68AEE1(): Int {
            return R.color.y_68AEE1

        }

        fun y_68AEE1_skin(): Int {
            return R.color.y_68AEE1

        }

        fun y_6bdbb8(): Int {
            return R.color.y_6bdbb8

        }

        fun y_6bdbb8_skin(): Int {
            return R.color.y_6bdbb8

        }

        fun y_7E61F3(): Int {
            return R.color.y_7E61F3

        }

        fun y_7E61F3_skin(): Int {
            return R.color.y_7E61F3

        }

        fun y_92b8ee(): Int {
            return R.color.y_92b8ee

        }

        fun y_92b8ee_skin(): Int {
            return R.color.y_92b8ee

        }

        fun y_AA9CFC(): Int {
            return R.color.y_AA9CFC

        }

        fun y_AA9CFC_skin(): Int {
            return R.color.y_AA9CFC

        }

        fun y_D6A954(): Int {
            return R.color.y_D6A954

        }

        fun y_D6A954_skin(): Int {
            return R.color.y_D6A954

        }

        fun y_E5C78F(): Int {
            return R.color.y_E5C78F

        }

        fun y_E5C78F_skin(): Int {
            return R.color.y_E5C78F

        }

        fun y_FC567E(): Int {
            return R.color.y_FC567E

        }

        fun y_FC567E_skin(): Int {
            return R.color.y_FC567E

        }

        fun y_FFAB6E(): Int {
            return R.color.y_FFAB6E

        }

        fun y_FFAB6E_skin(): Int {
            return R.color.y_FFAB6E

        }

        /**
         * In ASCII order uppercase letters sort before lowercase, which is why y_FFAB6E precedes
         * y_bca1f1. The case of these names is part of the R.color field name and must match it
         * exactly.
         */
        fun y_bca1f1(): Int {
            return R.color.y_bca1f1

        }

        fun y_bca1f1_skin(): Int {
            return R.color.y_bca1f1

        }

        fun y_d2b496(): Int {
            return R.color.y_d2b496

        }

        fun y_d2b496_skin(): Int {
            return R.color.y_d2b496

        }

        fun y_d57074(): Int {
            return R.color.y_d57074

        }

    }

}
