/*
 * Holds one member's record within a group, keyed by groupId and userId, and works out the name to
 * show for that member.
 */
package com.im.yxt.common.network.entity

data class GroupMemberBean(
    val groupId: Long = 0L,
    val userId: Long = 0L,
    val showNickName: String? = "",
    val remarkNickName: String? = "",
    val avatar: String? = "",
    val sex: Int? = 0,
    val joinTime: String? = "",
    val quit: Boolean? = false,
    val activelyQuit: Boolean? = false,
    val online: Boolean? = false,
    val showGroupName: String? = "",
    val remarkGroupName: String? = "",
    val permissionType: Int? = 0,
    val isMuted: Int? = 0,
    val deptId: Long? = 0L
) {
    /**
     * Takes norm of remarkNickName first, falls back to norm of showNickName when that gives null,
     * and ends with an empty string if both give null.
     */
    val displayName: String
        get() = norm(remarkNickName) ?: norm(showNickName) ?: ""
    /**
     * Declared in the body rather than the constructor, so label is mutable and left out of
     * equals, hashCode, copy and toString.
     */
    var label: String = ""

}
