package unnamed

import com.im.yxt.common.network.entity.GroupBean

/** The group member screen's group (the one GroupInfoHolder holds) and its member roles. */
object GroupMemberModels {
    val group: GroupBean
        get() = GroupInfoHolder.groupInfo

    /** A member's role by permissionType (1 owner, 2 manager, else member), with its section title. */
    enum class Role(val title: String) {
        OWNER("群主"),
        MANAGER("管理员"),
        MEMBER("成员"),
    }
}

/** Owner first, then managers, then members. */
class RoleOrderComparator : Comparator<GroupMemberModels.Role> {
    override fun compare(a: GroupMemberModels.Role, b: GroupMemberModels.Role): Int = a.ordinal.compareTo(b.ordinal)
}
