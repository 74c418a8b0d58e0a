// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper): hands the conversion on to pinyin4j.
package com.github.promeg.pinyinhelper

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

object Pinyin {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /** The first reading pinyin4j knows for c, or null when c is no Chinese character. */
    private fun reading(c: Char): String? = PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()

    @JvmStatic
    fun isChinese(c: Char): Boolean = reading(c) != null

    /** Uppercase pinyin without tone for a Chinese character; any other character as it is. */
    @JvmStatic
    fun toPinyin(c: Char): String = reading(c) ?: c.toString()

    /** Each character converted as toPinyin(Char) does, joined by separator. */
    @JvmStatic
    fun toPinyin(str: String, separator: String): String = str.map { toPinyin(it) }.joinToString(separator)
}
