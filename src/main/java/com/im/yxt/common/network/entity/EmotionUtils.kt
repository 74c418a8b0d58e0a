/*
 * Maps emoji names to drawable resources, choosing one of three name tables by the current site
 * platform. getEmojiStr picks the table. getEmotionData walks an index range, pairing index i with
 * the drawable named emoji_i and the title "#name;". fromList turns those beans into a lookup map
 * keyed by both the wrapped and the bare name, and getShortCodeMap chains these steps over the
 * whole table. Position i in a table must match drawable emoji_i, so table order matters.
 */
package com.im.yxt.common.network.entity

import com.calnovo.site_config.SiteManager
import unnamed.ResourceUtils

/**
 * Nothing is cached: each call checks the platform again and rebuilds the list or map.
 */
object EmotionUtils {
    // ==================== 静态类型（平台1） ====================
    private val emojiStrY1 = arrayOf(
        "微笑", // 0
        "瞌睡", // 1
        "发财", // 2
        "汗颜", // 3
        "尴尬", // 4
        "疑问", // 5
        "痛哭流涕", // 6
        "想吐", // 7
        "看你装", // 8
        "可爱", // 9
        "拿不定主意", // 10
        "搞怪", // 11
        "发怒", // 12
        "看不见", // 13
        "错愕", // 14
        "调侃", // 15
        "腼腆", // 16
        "震撼人心", // 17
        "花痴", // 18
        "得意", // 19
        "开心", // 20
        "眉头紧皱", // 21
        "破涕为笑", // 22
        "亲亲", // 23
        "没精打采", // 24
        "木讷", // 25
        "鄙视", // 26
        "闭嘴", // 27
        "眩晕", // 28
        "唉声叹气", // 29
        "坏笑", // 30
        "萎靡不振", // 31
        "爱钱", // 32
        "猫咪", // 33
        "酷毙了", // 34
        "愤怒", // 35
        "斥责", // 36
        "悲伤", // 37
        "皱眉", // 38
        "沮丧", // 39
        "呆滞", // 40
        "飞吻", // 41
        "不解", // 42
        "汗流浃背", // 43
        "想哭", // 44
        "两眼无神", // 45
        "难受", // 46
        "惊讶", // 47
        "冷漠", // 48
        "昏昏欲睡", // 49
        "静静看着", // 50
        "纠结", // 51
        "轻蔑", // 52
        "双眼圆睁", // 53
        "大惊失色", // 54
        "惊讶", // 55
        "哇", // 56
        "阴险", // 57
        "口罩", // 58
        "紧张", // 59
        "无语", // 60
        "衰", // 61
        "打住", // 62
        "震惊" // 63
    )

    // ==================== 静态类型（平台2） ====================
    private val emojiStrY2 = arrayOf(
        "呲牙", // 0
        "加油", // 1
        "害羞", // 2
        "眩晕", // 3
        "调皮", // 4
        "还得是你", // 5
        "点赞", // 6
        "鼓掌", // 7
        "合十", // 8
        "拥抱", // 9
        "比耶", // 10
        "打脸", // 11
        "大笑", // 12
        "哈欠", // 13
        "震惊", // 14
        "疑问", // 15
        "泣不成声", // 16
        "真棒", // 17
        "大金牙", // 18
        "捂嘴笑", // 19
        "吐血", // 20
        "可怜", // 21
        "嘘", // 22
        "撇嘴", // 23
        "破涕为笑", // 24
        "憨笑", // 25
        "坏笑", // 26
        "抓狂", // 27
        "泪奔", // 28
        "爱钱", // 29
        "快哭了", // 30
        "白眼", // 31
        "别走", // 32
        "不忍直视", // 33
        "委屈", // 34
        "飞吻", // 35
        "再见", // 36
        "听歌", // 37
        "惊呆", // 38
        "生气", // 39
        "抠鼻", // 40
        "流泪", // 41
        "求抱抱" // 42
    )

    // ==================== 静态类型（平台3） ====================
    private val emojiStrY3 = arrayOf(
        "微笑", // 0
        "感冒", // 1
        "瞌睡", // 2
        "憨笑", // 3
        "大笑", // 4
        "震惊", // 5
        "想吐", // 6
        "龇牙咧嘴", // 7
        "糟心", // 8
        "无奈", // 9
        "失落", // 10
        "天使", // 11
        "太热了", // 12
        "委屈", // 13
        "冻僵", // 14
        "崩溃", // 15
        "尬住", // 16
        "疑惑", // 17
        "坏笑", // 18
        "花痴", // 19
        "眯笑", // 20
        "冒汗", // 21
        "笑泪", // 22
        "哭笑不得", // 23
        "腼腆", // 24
        "受伤", // 25
        "发烧", // 26
        "戴口罩", // 27
        "馋哭了", // 28
        "难受", // 29
        "懵圈", // 30
        "太酷了", // 31
        "难过", // 32
        "惊讶", // 33
        "惊呆", // 34
        "含冤", // 35
        "落泪", // 36
        "闭嘴", // 37
        "两眼发光", // 38
        "爱财", // 39
        "打住", // 40
        "昏睡" // 41
    )

    // ==================== 公共方法 ====================

    /**
     * 根据当前站点获取表情名称数组
     * - Y2平台：使用 emojiStrY2
     * - Y3平台：使用 emojiStrY3
     * - 其他平台（默认Y1）：使用 emojiStrY1
     */
    fun getEmojiStr(): Array<String> {
        // Y2 is tested before Y3, so Y2 wins if both checks are true; any other platform falls
        // through to Y1.
        return if (SiteManager.isY2Platform()) {
            emojiStrY2
        } else if (SiteManager.isY3Platform()) {
            emojiStrY3
        } else {
            emojiStrY1
        }
    }

    /**
     * 获取表情总数量
     */
    fun getEmojiCount(): Int = getEmojiStr().size

    /**
     * 获取表情数据列表
     *
     * @param startNum 起始索引（含）
     * @param endNum   结束索引（不含），例如传 0 和 getEmojiCount() 获取全部表情
     * @return 表情数据列表
     */
    fun getEmotionData(startNum: Int, endNum: Int): List<EmojisBean> {
        // The table is read once, so the whole list uses one platform's names.
        val emojiStr = getEmojiStr()
        val list = ArrayList<EmojisBean>()
        // endNum is exclusive; startNum >= endNum gives an empty list, and an endNum past the
        // table's size makes emojiStr[i] throw.
        for (i in startNum until endNum) {
            val ib = EmojisBean()
            // The drawable name depends only on the index, e.g. index 3 gives emoji_3, whatever
            // the platform.
            ib.mipmapName = "emoji_$i"
            try {
                // Both checked exceptions are rethrown inside RuntimeException, so one failed
                // lookup aborts the whole call instead of skipping that emoji.
                ib.resId = ResourceUtils.getResId("emoji_$i")
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: NoSuchFieldException) {
                throw RuntimeException(e)
            }
            // On Y1, index 0 gives the title #微笑;.
            ib.title = "#${emojiStr[i]};"
            list.add(ib)
        }
        return list
    }

    /**
     * 将表情数据列表转换为 Map<shortCode, resId>，兼容编码和非编码两种格式。
     *
     * 例如：
     * - 列表中有 EmojisBean(title="#微笑;", resId=emoji_0 的资源 ID)
     * 则会输出两个条目：
     * - "#微笑;" -> emoji_0 的资源 ID
     * - "微笑"   -> emoji_0 的资源 ID
     */
    fun fromList(list: List<EmojisBean>): Map<String, Int> {
        // A later duplicate key overwrites an earlier one. For example, Y1 lists 惊讶 at 47 and 55,
        // so that name maps to emoji_55.
        return buildMap {
            for (ib in list) {
                val resId = ib.resId
                // Beans whose resId is 0 are skipped, so an unresolved drawable never enters the
                // map.
                if (resId != 0) {
                    // 带 # 和 ; 的格式，以及去掉 # 和 ; 的格式
                    val code = ib.title
                    put(code, resId)
                    // Strips one leading # and one trailing ;, so #微笑; gives 微笑. A title without
                    // either mark is put twice under the same key.
                    put(code.removePrefix("#").removeSuffix(";"), resId)
                }
            }
        }
    }

    /**
     * 获取 ShortCode -> ResId 的映射 Map。
     *
     * key: 短码，value: 图片资源 ID
     */
    fun getShortCodeMap(): Map<String, Int> = fromList(getEmotionData(0, getEmojiCount()))
}
