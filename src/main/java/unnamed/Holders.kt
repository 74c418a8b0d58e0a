package unnamed

import androidx.compose.runtime.mutableStateOf
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.UserInfoBean

// What one screen hands to the next it opens, kept here rather than in the route.

/**
 * The group the group screens work on: set before one opens (by MainNavigator and the group
 * settings), read by the screen it opens. groupInfo, current and group are the same value, and
 * GroupStore, GroupHolder, GroupHelper and GroupCache name this object too.
 */
object GroupInfoHolder {
    var groupInfo: GroupBean = GroupBean()
    var current: GroupBean
        get() = groupInfo
        set(value) { groupInfo = value }
    var group: GroupBean
        get() = groupInfo
        set(value) { groupInfo = value }

    /** My name in the group: my member entry's name, else the group's remark or shown nickname. */
    fun resolveMyNickname(bean: GroupBean, myId: String): String =
        bean.managers?.firstOrNull { it.userId.toString() == myId }?.displayName
            ?: bean.remarkNickName.takeUnless { it.isNullOrEmpty() } ?: bean.showNickName.orEmpty()

    /** Labels my own entry "我" and clears the others' labels; returns the same list. */
    fun prepareMembers(myUserId: Long, group: GroupBean, members: List<GroupMemberBean>): List<GroupMemberBean> {
        members.forEach { it.label = if (it.userId == myUserId) "我" else "" }
        return members
    }
}

/** Whether the user with id myId owns the group. */
fun GroupBean.isOwner(myId: String): Boolean = ownerId?.toString() == myId

typealias GroupStore = GroupInfoHolder
typealias GroupHolder = GroupInfoHolder
typealias GroupHelper = GroupInfoHolder
typealias GroupCache = GroupInfoHolder

/** An empty group, the value a screen starts with before it has one. */
object EnumHolder {
    @JvmField val EnumKindA = GroupBean()
}

/**
 * The signed-in user's info as the screen that opens another last had it (userInfo and
 * pendingUserInfo are the same value), and the group a QR screen shows. UserInfoStore names it
 * too.
 */
object UserInfoHolder {
    @get:JvmName("userInfoValue")
    var userInfo: UserInfoBean? = null
    var pendingUserInfo: UserInfoBean?
        get() = userInfo
        set(value) { userInfo = value }
    var group: GroupBean? = null

    fun getUserInfo(): UserInfoBean? = userInfo
    fun getGroupInfo(): GroupBean? = group

    /** The held user info if it is the user with this id. */
    fun get(id: String): UserInfoBean? = userInfo?.takeIf { it.id.toString() == id }
}

typealias UserInfoStore = UserInfoHolder

/** UserInfoHolder's user info, an empty one while none is held. */
object UserInfoCache {
    var userInfo: UserInfoBean
        get() = UserInfoHolder.userInfo ?: UserInfoDefaults.EMPTY
        set(value) { UserInfoHolder.userInfo = value }
}

object UserInfoDefaults {
    @JvmField val EMPTY = UserInfoBean()
}

/** The messages the forward screen sends on. */
object ForwardStore {
    @JvmField val messages: MutableList<MessageBean> = mutableListOf()
}

/** The address the web screen opens. */
object KeyUtils {
    var webUrl: String? = null
}

/** Whether the main screen's bottom bar is covered by a mask. */
object BottomBarMaskState {
    @JvmField val visible = mutableStateOf(false)
}

/** The same mask flag, under the name the chat list clears it by when its pop-up closes. */
object GlobalState {
    @JvmField val flag = BottomBarMaskState.visible
}
