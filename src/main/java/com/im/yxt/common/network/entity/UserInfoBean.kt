/*
 * Holds one user's profile as it comes from the server. It is filled either by Gson, which matches
 * the field names and the alias annotation, or by the companion's fromJson reader. The computed
 * display properties turn raw fields into UI text: a name picked by priority, a sex label, area
 * names looked up in DataCenter.areaTree, and a phone number that is masked unless the viewer is
 * this user or a friend. fromJson reads each key through lenient helpers that turn missing, null,
 * mistyped or unparsable values into fixed defaults instead of throwing.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.im.yxt.datacenter.DataCenter
import org.json.JSONObject

@Keep
data class UserInfoBean (

    val id: Long = 0,

    val mobile: String = "",

    /** 账号 */
    val accountNumber:String = "",

    //姓名
    val name: String = "",

    /** 昵称 */
    val nickname: String = "",

    // 备注名
    @SerializedName(value = "alias", alternate = ["remark", "remarks", "note", "remarkName"])
    val alias: String? = null,

    val sex: Int = 0,

    /** 生日 */
    val birthday: String? = "",

    val point: Int? = 0,

    /** 用户类型 */
    val type: Int? = 0,

    /** 简介 */
    val signature: String? = "",

    /** 头像 */
    val avatar: String? = "",

    /** 头像缩略图 */
    val avatarThumb: String? = "",

    /** 用户状态 */
    val status: Int? = 0,

    /** 禁用理由 */
    val bannedReason: String? = "",

    /** 是否在线  */
    val online: Boolean? = false,

    val isMyFriend: Boolean? = false,

    val canAddFriend: Boolean? = true,

    val canInviteGroup: Boolean? = true,

    val canAddQrcode: Boolean? = true,

    val canAddCard: Boolean? = true,

    val canAddGroup: Boolean? = true,

    val canAddMobile: Boolean? = true,

    /** 部门id */
    val deptId: Long? = 0,
    /** 部门名称 */
    val deptName: String? = "",
    /** 证件号 */
    val idNo: String?="",

    /** 地区id */
    val areaId:Long? = 0,

    val areaIds: List<Int>? = emptyList(),

    ) {
    /**
     * Tries alias, then nickname, then name, and returns the first one that norm gives back as
     * non-null; if all three fail, the fixed placeholder is shown.
     */
    val displayName: String
        get() {
            val a = norm(alias)
            if (a != null) return a
            val n = norm(nickname)
            if (n != null) return n
            val nm = norm(name)
            return nm ?: "未命名"
        }

    val disPlaySex: String
        get() = when(sex){
            1 -> "男"
            2 -> "女"
            else -> ""
        }

    /**
     * Names come out in DataCenter.areaTree's order, not in areaIds' order. A null list, an empty
     * list or ids with no match all give the unknown label.
     */
    val disPlayArea: String
        get() {
            // areaIds 映射为地区名称并用空格连接
            val ids = areaIds ?: return "未知"
            val list = DataCenter.areaTree.filter { ids.contains(it.id) }
                .map { it.name }
            if (list.isEmpty()) return "未知"
            return list.joinToString(" ")
        }

    /**
     * A null isMyFriend counts as not a friend, so the number is masked.
     */
    val displayMobile: String
        get() {
            if (id == DataCenter.myUserId) return mobile
            val friend = isMyFriend == true
            if (friend) return mobile
            return maskMobile(mobile)
        }

    /**
     * Example: 13800001234 has 11 characters, so it becomes 138 followed by 8 stars. A blank input
     * gives an empty string, and an input of 3 characters or fewer is returned unchanged.
     */
    fun maskMobile(mobile: String?): String {
        val s = mobile.orEmpty()
        if (s.isBlank()) return ""
        if (s.length <= 3) return s
        // 打码：保留前3位，其余全部替换为星号
        val prefix = s.take(3)
        val starCount = s.length - 3
        return prefix + "*".repeat(starCount)
    }

    companion object {
        /**
         * Numbers and other values come back as their toString text, so 42 becomes "42"; a missing
         * key or a JSON null gives an empty string.
         */
        private fun JSONObject.jsString(key: String): String {
            if (!has(key) || isNull(key)) return ""
            return try {
                // 非字符串值统一转为字符串
                get(key)?.toString() ?: ""
            } catch (_: Throwable) {
                ""
            }
        }

        /**
         * A missing or null key, or a value of another type, gives defaultValue. Any string other
         * than 1, true or yes (after trimming and lowercasing) gives false rather than the
         * default. A number is true when it is nonzero after truncation, so 2 is true and 0.4 is
         * false.
         */
        private fun JSONObject.jsBoolean(key: String, defaultValue: Boolean): Boolean {
            if (!has(key) || isNull(key)) return defaultValue
            return try {
                when (val value = get(key)) {
                    is Boolean -> value
                    is Number -> value.toInt() != 0
                    is String -> {
                        val text = value.trim().lowercase()
                        text == "1" || text == "true" || text == "yes"
                    }
                    else -> defaultValue
                }
            } catch (_: Throwable) {
                defaultValue
            }
        }

        /**
         * A number is truncated, so 3.9 gives 3, while the string "3.9" fails to parse and gives
         * 0. Every failure yields 0, so it cannot be told apart from a real 0.
         */
        private fun JSONObject.jsInt(key: String): Int {
            if (!has(key) || isNull(key)) return 0
            return try {
                val value = get(key)
                when (value) {
                    is Number -> value.toInt()
                    is String -> value.toIntOrNull() ?: 0
                    else -> 0
                }
            } catch (_: Throwable) {
                0
            }
        }

        /**
         * Follows the same rules as jsInt, widened to Long.
         */
        private fun JSONObject.jsLong(key: String): Long {
            if (!has(key) || isNull(key)) return 0L
            return try {
                when (val value = get(key)) {
                    is Number -> value.toLong()
                    is String -> value.toLongOrNull() ?: 0L
                    else -> 0L
                }
            } catch (_: Throwable) {
                0L
            }
        }

        /**
         * A null object gives an all-default bean. accountNumber, alias, point, areaId and areaIds
         * are not read here, so they keep their constructor defaults, and displayName then never
         * sees an alias.
         */
        fun fromJson(json: JSONObject?): UserInfoBean {
            if (json == null) return UserInfoBean()
            return UserInfoBean(
                id = json.jsLong("id"),
                mobile = json.jsString("mobile"),
                name = json.jsString("name"),
                nickname = json.jsString("nickname"),
                sex = json.jsInt("sex"),
                birthday = json.jsString("birthday"),
                type = json.jsInt("type"),
                signature = json.jsString("signature"),
                avatar = json.jsString("avatar"),
                avatarThumb = json.jsString("avatarThumb"),
                status = json.jsInt("status"),
                bannedReason = json.jsString("bannedReason"),
                online = json.jsBoolean("online", false),
                isMyFriend = json.jsBoolean("isMyFriend", false),
                canAddFriend = json.jsBoolean("canAddFriend", true),
                canInviteGroup = json.jsBoolean("canInviteGroup", true),
                canAddQrcode = json.jsBoolean("canAddQrcode", true),
                canAddCard = json.jsBoolean("canAddCard", true),
                canAddGroup = json.jsBoolean("canAddGroup", true),
                canAddMobile = json.jsBoolean("canAddMobile", true),
                deptId = json.jsLong("deptId"),
                deptName = json.jsString("deptName"),
                idNo = json.jsString("idNo")
            )
        }
    }
}
