/*
 * Room type converters that store booleans as 0/1 integers and lists or objects as JSON text,
 * using Gson for Long lists, group notices and manager lists and org.json for Int lists. Blank
 * text reads back as null or an empty list; only the Int-list reader also swallows parse errors
 * and returns an empty list.
 */
package com.im.yxt.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.GroupNoticeBean
import org.json.JSONArray

class GroupConverters {
    private val gson = Gson()
    
    // Boolean和Int转换(0=false, 1=true, null=null)
    @TypeConverter
    fun booleanToInt(value: Boolean?): Int? = value?.let { if (it) 1 else 0 }
    
    @TypeConverter
    fun intToBoolean(value: Int?): Boolean? = value?.let { it != 0 }
    
    // Long列表转JSON字符串
    @TypeConverter
    fun listLongToString(list: List<Long>?): String? = list?.let { gson.toJson(it) }
    
    @TypeConverter
    fun stringToListLong(json: String?): List<Long>? = if (json.isNullOrBlank()) null else {
        // The anonymous TypeToken keeps the List<Long> element type for Gson, which a plain class
        // literal would lose to erasure.
        val type = object : TypeToken<List<Long>>() {}.type
        gson.fromJson(json, type)
    }
    
    // GroupNotice对象转JSON字符串
    @TypeConverter
    fun fromGroupNotice(notice: GroupNoticeBean?): String? = gson.toJson(notice)
    
    @TypeConverter
    fun toGroupNotice(json: String?): GroupNoticeBean? = if (json.isNullOrEmpty()) null else {
        gson.fromJson(json, GroupNoticeBean::class.java)
    }
    
    // GroupMember列表转JSON字符串
    @TypeConverter
    fun fromManagers(list: List<GroupMemberBean>?): String = gson.toJson(list ?: emptyList<GroupMemberBean>())
    
    @TypeConverter
    fun toManagers(json: String?): List<GroupMemberBean> = if (json.isNullOrBlank()) emptyList() else {
        val type = object : TypeToken<List<GroupMemberBean>>() {}.type
        gson.fromJson(json, type) ?: emptyList()
    }

    // List<Int> -> JSON 数组字符串
    @TypeConverter
    fun intListToJson(list: List<Int>?): String? {
        if (list == null) return null
        return try {
            val array = org.json.JSONArray()
            for (i in list) array.put(i)
            array.toString()
        } catch (_: Throwable) { null }
    }

    // JSON 数组字符串 -> List<Int>
    @TypeConverter
    fun jsonToIntList(json: String?): List<Int> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val array = org.json.JSONArray(json)
            val out = ArrayList<Int>(array.length())
            for (i in 0 until array.length()) {
                val v = array.get(i)
                // Lenient decoding: [1, "2", "x", null, 2.7] gives [1, 2, 0, 0, 2]; a malformed
                // array gives an empty list.
                when (v) {
                    is Number -> out.add(v.toInt())
                    is String -> out.add(v.toIntOrNull() ?: 0)
                    else -> out.add(0)
                }
            }
            out
        } catch (_: Throwable) { emptyList() }
    }
}
