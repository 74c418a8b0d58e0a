package com.calnovo.resource

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale

class KRRes {
    companion object {
        @JvmStatic
        val mIsDark:Boolean
            get() = AppSkin.isDark();
        /**
         * Every getXxxId lookup resolves a name in this app's own package and returns 0 when no
         * resource of that name and type exists. Callers must check for 0 before using the id.
         */
        fun getLayoutId(layoutName: String): Int {
            return c.getResources().getIdentifier(layoutName, "layout", c.getPackageName())
        }
        fun getMipMapId(name: String): Int {
            return c.getResources().getIdentifier(name, "mipmap", c.getPackageName())
        }
        /**
         * Differs from getMipMapId only by lowercasing first, so "Icon_Home" finds "icon_home".
         * Kotlin's lowercase() uses the root locale, so the device language cannot change the
         * result.
         */
        fun getMIPMapID(name: String): Int {
            return c.getResources().getIdentifier(name.lowercase(), "mipmap", c.getPackageName())
        }
        fun getColorId(colorName: String): Int {
            return c.getResources().getIdentifier(colorName, "color", c.getPackageName())
        }
        fun getDimenId(colorName: String): Int {
            return c.getResources().getIdentifier(colorName, "dimen", c.getPackageName())
        }
        fun getStyleId(styleName: String): Int {
            return c.getResources().getIdentifier(styleName, "style", c.getPackageName())
        }
        fun getStringId(stringName: String): Int {
            return c.getResources().getIdentifier(stringName, "string", c.getPackageName())
        }
        /**
         * An unknown name gives id 0, and getString(0) throws Resources.NotFoundException instead
         * of returning an empty string.
         */
        fun getStringValueById(id: String): String {
            return c.getString(getStringId(id)).stripIndent()
        }
        fun getArrays(id: String): Array<String> {
            return c.getResources().getStringArray(getStringId(id))
        }

        /**
         * The parent is declared nullable but dereferenced with !!, so a null viewGroup throws
         * NullPointerException. With attach true, inflate returns the parent; with attach false it
         * returns the new layout root.
         */
        fun loadViewLayout(viewGroup: ViewGroup?, layoutName: String, attach: Boolean): View {
            return LayoutInflater.from(viewGroup!!.context).inflate(getLayoutId(layoutName), viewGroup, attach)
        }
        /**
         * Only these two names map to a real color. Any other id, including a misspelled one,
         * yields Color.TRANSPARENT.
         */
        fun getColorValueById(id: String): Int {
            if (id == "white") return getColor(com.xtc.widget.common.R.color.white)
            if (id == "color_skeleton_loading") return getColor(com.xtc.widget.common.R.color.color_skeleton_loading)
            return Color.TRANSPARENT
        }
        fun getColorValueByHex(hexValue: String): Int { // 处理空字符串情况
            // Empty input returns transparent instead of reaching Color.parseColor.
            if (TextUtils.isEmpty(hexValue)) {
                return Color.TRANSPARENT
            }
            // Removes a trailing "0x" followed by exactly eight hex digits, matched
            // case-insensitively. Any other input passes through unchanged.
            val withoutAlpha = hexValue.replaceFirst("(?i)0x[0-9a-f]{8}$".toRegex(), "")
            var colorString = withoutAlpha
            // 生成有效的颜色字符串（#RRGGBB或#AARRGGBB）
            if (colorString.startsWith("#")) {
                // After the leading "#" is stripped, a three-digit shorthand is doubled digit by
                // digit. For example "#abc" becomes "abc", then "aabbcc".
                colorString = colorString.substring(1)
            }
            // 确保颜色字符串格式正确
            if (colorString.length == 3) {
                // 扩展RGB缩写为RRGGBB
                colorString = colorString.map { it.toString().repeat(2) }.joinToString(separator = "")
            }
            // 构建最终的颜色字符串
            var alpha = "FF"
            // Alpha stays "FF" (fully opaque) unless makeAlphaRgb supplies another value.
            var rgbColorString = colorString
            // 处理带Alpha通道的颜色（如0x99FFFFFF）
            if (withoutAlpha.length > 6) {
                // The length test uses withoutAlpha, which still holds any leading "#". So
                // "#ff0000" (7 chars) takes this branch, while "ff0000" (6) and "#abc" (4) do not.
                makeAlphaRgb(colorString, alpha, rgbColorString).also {
                    alpha = it.alpha
                    rgbColorString = it.rgbColorString
                }
            }
            // Worked values: "#abc" becomes "#FFaabbcc", and "ff0000" becomes "#FFff0000".
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // nothing here catches it.
            val finalColorString = "#$alpha$rgbColorString"
            // 转换为颜色Int值
            return Color.parseColor(finalColorString)
        }
        // 缓存第一个字母大写结果，避免重复计算
        private var mCachedCapitalChar: String? = null
        /**
         * The cache key is the system locale seen on the last recompute. It starts null, so the
         * first call always recomputes.
         */
        private var mLastSystemLanguageCode: String? = null
        private var mLastSystemCountryCode: String? = null
        /**
         * Returns "A" unless the app language is "ar" and the app country is "AE" or "SA". The
         * cache is refreshed only when Locale.getDefault() language or country changes. The
         * AppLanguage codes are not part of that check, so a change there alone returns the
         * previous result until the system locale changes.
         */
        fun getCapitalFirstChar(): String {
            // 获取系统当前语言和地区
            val currentSystemLanguageCode = Locale.getDefault().language
            // Both parts of the system locale are read on every call. The check itself is cheap;
            // only the AppLanguage reads are skipped on a cache hit.
            val currentSystemCountryCode = Locale.getDefault().country
            // 检查缓存是否有效（语言和地区均未变化）
            val isLanguageChanged = currentSystemLanguageCode != mLastSystemLanguageCode
            val isCountryChanged = currentSystemCountryCode != mLastSystemCountryCode
            // 语言或地区变化时才重新计算
            if (!isLanguageChanged && !isCountryChanged && mCachedCapitalChar != null) {
                // Reached only after an earlier call stored a value for this same system language
                // and country.
                return mCachedCapitalChar!!
            }
            // 更新缓存的系统语言和地区信息
            mLastSystemLanguageCode = currentSystemLanguageCode
            // The key is stored before the result is computed. Every path below assigns
            // mCachedCapitalChar, so key and value always match on return.
            mLastSystemCountryCode = currentSystemCountryCode
            // The decision uses the app-level codes from AppLanguage, not the system Locale read
            // above.
            val currentLanguageCode = AppLanguage.getCurrentLanguageCode()
            val currentCountryCode = AppLanguage.getCurrentCountryCode()
            // 1. 系统 APP 本身的语言必须为阿拉伯语
            if (currentLanguageCode != "ar") {
                // The default is cached as well, so later calls skip AppLanguage until the system
                // locale changes.
                mCachedCapitalChar = "A" // 缓存默认值
                return mCachedCapitalChar!!
            }
            // 2. 系统 APP 的地区必须为阿联酋或沙特阿拉伯
            val isValidAraRegion =
                    currentCountryCode == "AE" || // 阿联酋
                            currentCountryCode == "SA"    // 沙特阿拉伯
            // Country codes are compared case-sensitively, so only the uppercase "AE" and "SA"
            // match.
            if (!isValidAraRegion) {
                mCachedCapitalChar = "A" // 缓存默认值
                return mCachedCapitalChar!!
            }
            // 满足所有条件，返回阿拉伯语大写的第一个字符
            val arabicCapitalChar = "ـ"
            // Stored even though it is a constant, so the next call with an unchanged system
            // locale returns at the cache check.
            mCachedCapitalChar = arabicCapitalChar // 更新缓存
            return mCachedCapitalChar!!
        }
        /**
         * Does not read the field directly. It runs the full getCapitalFirstChar path, including
         * the locale check.
         */
        fun getCachedCapitalChar(): String = getCapitalFirstChar()
        // 直接获取日语首字符的方法
        fun getJapaneseFirstChar(): String {
            // Not cached: isNeedShowJapanese() is evaluated on every call. Any false result gives
            // "A".
            return if (isNeedShowJapanese()) {
                "リ"
            } else {
                "A" // 默认值
            }
        }
    }
    /**
     * Each function returns a color resource id (an R.color value), not a resolved color int.
     * Where a _night resource exists, the _skin form picks it when mIsDark is true and the day id
     * otherwise. A _skin form with no night resource returns the same id in both modes.
     */
    class colors {
        fun common_secondary_500_alpha_12_dn_black_00() = R.color.common_secondary_500_alpha_12_dn_black_00
        fun common_secondary_500_alpha_12_dn_black_00_night() =  R.color.common_secondary_500_alpha_12_dn_black_00_night
        /**
         * Decided when called. A caller that keeps the returned id will not follow a later skin
         * change until it calls again.
         */
        fun common_secondary_500_alpha_12_dn_black_00_skin() = if (mIsDark) R.color.common_secondary_500_alpha_12_dn_black_00_night else R.color.common_secondary_500_alpha_12_dn_black_00
        /**
         * No night resource is used here, so this returns the day id whatever mIsDark is.
         */
        fun common_secondary_500_alpha_12_skin() =  R.color.common_secondary_500_alpha_12
        fun common_secondary_500_alpha_20() = R.color.common_secondary_500_alpha_20
        fun common_secondary_500_alpha_20_skin() =  R.color.common_secondary_500_alpha_20
        fun common_secondary_500_alpha_40() = R.color.common_secondary_500_alpha_40
        fun common_secondary_500_alpha_40_skin() =  R.color.common_secondary_500_alpha_40
        fun common_secondary_500_alpha_50() = R.color.common_secondary_500_alpha_50
        fun common_secondary_500_alpha_50_skin() =  R.color.common_secondary_500_alpha_50
        fun common_secondary_500_skin() = R.color.common_secondary_500
        fun common_secondary_50_alpha_8() = R.color.common_secondary_50_alpha_8
        fun common_secondary_50_alpha_8_skin() =  R.color.common_secondary_50_alpha_8
        fun common_secondary_50_dn_white_alpha_8() = R.color.common_secondary_50_dn_white_alpha_8
        fun common_secondary_50_dn_white_alpha_8_night() = R.color.common_secondary_50_dn_white_alpha_8_night
        fun common_secondary_50_dn_white_alpha_8_skin() = if (mIsDark) R.color.common_secondary_50_dn_white_alpha_8_night else R.color.common_secondary_50_dn_white_alpha_8
        fun common_secondary_50_skin() = R.color.common_secondary_50
        fun common_secondary_600() = R.color.common_secondary_600
        fun common_secondary_600_skin() = R.color.common_secondary_600
        fun common_secondary_700() = R.color.common_secondary_700
        fun common_secondary_700_skin() = R.color.common_secondary_700
        fun common_secondary_800() = R.color.common_secondary_800
        fun common_secondary_800_alpha_50() = R.color.common_secondary_800_alpha_50
        fun common_secondary_800_alpha_50_skin() = R.color.common_secondary_800_alpha_50
        fun common_secondary_800_skin() = R.color.common_secondary_800
        fun common_secondary_900() = R.color.common_secondary_900
        fun common_secondary_900_80() = R.color.common_secondary_900_80
        fun common_secondary_900_80_skin() = R.color.common_secondary_900_80
        fun common_secondary_900_alpha_20() = R.color.common_secondary_900_alpha_20
        fun common_secondary_900_alpha_20_skin() = R.color.common_secondary_900_alpha_20
        fun common_secondary_900_skin() = R.color.common_secondary_900
        fun common_secondary_950() = R.color.common_secondary_950
        fun common_secondary_950_skin() = R.color.common_secondary_950
        fun common_secondary_dn_100_04() = R.color.common_secondary_dn_100_04
        fun common_secondary_dn_100_04_night() = R.color.common_secondary_dn_100_04_night
        fun common_secondary_dn_100_04_skin() = if (mIsDark) R.color.common_secondary_dn_100_04_night else R.color.common_secondary_dn_100_04
        fun common_secondary_dn_100_05() = R.color.common_secondary_dn_100_05
        fun common_secondary_dn_100_05_night() = R.color.common_secondary_dn_100_05_night
        fun common_secondary_dn_100_05_skin() = if (mIsDark) R.color.common_secondary_dn_100_05_night else R.color.common_secondary_dn_100_05
        fun common_secondary_dn_100_08() = R.color.common_secondary_dn_100_08
        fun common_secondary_dn_100_08_night() = R.color.common_secondary_dn_100_08_night
        fun common_secondary_dn_100_08_skin() = if (mIsDark) R.color.common_secondary_dn_100_08_night else R.color.common_secondary_dn_100_08
        fun common_secondary_dn_100_10() = R.color.common_secondary_dn_100_10
        fun common_secondary_dn_100_10_night() = R.color.common_secondary_dn_100_10_night
        fun common_secondary_dn_100_10_skin() = if (mIsDark) R.color.common_secondary_dn_100_10_night else R.color.common_secondary_dn_100_10
        fun common_secondary_dn_100_20() = R.color.common_secondary_dn_100_20
        fun common_secondary_dn_100_20_night() = R.color.common_secondary_dn_100_20_night
        fun common_secondary_dn_100_20_skin() = if (mIsDark) R.color.common_secondary_dn_100_20_night else R.color.common_secondary_dn_100_20
        fun common_secondary_dn_100_alpha_60_8() = R.color.common_secondary_dn_100_alpha_60_8
        fun common_secondary_dn_100_alpha_60_8_night() = R.color.common_secondary_dn_100_alpha_60_8_night
        fun common_secondary_dn_100_alpha_60_8_skin() = if (mIsDark) R.color.common_secondary_dn_100_alpha_60_8_night else R.color.common_secondary_dn_100_alpha_60_8
        fun common_secondary_dn_10_10S900() = R.color.common_secondary_dn_10_10S900
        fun common_secondary_dn_10_10S900_night() = R.color.common_secondary_dn_10_10S900_night
        fun common_secondary_dn_10_10S900_skin() = if (mIsDark) R.color.common_secondary_dn_10_10S900_night else R.color.common_secondary_dn_10_10S900
        fun common_secondary_dn_10_s900() = R.color.common_secondary_dn_10_s900
        fun common_secondary_dn_10_s900_night() = R.color.common_secondary_dn_10_s900_night
        fun common_secondary_dn_10_s900_skin() = if (mIsDark) R.color.common_secondary_dn_10_s900_night else R.color.common_secondary_dn_10_s900
        fun common_secondary_dn_200() = R.color.common_secondary_dn_200
        fun common_secondary_dn_200_20() = R.color.common_secondary_dn_200_20
        fun common_secondary_dn_200_20_night() = R.color.common_secondary_dn_200_20_night
        fun common_secondary_dn_200_20_skin() = if (mIsDark) R.color.common_secondary_dn_200_20_night else R.color.common_secondary_dn_200_20
        fun common_secondary_dn_200_40() = R.color.common_secondary_dn_200_40
        fun common_secondary_dn_200_40_night() = R.color.common_secondary_dn_200_40_night
        fun common_secondary_dn_200_40_skin() = if (mIsDark) R.color.common_secondary_dn_200_40_night else R.color.common_secondary_dn_200_40
        fun common_secondary_dn_200_50() = R.color.common_secondary_dn_200_50
        fun common_secondary_dn_200_50_night() = R.color.common_secondary_dn_200_50_night
        fun common_secondary_dn_200_50_skin() = if (mIsDark) R.color.common_secondary_dn_200_50_night else R.color.common_secondary_dn_200_50
        fun common_secondary_dn_200_60() = R.color.common_secondary_dn_200_60
        fun common_secondary_dn_200_60_night() = R.color.common_secondary_dn_200_60_night
        fun common_secondary_dn_200_60_skin() = if (mIsDark) R.color.common_secondary_dn_200_60_night else R.color.common_secondary_dn_200_60
        fun common_secondary_dn_200_80() = R.color.common_secondary_dn_200_80
        fun common_secondary_dn_200_80_night() = R.color.common_secondary_dn_200_80_night
        fun common_secondary_dn_200_80_skin() = if (mIsDark) R.color.common_secondary_dn_200_80_night else R.color.common_secondary_dn_200_80
        fun common_secondary_dn_200_S800() = R.color.common_secondary_dn_200_S800
        fun common_secondary_dn_200_S800_night() = R.color.common_secondary_dn_200_S800_night
        fun common_secondary_dn_200_S800_skin() = if (mIsDark) R.color.common_secondary_dn_200_S800_night else R.color.common_secondary_dn_200_S800
        fun common_secondary_dn_200_night() = R.color.common_secondary_dn_200_night
        fun common_secondary_dn_200_skin() = if (mIsDark) R.color.common_secondary_dn_200_night else R.color.common_secondary_dn_200
        fun common_secondary_dn_300() = R.color.common_secondary_dn_300
        fun common_secondary_dn_300_20() = R.color.common_secondary_dn_300_20
        fun common_secondary_dn_300_20_night() = R.color.common_secondary_dn_300_20_night
        fun common_secondary_dn_300_20_skin() = if (mIsDark) R.color.common_secondary_dn_300_20_night else R.color.common_secondary_dn_300_20
        fun common_secondary_dn_300_30() = R.color.common_secondary_dn_300_30
        fun common_secondary_dn_300_30_night() = R.color.common_secondary_dn_300_30_night
        fun common_secondary_dn_300_30_skin() = if (mIsDark) R.color.common_secondary_dn_300_30_night else R.color.common_secondary_dn_300_30
        fun common_secondary_dn_300_40() = R.color.common_secondary_dn_300_40
        fun common_secondary_dn_300_40_night() = R.color.common_secondary_dn_300_40_night
        fun common_secondary_dn_300_40_skin() = if (mIsDark) R.color.common_secondary_dn_300_40_night else R.color.common_secondary_dn_300_40
        fun common_secondary_dn_300_60() = R.color.common_secondary_dn_300_60
        fun common_secondary_dn_300_60_night() = R.color.common_secondary_dn_300_60_night
        fun common_secondary_dn_300_60_skin() = if (mIsDark) R.color.common_secondary_dn_300_60_night else R.color.common_secondary_dn_300_60
        fun common_secondary_dn_300_80() = R.color.common_secondary_dn_300_80
        fun common_secondary_dn_300_80_night() = R.color.common_secondary_dn_300_80_night
        fun common_secondary_dn_300_80_skin() = if (mIsDark) R.color.common_secondary_dn_300_80_night else R.color.common_secondary_dn_300_80
        fun common_secondary_dn_300_90() = R.color.common_secondary_dn_300_90
        fun common_secondary_dn_300_90_night() = R.color.common_secondary_dn_300_90_night
        fun common_secondary_dn_300_90_skin() = if (mIsDark) R.color.common_secondary_dn_300_90_night else R.color.common_secondary_dn_300_90
        fun common_secondary_dn_300_night() = R.color.common_secondary_dn_300_night
        fun common_secondary_dn_300_skin() = if (mIsDark) R.color.common_secondary_dn_300_night else R.color.common_secondary_dn_300
        fun common_secondary_dn_400_30() = R.color.common_secondary_dn_400_30
        fun common_secondary_dn_400_30_night() = R.color.common_secondary_dn_400_30_night
        fun common_secondary_dn_400_30_skin() = if (mIsDark) R.color.common_secondary_dn_400_30_night else R.color.common_secondary_dn_400_30
        fun common_secondary_dn_400_40() = R.color.common_secondary_dn_400_40
        fun common_secondary_dn_400_40_night() = R.color.common_secondary_dn_400_40_night
        fun common_secondary_dn_400_40_skin() = if (mIsDark) R.color.common_secondary_dn_400_40_night else R.color.common_secondary_dn_400_40
        fun common_secondary_dn_400_60() = R.color.common_secondary_dn_400_60
        fun common_secondary_dn_400_60_night() = R.color.common_secondary_dn_400_60_night
        fun common_secondary_dn_400_60_skin() = if (mIsDark) R.color.common_secondary_dn_400_60_night else R.color.common_secondary_dn_400_60
        fun common_secondary_dn_500() = R.color.common_secondary_dn_500
        fun common_secondary_dn_500_00() = R.color.common_secondary_dn_500_00
        fun common_secondary_dn_500_00_night() = R.color.common_secondary_dn_500_00_night
        fun common_secondary_dn_500_00_skin() = if (mIsDark) R.color.common_secondary_dn_500_00_night else R.color.common_secondary_dn_500_00
        fun common_secondary_dn_500_08() = R.color.common_secondary_dn_500_08
        fun common_secondary_dn_500_08_night() = R.color.common_secondary_dn_500_08_night
        fun common_secondary_dn_500_08_skin() = if (mIsDark) R.color.common_secondary_dn_500_08_night else R.color.common_secondary_dn_500_08
        fun common_secondary_dn_500_20() = R.color.common_secondary_dn_500_20
        fun common_secondary_dn_500_20_night() = R.color.common_secondary_dn_500_20_night
        fun common_secondary_dn_500_20_skin() = if (mIsDark) R.color.common_secondary_dn_500_20_night else R.color.common_secondary_dn_500_20
        fun common_secondary_dn_500_40() = R.color.common_secondary_dn_500_40
        fun common_secondary_dn_500_40_night() = R.color.common_secondary_dn_500_40_night
        fun common_secondary_dn_500_40_skin() = if (mIsDark) R.color.common_secondary_dn_500_40_night else R.color.common_secondary_dn_500_40
        fun common_secondary_dn_500_50() = R.color.common_secondary_dn_500_50
        fun common_secondary_dn_500_50_night() = R.color.common_secondary_dn_500_50_night
        fun common_secondary_dn_500_50_skin() = if (mIsDark) R.color.common_secondary_dn_500_50_night else R.color.common_secondary_dn_500_50
        fun common_secondary_dn_500_60() = R.color.common_secondary_dn_500_60
        fun common_secondary_dn_500_60_night() = R.color.common_secondary_dn_500_60_night
        fun common_secondary_dn_500_60_skin() = if (mIsDark) R.color.common_secondary_dn_500_60_night else R.color.common_secondary_dn_500_60
        fun common_secondary_dn_500_70() = R.color.common_secondary_dn_500_70
        fun common_secondary_dn_500_70_night() = R.color.common_secondary_dn_500_70_night
        fun common_secondary_dn_500_70_skin() = if (mIsDark) R.color.common_secondary_dn_500_70_night else R.color.common_secondary_dn_500_70
        fun common_secondary_dn_500_80() = R.color.common_secondary_dn_500_80
        fun common_secondary_dn_500_80_night() = R.color.common_secondary_dn_500_80_night
        fun common_secondary_dn_500_80_skin() = if (mIsDark) R.color.common_secondary_dn_500_80_night else R.color.common_secondary_dn_500_80
        fun common_secondary_dn_500_90() = R.color.common_secondary_dn_500_90
        fun common_secondary_dn_500_90_night() = R.color.common_secondary_dn_500_90_night
        fun common_secondary_dn_500_90_skin() = if (mIsDark) R.color.common_secondary_dn_500_90_night else R.color.common_secondary_dn_500_90
        fun common_secondary_dn_500_night() = R.color.common_secondary_dn_500_night
        fun common_secondary_dn_500_skin() = if (mIsDark) R.color.common_secondary_dn_500_night else R.color.common_secondary_dn_500
        fun common_secondary_dn_50_02() = R.color.common_secondary_dn_50_02
        fun common_secondary_dn_50_02_night() = R.color.common_secondary_dn_50_02_night
        fun common_secondary_dn_50_02_skin() = if (mIsDark) R.color.common_secondary_dn_50_02_night else R.color.common_secondary_dn_50_02
        fun common_secondary_dn_50_04() = R.color.common_secondary_dn_50_04
        fun common_secondary_dn_50_04_night() = R.color.common_secondary_dn_50_04_night
        fun common_secondary_dn_50_04_skin() = if (mIsDark) R.color.common_secondary_dn_50_04_night else R.color.common_secondary_dn_50_04
        fun common_secondary_dn_50_05() = R.color.common_secondary_dn_50_05
        fun common_secondary_dn_50_05_night() = R.color.common_secondary_dn_50_05_night
        fun common_secondary_dn_50_05_skin() = if (mIsDark) R.color.common_secondary_dn_50_05_night else R.color.common_secondary_dn_50_05
        fun common_secondary_dn_50_08() = R.color.common_secondary_dn_50_08
        fun common_secondary_dn_50_08_night() = R.color.common_secondary_dn_50_08_night
        fun common_secondary_dn_50_08_skin() = if (mIsDark) R.color.common_secondary_dn_50_08_night else R.color.common_secondary_dn_50_08
        fun common_secondary_dn_50_10() = R.color.common_secondary_dn_50_10
        fun common_secondary_dn_50_10_night() = R.color.common_secondary_dn_50_10_night
        fun common_secondary_dn_50_10_skin() = if (mIsDark) R.color.common_secondary_dn_50_10_night else R.color.common_secondary_dn_50_10
        fun common_secondary_dn_50_20() = R.color.common_secondary_dn_50_20
        fun common_secondary_dn_50_20_night() = R.color.common_secondary_dn_50_20_night
        fun common_secondary_dn_50_20_skin() = if (mIsDark) R.color.common_secondary_dn_50_20_night else R.color.common_secondary_dn_50_20
        fun common_secondary_dn_600() = R.color.common_secondary_dn_600
        fun common_secondary_dn_600_60() = R.color.common_secondary_dn_600_60
        fun common_secondary_dn_600_60_night() = R.color.common_secondary_dn_600_60_night
        fun common_secondary_dn_600_60_skin() = if (mIsDark) R.color.common_secondary_dn_600_60_night else R.color.common_secondary_dn_600_60
        fun common_secondary_dn_600_80() = R.color.common_secondary_dn_600_80
        fun common_secondary_dn_600_80_night() = R.color.common_secondary_dn_600_80_night
        fun common_secondary_dn_600_80_skin() = if (mIsDark) R.color.common_secondary_dn_600_80_night else R.color.common_secondary_dn_600_80
        fun common_secondary_dn_600_night() = R.color.common_secondary_dn_600_night
        fun common_secondary_dn_600_skin() = if (mIsDark) R.color.common_secondary_dn_600_night else R.color.common_secondary_dn_600
        fun common_secondary_dn_700_50() = R.color.common_secondary_dn_700_50
        fun common_secondary_dn_700_50_night() = R.color.common_secondary_dn_700_50_night
        fun common_secondary_dn_700_50_skin() = if (mIsDark) R.color.common_secondary_dn_700_50_night else R.color.common_secondary_dn_700_50
        fun common_secondary_dn_800() = R.color.common_secondary_dn_800
        fun common_secondary_dn_800_60() = R.color.common_secondary_dn_800_60
        fun common_secondary_dn_800_60_night() = R.color.common_secondary_dn_800_60_night
        fun common_secondary_dn_800_60_skin() = if (mIsDark) R.color.common_secondary_dn_800_60_night else R.color.common_secondary_dn_800_60
        /**
         * This color has no _night resource, so its _skin form below never switches with mIsDark.
         */
        fun common_secondary_dn_800_60_y4() = R.color.common_secondary_dn_800_60_y4
        fun common_secondary_dn_800_60_y4_skin() = R.color.common_secondary_dn_800_60_y4
        fun common_secondary_dn_800_90() = R.color.common_secondary_dn_800_90
        fun common_secondary_dn_800_90_night() = R.color.common_secondary_dn_800_90_night
        fun common_secondary_dn_800_90_skin() = if (mIsDark) R.color.common_secondary_dn_800_90_night else R.color.common_secondary_dn_800_90
    }
}
