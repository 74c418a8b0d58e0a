/*
 * Looks up app resources by name at runtime through Resources.getIdentifier against the package of
 * c, turns hex color text into ARGB ints, and picks short display characters from locale settings.
 * getIdentifier returns 0 for an unknown name, and the methods that read a value from that id pass
 * it on unchecked. getCapitalFirstChar stores its result and cache key in companion fields, so
 * every caller shares one cache for the life of the process.
 */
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
        fun getLayoutId(layoutName: String): Int {
            return c.getResources().getIdentifier(layoutName, "layout", c.getPackageName())
        }
        fun getMipMapId(name: String): Int {
            return c.getResources().getIdentifier(name, "mipmap", c.getPackageName())
        }
        /**
         * Resource file names may contain only lowercase letters, digits and underscores, so
         * lowercasing first lets "Icon_Home" resolve to icon_home.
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
        fun getStringValueById(id: String): String {
            // An unknown name yields id 0, which getString rejects with
            // Resources.NotFoundException; stripIndent then removes the indentation common to all
            // lines of the text.
            return c.getString(getStringId(id)).stripIndent()
        }
        fun getArrays(id: String): Array<String> {
            return c.getResources().getStringArray(getStringId(id))
        }

        fun loadViewLayout(viewGroup: ViewGroup?, layoutName: String, attach: Boolean): View {
            // The inflater is built from the parent's context, so a null viewGroup throws
            // NullPointerException here even though the parameter type allows null.
            return LayoutInflater.from(viewGroup!!.context).inflate(getLayoutId(layoutName), viewGroup, attach)
        }
        /**
         * Only "white" and "color_skeleton_loading" are mapped; every other id gives fully
         * transparent.
         */
        fun getColorValueById(id: String): Int {
            if (id == "white") return getColor(com.xtc.widget.common.R.color.white)
            if (id == "color_skeleton_loading") return getColor(com.xtc.widget.common.R.color.color_skeleton_loading)
            return Color.TRANSPARENT
        }
        fun getColorValueByHex(hexValue: String): Int { // 处理空字符串情况
            if (TextUtils.isEmpty(hexValue)) {
                return Color.TRANSPARENT
            }
            // Removes the "0x" in front of exactly eight trailing hex digits, matched
            // case-insensitively, so "0x99FFFFFF" becomes "99FFFFFF". Any other input passes
            // through unchanged.
            val withoutAlpha = hexValue.replaceFirst("(?i)0x([0-9a-f]{8})$".toRegex(), "$1")
            var colorString = withoutAlpha
            // 生成有效的颜色字符串（#RRGGBB或#AARRGGBB）
            if (colorString.startsWith("#")) {
                colorString = colorString.substring(1)
            }
            // 确保颜色字符串格式正确
            if (colorString.length == 3) {
                // 扩展RGB缩写为RRGGBB
                colorString = colorString.map { it.toString().repeat(2) }.joinToString(separator = "")
            }
            // 构建最终的颜色字符串
            var alpha = "FF"
            // These defaults apply to short input: "#abc" expands to "aabbcc" and its original
            // text has only four characters, so the result is "#FFaabbcc", fully opaque.
            var rgbColorString = colorString
            // 处理带Alpha通道的颜色（如0x99FFFFFF）
            if (withoutAlpha.length > 6) {
                // The length test reads withoutAlpha, which still holds any "#", so both "#FF0000"
                // (seven characters) and "99FFFFFF" (eight) go through makeAlphaRgb, whose alpha
                // and rgbColorString replace the defaults.
                makeAlphaRgb(colorString, alpha, rgbColorString).also {
                    alpha = it.alpha
                    rgbColorString = it.rgbColorString
                }
            }
            // Color.parseColor throws IllegalArgumentException when the assembled text is not a
            // valid color, for example when it holds non-hex characters.
            val finalColorString = "#$alpha$rgbColorString"
            // 转换为颜色Int值
            return Color.parseColor(finalColorString)
        }
        // 缓存第一个字母大写结果，避免重复计算
        private var mCachedCapitalChar: String? = null
        /**
         * With mCachedCapitalChar, these record the default Locale seen at the last computation
         * and act as the cache key.
         */
        private var mLastSystemLanguageCode: String? = null
        private var mLastSystemCountryCode: String? = null
        fun getCapitalFirstChar(): String {
            // 获取系统当前语言和地区
            val currentSystemLanguageCode = Locale.getDefault().language
            val currentSystemCountryCode = Locale.getDefault().country
            // 检查缓存是否有效（语言和地区均未变化）
            val isLanguageChanged = currentSystemLanguageCode != mLastSystemLanguageCode
            val isCountryChanged = currentSystemCountryCode != mLastSystemCountryCode
            // 语言或地区变化时才重新计算
            if (!isLanguageChanged && !isCountryChanged && mCachedCapitalChar != null) {
                // The stored result is reused only while the default Locale's language and country
                // both match the stored ones.
                return mCachedCapitalChar!!
            }
            // 更新缓存的系统语言和地区信息
            mLastSystemLanguageCode = currentSystemLanguageCode
            mLastSystemCountryCode = currentSystemCountryCode
            // The choice itself uses the language and country from AppLanguage, not the default
            // Locale that keys the cache.
            val currentLanguageCode = AppLanguage.getCurrentLanguageCode()
            val currentCountryCode = AppLanguage.getCurrentCountryCode()
            // 1. 系统 APP 本身的语言必须为阿拉伯语
            if (currentLanguageCode != "ar") {
                mCachedCapitalChar = "A" // 缓存默认值
                return mCachedCapitalChar!!
            }
            // 2. 系统 APP 的地区必须为阿联酋或沙特阿拉伯
            val isValidAraRegion =
                    currentCountryCode == "AE" || // 阿联酋
                            currentCountryCode == "SA"    // 沙特阿拉伯
            if (!isValidAraRegion) {
                mCachedCapitalChar = "A" // 缓存默认值
                return mCachedCapitalChar!!
            }
            // 满足所有条件，返回阿拉伯语大写的第一个字符
            val arabicCapitalChar = "ـ"
            // Reached only for language "ar" with country "AE" or "SA"; every other combination
            // stores "A".
            mCachedCapitalChar = arabicCapitalChar // 更新缓存
            return mCachedCapitalChar!!
        }
        /**
         * Gives the same result as getCapitalFirstChar, including its cache check and update.
         */
        fun getCachedCapitalChar(): String = getCapitalFirstChar()
        // 直接获取日语首字符的方法
        fun getJapaneseFirstChar(): String {
            // Decided afresh on every call, without the cache used by getCapitalFirstChar.
            return if (isNeedShowJapanese()) {
                "リ"
            } else {
                "A" // 默认值
            }
        }
    }
}
