package com.calnovo.resource

/**
 * KRRes is only a namespace. colors is a nested open class rather than an object, so callers work
 * through an instance, and a subclass can override any lookup to hand back a different id for the
 * same name.
 */
object KRRes {

    // Colour resource ids; the dark-aware _skin lookups pick the _night id while mIsDark is set.
    open class colors {

        /**
         * Every method here returns an Android resource id, not an ARGB value. Resolve it against
         * a Context, for example with ContextCompat.getColor, before drawing. The plain,
         * unsuffixed lookups never read mIsDark.
         */
        open fun common_error_400_alpha_0(): Int {
            return R.color.common_error_400_alpha_0 }

        open fun common_error_400_alpha_02(): Int {
            return R.color.common_error_400_alpha_02 }

        /**
         * This _skin lookup returns the very same id as its plain twin. Flipping mIsDark changes
         * nothing here; only an override in a subclass can make the skinned result differ.
         */
        open fun common_error_400_alpha_02_skin(): Int {
            return R.color.common_error_400_alpha_02 }

        open fun common_error_400_alpha_06(): Int {
            return R.color.common_error_400_alpha_06 }

        open fun common_error_400_alpha_06_skin(): Int {
            return R.color.common_error_400_alpha_06 }

        open fun common_error_400_alpha_0_skin(): Int {
            return R.color.common_error_400_alpha_0 }

        open fun common_error_400_alpha_10(): Int {
            return R.color.common_error_400_alpha_10 }

        open fun common_error_400_alpha_10_skin(): Int {
            return R.color.common_error_400_alpha_10 }

        open fun common_error_400_alpha_20(): Int {
            return R.color.common_error_400_alpha_20 }

        open fun common_error_400_alpha_20_skin(): Int {
            return R.color.common_error_400_alpha_20 }

        open fun common_error_400_alpha_30(): Int {
            return R.color.common_error_400_alpha_30 }

        open fun common_error_400_alpha_30_skin(): Int {
            return R.color.common_error_400_alpha_30 }

        open fun common_error_400_alpha_40(): Int {
            return R.color.common_error_400_alpha_40 }

        open fun common_error_400_alpha_40_skin(): Int {
            return R.color.common_error_400_alpha_40 }

        open fun common_error_400_alpha_50(): Int {
            return R.color.common_error_400_alpha_50 }

        open fun common_error_400_alpha_50_skin(): Int {
            return R.color.common_error_400_alpha_50 }

        open fun common_error_400_skin(): Int {
            return R.color.common_error_400 }

        /**
         * common_error_4_skin returns R.color.common_error_4 whatever mIsDark holds. It has no
         * plain twin in this class.
         */
        open fun common_error_4_skin(): Int {
            return R.color.common_error_4 }

        open fun common_error_5(): Int {
            return R.color.common_error_5 }

        open fun common_error_50(): Int {
            return R.color.common_error_50 }

        open fun common_error_500(): Int {
            return R.color.common_error_500 }

        open fun common_error_500_alpha_02(): Int {
            return R.color.common_error_500_alpha_02 }

        open fun common_error_500_alpha_02_skin(): Int {
            return R.color.common_error_500_alpha_02 }

        open fun common_error_500_alpha_12(): Int {
            return R.color.common_error_500_alpha_12 }

        open fun common_error_500_alpha_12_skin(): Int {
            return R.color.common_error_500_alpha_12 }

        open fun common_error_500_alpha_40(): Int {
            return R.color.common_error_500_alpha_40 }

        open fun common_error_500_alpha_40_skin(): Int {
            return R.color.common_error_500_alpha_40 }

        open fun common_error_500_skin(): Int {
            return R.color.common_error_500 }

        open fun common_error_50_skin(): Int {
            return R.color.common_error_50 }

        open fun common_error_5_skin(): Int {
            return R.color.common_error_5 }

        open fun common_error_600(): Int {
            return R.color.common_error_600 }

        open fun common_error_600_skin(): Int {
            return R.color.common_error_600 }

        open fun common_error_700(): Int {
            return R.color.common_error_700 }

        open fun common_error_700_skin(): Int {
            return R.color.common_error_700 }

        open fun common_error_800(): Int {
            return R.color.common_error_800 }

        open fun common_error_800_skin(): Int {
            return R.color.common_error_800 }

        open fun common_error_900(): Int {
            return R.color.common_error_900 }

        open fun common_error_900_skin(): Int {
            return R.color.common_error_900 }

        open fun common_error_950(): Int {
            return R.color.common_error_950 }

        open fun common_error_950_skin(): Int {
            return R.color.common_error_950 }

        open fun common_error_dn_400(): Int {
            return R.color.common_error_dn_400 }

        /**
         * A _night lookup always returns the night id, whatever mIsDark holds. Use it when the
         * dark colour is wanted explicitly, even in light mode.
         */
        open fun common_error_dn_400_night(): Int {
            return R.color.common_error_dn_400_night }

        /**
         * mIsDark is read on every call, not captured when the object is built. An id or colour
         * fetched before the flag changes keeps the old value, so anything holding a resolved
         * colour must ask again after a theme switch. Example: with mIsDark false this gives
         * common_error_dn_400; with it true, common_error_dn_400_night.
         */
        open fun common_error_dn_400_skin(): Int {
            return if(mIsDark) R.color.common_error_dn_400_night else R.color.common_error_dn_400 }

        open fun common_gradient_00(): Int {
            return R.color.common_gradient_00 }

        open fun common_gradient_00_alpha_50(): Int {
            return R.color.common_gradient_00_alpha_50 }

        open fun common_gradient_00_alpha_50_skin(): Int {
            return R.color.common_gradient_00_alpha_50 }

        open fun common_gradient_00_skin(): Int {
            return R.color.common_gradient_00 }

        open fun common_gradient_01(): Int {
            return R.color.common_gradient_01 }

        open fun common_gradient_01_alpha_50(): Int {
            return R.color.common_gradient_01_alpha_50 }

        open fun common_gradient_01_alpha_50_skin(): Int {
            return R.color.common_gradient_01_alpha_50 }

        open fun common_gradient_01_skin(): Int {
            return R.color.common_gradient_01 }

        open fun common_grey_100(): Int {
            return R.color.common_grey_100 }

        open fun common_grey_100_skin(): Int {
            return R.color.common_grey_100 }

        open fun common_grey_200(): Int {
            return R.color.common_grey_200 }

        open fun common_grey_200_skin(): Int {
            return R.color.common_grey_200 }

        open fun common_grey_300(): Int {
            return R.color.common_grey_300 }

        open fun common_grey_300_skin(): Int {
            return R.color.common_grey_300 }

        open fun common_grey_400(): Int {
            return R.color.common_grey_400 }

        open fun common_grey_400_skin(): Int {
            return R.color.common_grey_400 }

        open fun common_grey_50(): Int {
            return R.color.common_grey_50 }

        open fun common_grey_500(): Int {
            return R.color.common_grey_500 }

        open fun common_grey_500_skin(): Int {
            return R.color.common_grey_500 }

        open fun common_grey_50_skin(): Int {
            return R.color.common_grey_50 }

        open fun common_grey_600(): Int {
            return R.color.common_grey_600 }

        open fun common_grey_600_skin(): Int {
            return R.color.common_grey_600 }

        open fun common_grey_700(): Int {
            return R.color.common_grey_700 }

        open fun common_grey_700_skin(): Int {
            return R.color.common_grey_700 }

        open fun common_grey_800(): Int {
            return R.color.common_grey_800 }

        open fun common_grey_800_skin(): Int {
            return R.color.common_grey_800 }

        open fun common_grey_900(): Int {
            return R.color.common_grey_900 }

        open fun common_grey_900_skin(): Int {
            return R.color.common_grey_900 }

        open fun common_grey_950(): Int {
            return R.color.common_grey_950 }

        open fun common_grey_950_skin(): Int {
            return R.color.common_grey_950 }

        open fun common_grey_black(): Int {
            return R.color.common_grey_black }

        open fun common_grey_black_skin(): Int {
            return R.color.common_grey_black }

        open fun common_grey_dn_300(): Int {
            return R.color.common_grey_dn_300 }

        open fun common_grey_dn_300_night(): Int {
            return R.color.common_grey_dn_300_night }

        open fun common_grey_dn_300_skin(): Int {
            // Same call-time choice as the error dn lookup: common_grey_dn_300_night while mIsDark
            // is true, otherwise common_grey_dn_300.
            return if(mIsDark) R.color.common_grey_dn_300_night else R.color.common_grey_dn_300 }

        open fun common_neutral_weak_02(): Int {
            return R.color.common_neutral_weak_02 }

        open fun common_neutral_weak_02_skin(): Int {
            return R.color.common_neutral_weak_02 }

        open fun common_primary_10(): Int {
            return R.color.common_primary_10 }

        open fun common_primary_100(): Int {
            return R.color.common_primary_100 }

        open fun common_primary_100_skin(): Int {
            return R.color.common_primary_100 }

        open fun common_primary_10_skin(): Int {
            return R.color.common_primary_10 }

        open fun common_primary_200(): Int {
            return R.color.common_primary_200 }

        open fun common_primary_200_skin(): Int {
            return R.color.common_primary_200 }

        open fun common_primary_300(): Int {
            return R.color.common_primary_300 }

        open fun common_primary_300_alpha_40(): Int {
            return R.color.common_primary_300_alpha_40 }

        open fun common_primary_300_alpha_40_skin(): Int {
            return R.color.common_primary_300_alpha_40 }

        open fun common_primary_300_skin(): Int {
            return R.color.common_primary_300 }

        open fun common_primary_400(): Int {
            return R.color.common_primary_400 }

        open fun common_primary_400_alpha_06(): Int {
            return R.color.common_primary_400_alpha_06 }

        open fun common_primary_400_alpha_06_skin(): Int {
            return R.color.common_primary_400_alpha_06 }

        open fun common_primary_400_skin(): Int {
            return R.color.common_primary_400 }

        open fun common_primary_50(): Int {
            return R.color.common_primary_50 }

        open fun common_primary_500(): Int {
            return R.color.common_primary_500 }

        open fun common_primary_500_alpha_08(): Int {
            return R.color.common_primary_500_alpha_08 }

        open fun common_primary_500_alpha_08_dn_transparent(): Int {
            return R.color.common_primary_500_alpha_08_dn_transparent }

        open fun common_primary_500_alpha_08_dn_transparent_night(): Int {
            return R.color.common_primary_500_alpha_08_dn_transparent_night }

        open fun common_primary_500_alpha_08_dn_transparent_skin(): Int {
            // The dn_transparent pair swaps to its _night id only through this lookup. The plain
            // and _night methods above stay fixed whatever mIsDark holds.
            return if(mIsDark) R.color.common_primary_500_alpha_08_dn_transparent_night else R.color.common_primary_500_alpha_08_dn_transparent }

        open fun common_primary_500_alpha_08_skin(): Int {
            return R.color.common_primary_500_alpha_08 }

        open fun common_primary_500_alpha_10(): Int {
            return R.color.common_primary_500_alpha_10 }

        open fun common_primary_500_alpha_10_skin(): Int {
            return R.color.common_primary_500_alpha_10 }

        open fun common_primary_500_alpha_15(): Int {
            return R.color.common_primary_500_alpha_15 }

        open fun common_primary_500_alpha_15_skin(): Int {
            return R.color.common_primary_500_alpha_15 }

        open fun common_primary_500_alpha_19(): Int {
            return R.color.common_primary_500_alpha_19 }

        open fun common_primary_500_alpha_19_skin(): Int {
            return R.color.common_primary_500_alpha_19 }

        open fun common_primary_500_alpha_20(): Int {
            return R.color.common_primary_500_alpha_20 }

        open fun common_primary_500_alpha_20_skin(): Int {
            return R.color.common_primary_500_alpha_20 }

        open fun common_primary_500_alpha_30(): Int {
            return R.color.common_primary_500_alpha_30 }

        open fun common_primary_500_alpha_30_skin(): Int {
            return R.color.common_primary_500_alpha_30 }

        open fun common_primary_500_alpha_40(): Int {
            return R.color.common_primary_500_alpha_40 }

        open fun common_primary_500_alpha_40_skin(): Int {
            return R.color.common_primary_500_alpha_40 }

        open fun common_primary_500_alpha_50(): Int {
            return R.color.common_primary_500_alpha_50 }

        open fun common_primary_500_alpha_50_dn_transparent(): Int {
            return R.color.common_primary_500_alpha_50_dn_transparent }

        open fun common_primary_500_alpha_50_dn_transparent_night(): Int {
            return R.color.common_primary_500_alpha_50_dn_transparent_night }

        open fun common_primary_500_alpha_50_dn_transparent_skin(): Int {
            // The choice between the alpha_50 dn_transparent ids is made again on each call. Keep
            // both the day and _night resources defined, or this lookup fails at runtime for the
            // mode whose id has no colour behind it.
            return if(mIsDark) R.color.common_primary_500_alpha_50_dn_transparent_night else R.color.common_primary_500_alpha_50_dn_transparent }

        open fun common_primary_500_alpha_50_skin(): Int {
            return R.color.common_primary_500_alpha_50 }

        open fun common_primary_500_skin(): Int {
            return R.color.common_primary_500 }

        open fun common_primary_50_skin(): Int {
            return R.color.common_primary_50 }

        open fun common_primary_600(): Int {
            return R.color.common_primary_600 }

        open fun common_primary_600_alpha_10(): Int {
            return R.color.common_primary_600_alpha_10 }

        open fun common_primary_600_alpha_10_skin(): Int {
            return R.color.common_primary_600_alpha_10 }

        open fun common_primary_600_alpha_20(): Int {
            return R.color.common_primary_600_alpha_20 }

        open fun common_primary_600_alpha_20_skin(): Int {
            return R.color.common_primary_600_alpha_20 }

        open fun common_primary_600_skin(): Int {
            return R.color.common_primary_600 }

        open fun common_primary_700(): Int {
            return R.color.common_primary_700 }

        open fun common_primary_700_skin(): Int {
            return R.color.common_primary_700 }

        open fun common_primary_800(): Int {
            return R.color.common_primary_800 }

        open fun common_primary_800_skin(): Int {
            return R.color.common_primary_800 }

        open fun common_primary_900(): Int {
            return R.color.common_primary_900 }

        open fun common_primary_900_skin(): Int {
            return R.color.common_primary_900 }

        open fun common_primary_950(): Int {
            return R.color.common_primary_950 }

        open fun common_primary_950_skin(): Int {
            return R.color.common_primary_950 }

        open fun common_primary_bg_4(): Int {
            return R.color.common_primary_bg_4 }

        open fun common_primary_bg_4_night(): Int {
            return R.color.common_primary_bg_4_night }

        open fun common_primary_bg_4_skin(): Int {
            // The bg_4 and bg_8 lookups follow the same rule: the _night id while mIsDark is true,
            // the plain id otherwise.
            return if(mIsDark) R.color.common_primary_bg_4_night else R.color.common_primary_bg_4 }

        open fun common_primary_bg_8(): Int {
            return R.color.common_primary_bg_8 }

        open fun common_primary_bg_8_night(): Int {
            return R.color.common_primary_bg_8_night }

        open fun common_primary_bg_8_skin(): Int {
            return if(mIsDark) R.color.common_primary_bg_8_night else R.color.common_primary_bg_8 }

        open fun common_primary_d80(): Int {
            return R.color.common_primary_d80 }

        open fun common_primary_d80_skin(): Int {
            return R.color.common_primary_d80 }

        open fun common_primary_dn_10(): Int {
            return R.color.common_primary_dn_10 }

        open fun common_primary_dn_100_15B(): Int {
            return R.color.common_primary_dn_100_15B }

        open fun common_primary_dn_100_15B_night(): Int {
            return R.color.common_primary_dn_100_15B_night }

        open fun common_primary_dn_100_15B_skin(): Int {
            // The suffix after dn_ is part of the resource name as it stands. This lookup only
            // pairs common_primary_dn_100_15B with its _night form and adds no other meaning.
            return if(mIsDark) R.color.common_primary_dn_100_15B_night else R.color.common_primary_dn_100_15B }

        open fun common_primary_dn_10_04(): Int {
            return R.color.common_primary_dn_10_04 }

        open fun common_primary_dn_10_04_night(): Int {
            return R.color.common_primary_dn_10_04_night }

        open fun common_primary_dn_10_04_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_04_night else R.color.common_primary_dn_10_04 }

        open fun common_primary_dn_10_08(): Int {
            return R.color.common_primary_dn_10_08 }

        open fun common_primary_dn_10_08_night(): Int {
            return R.color.common_primary_dn_10_08_night }

        open fun common_primary_dn_10_08_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_08_night else R.color.common_primary_dn_10_08 }

        open fun common_primary_dn_10_20S(): Int {
            return R.color.common_primary_dn_10_20S }

        open fun common_primary_dn_10_20S900(): Int {
            return R.color.common_primary_dn_10_20S900 }

        open fun common_primary_dn_10_20S900_night(): Int {
            return R.color.common_primary_dn_10_20S900_night }

        open fun common_primary_dn_10_20S900_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_10_20S900_night else R.color.common_primary_dn_10_20S900 }

        /**
         * This dn_ name has no _night counterpart in this class. The lookup returns
         * R.color.common_primary_dn_10_20S in both modes and never reads mIsDark.
         */
        open fun common_primary_dn_10_20S_skin(): Int {
            return R.color.common_primary_dn_10_20S }

        open fun common_primary_dn_10_S900(): Int {
            return R.color.common_primary_dn_10_S900 }

        open fun common_primary_dn_10_S900_night(): Int {
            return R.color.common_primary_dn_10_S900_night }

        open fun common_primary_dn_10_S900_skin(): Int {
            // The S900 variant is a separate resource pair from the 20S900 one above. Each
            // switches on mIsDark independently, so renaming one does not affect the other.
            return if(mIsDark) R.color.common_primary_dn_10_S900_night else R.color.common_primary_dn_10_S900 }

        open fun common_primary_dn_10_night(): Int {
            return R.color.common_primary_dn_10_night }

        open fun common_primary_dn_10_skin(): Int {
            // The base dn_10 pair is declared after its longer-named variants, and order of
            // declaration has no effect. Each lookup reads mIsDark on its own call.
            return if(mIsDark) R.color.common_primary_dn_10_night else R.color.common_primary_dn_10 }

        open fun common_primary_dn_400_P600(): Int {
            return R.color.common_primary_dn_400_P600 }

        open fun common_primary_dn_400_P600_night(): Int {
            return R.color.common_primary_dn_400_P600_night }

        open fun common_primary_dn_400_P600_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_400_P600_night else R.color.common_primary_dn_400_P600 }

        open fun common_primary_dn_500(): Int {
            return R.color.common_primary_dn_500 }

        open fun common_primary_dn_500_P200(): Int {
            return R.color.common_primary_dn_500_P200 }

        open fun common_primary_dn_500_P200_night(): Int {
            return R.color.common_primary_dn_500_P200_night }

        open fun common_primary_dn_500_P200_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_P200_night else R.color.common_primary_dn_500_P200 }

        open fun common_primary_dn_500_P400(): Int {
            return R.color.common_primary_dn_500_P400 }

        open fun common_primary_dn_500_P400_night(): Int {
            return R.color.common_primary_dn_500_P400_night }

        open fun common_primary_dn_500_P400_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_P400_night else R.color.common_primary_dn_500_P400 }

        open fun common_primary_dn_500_P600(): Int {
            return R.color.common_primary_dn_500_P600 }

        open fun common_primary_dn_500_P600_night(): Int {
            return R.color.common_primary_dn_500_P600_night }

        open fun common_primary_dn_500_P600_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_500_P600_night else R.color.common_primary_dn_500_P600 }

        open fun common_primary_dn_500_night(): Int {
            return R.color.common_primary_dn_500_night }

        open fun common_primary_dn_500_skin(): Int {
            // dn_500 and its P200, P400 and P600 variants are four distinct resource pairs. Each
            // _skin lookup must name its own _night id; pointing one at a neighbour's id would
            // silently show the wrong shade in dark mode only.
            return if(mIsDark) R.color.common_primary_dn_500_night else R.color.common_primary_dn_500 }

        open fun common_primary_dn_50_00(): Int {
            return R.color.common_primary_dn_50_00 }

        open fun common_primary_dn_50_00_night(): Int {
            return R.color.common_primary_dn_50_00_night }

        open fun common_primary_dn_50_00_skin(): Int {
            // The dn_50 family (00, 02, 05, 20) switches to _night ids while mIsDark is true. Each
            // returns a different resource, so the ids are not interchangeable.
            return if(mIsDark) R.color.common_primary_dn_50_00_night else R.color.common_primary_dn_50_00 }

        open fun common_primary_dn_50_02(): Int {
            return R.color.common_primary_dn_50_02 }

        open fun common_primary_dn_50_02_night(): Int {
            return R.color.common_primary_dn_50_02_night }

        open fun common_primary_dn_50_02_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_02_night else R.color.common_primary_dn_50_02 }

        open fun common_primary_dn_50_05(): Int {
            return R.color.common_primary_dn_50_05 }

        open fun common_primary_dn_50_05_night(): Int {
            return R.color.common_primary_dn_50_05_night }

        open fun common_primary_dn_50_05_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_05_night else R.color.common_primary_dn_50_05 }

        open fun common_primary_dn_50_20(): Int {
            return R.color.common_primary_dn_50_20 }

        open fun common_primary_dn_50_20_night(): Int {
            return R.color.common_primary_dn_50_20_night }

        open fun common_primary_dn_50_20_skin(): Int {
            return if(mIsDark) R.color.common_primary_dn_50_20_night else R.color.common_primary_dn_50_20 }

        open fun common_primary_dn_50_30(): Int {
            return R.color.common_primary_dn_50_30 }

        /**
         * Unlike the other dn_50 lookups, this one has no _night counterpart in this class. It
         * returns R.color.common_primary_dn_50_30 in both modes.
         */
        open fun common_primary_dn_50_30_skin(): Int {
            return R.color.common_primary_dn_50_30 }

        open fun common_secondary_10(): Int {
            return R.color.common_secondary_10 }

        open fun common_secondary_100(): Int {
            return R.color.common_secondary_100 }

        open fun common_secondary_100_skin(): Int {
            return R.color.common_secondary_100 }

        open fun common_secondary_10_skin(): Int {
            return R.color.common_secondary_10 }

        open fun common_secondary_200(): Int {
            return R.color.common_secondary_200 }

        open fun common_secondary_200_alpha_50(): Int {
            return R.color.common_secondary_200_alpha_50 }

        open fun common_secondary_200_alpha_50_skin(): Int {
            return R.color.common_secondary_200_alpha_50 }

        open fun common_secondary_200_skin(): Int {
            return R.color.common_secondary_200 }

        open fun common_secondary_300(): Int {
            return R.color.common_secondary_300 }

        open fun common_secondary_300_alpha_40(): Int {
            return R.color.common_secondary_300_alpha_40 }

        open fun common_secondary_300_alpha_40_skin(): Int {
            return R.color.common_secondary_300_alpha_40 }

        open fun common_secondary_300_skin(): Int {
            return R.color.common_secondary_300 }

        open fun common_secondary_400(): Int {
            return R.color.common_secondary_400 }

        open fun common_secondary_400_skin(): Int {
            return R.color.common_secondary_400 }

        open fun common_secondary_50(): Int {
            return R.color.common_secondary_50 }

        open fun common_secondary_500(): Int {
            return R.color.common_secondary_500 }

        open fun common_secondary_500_alpha_08(): Int {
            return R.color.common_secondary_500_alpha_08 }

        open fun common_secondary_500_alpha_08_dn_black_00(): Int {
            return R.color.common_secondary_500_alpha_08_dn_black_00 }

        open fun common_secondary_500_alpha_08_dn_black_00_night(): Int {
            return R.color.common_secondary_500_alpha_08_dn_black_00_night }

        open fun common_secondary_500_alpha_08_dn_black_00_skin(): Int {
            // The dn_black_00 and dn_secondary_900 names describe two separate pairs built on the
            // same base colour. mIsDark picks between the day and _night ids of each pair
            // separately.
            return if(mIsDark) R.color.common_secondary_500_alpha_08_dn_black_00_night else R.color.common_secondary_500_alpha_08_dn_black_00 }

        open fun common_secondary_500_alpha_08_dn_secondary_900(): Int {
            return R.color.common_secondary_500_alpha_08_dn_secondary_900 }

        open fun common_secondary_500_alpha_08_dn_secondary_900_night(): Int {
            return R.color.common_secondary_500_alpha_08_dn_secondary_900_night }

        open fun common_secondary_500_alpha_08_dn_secondary_900_skin(): Int {
            return if(mIsDark) R.color.common_secondary_500_alpha_08_dn_secondary_900_night else R.color.common_secondary_500_alpha_08_dn_secondary_900 }

        open fun common_secondary_500_alpha_08_skin(): Int {
            return R.color.common_secondary_500_alpha_08 }

        open fun common_secondary_500_alpha_10(): Int {
            return R.color.common_secondary_500_alpha_10 }

        open fun common_secondary_500_alpha_10_dn_black_00(): Int {
            return R.color.common_secondary_500_alpha_10_dn_black_00 }

        open fun common_secondary_500_alpha_10_dn_black_00_night(): Int {
            return R.color.common_secondary_500_alpha_10_dn_black_00_night }

        open fun common_secondary_500_alpha_10_dn_black_00_skin(): Int {
            // Same call-time rule as the other dn_ lookups:
            // common_secondary_500_alpha_10_dn_black_00_night while mIsDark is true, otherwise the
            // plain id.
            return if(mIsDark) R.color.common_secondary_500_alpha_10_dn_black_00_night else R.color.common_secondary_500_alpha_10_dn_black_00 }

        open fun common_secondary_500_alpha_10_skin(): Int {
            return R.color.common_secondary_500_alpha_10 }

        /**
         * This plain lookup has no _skin twin in this class. Calling it never consults mIsDark,
         * and a subclass override is the only way to vary the id it returns.
         */
        open fun common_secondary_500_alpha_12(): Int {
            return R.color.common_secondary_500_alpha_12 }

    }




}
