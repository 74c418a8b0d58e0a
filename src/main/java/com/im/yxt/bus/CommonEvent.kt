package com.im.yxt.bus

import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.GroupNoticeBean
import com.im.yxt.common.network.entity.MessageBean

sealed class CommonEvent {
    /**
     * ================================= ↓↓↓ 作用域事件 ↓↓↓ =================================
     */

    data class BackGroupInfo(val groupInfo: GroupBean):CommonEvent()//某个界面返回到群详情界面并携带群信息
    data class GroupInfoUpdate(val groupInfo: GroupBean):CommonEvent()//通知群信息发现改变
    data object GetGroupInfo:CommonEvent()//通知获取群信息

    data class UpdateGroupName(val name:String):CommonEvent()//更改群名称
    data class UpdateGroupNotice(val notice: GroupNoticeBean):CommonEvent()//更改群公告
    data class UpdateGroupMyNickName(val nickName:String):CommonEvent()//更改我的群昵称
    data class UpdateGroupDESC(val desc:String):CommonEvent()//更改群描述
    data class UpdateGroupRemarkName(val remarkGroupName:String):CommonEvent()//更改群备注名称、
    data class ApplyRead(val count:Int):CommonEvent()
    data object ApplyReadChange:CommonEvent()
    data object GroupTransfer:CommonEvent()//群转让
    data class UpdateMineMyNickName(val nickName:String):CommonEvent()//更改我的信息昵称
    data class UpdateMineMySignature(val signature:String):CommonEvent()//更改我的信息个性签名
    data class UpdateContractGroupName(val groupName:String):CommonEvent()//更改通讯录列表群昵称

    /**
     * ================================= 通用 ===================================
     */
    data class ShareGroupCard(val friends:List<FriendBean>):CommonEvent()//分享名片
    data class SharePersonalCard(val friends:List<FriendBean>):CommonEvent()//分享名片
    data class ShareOfficeWebSite(val friends:List<FriendBean>):CommonEvent()//分享办公网址
    data class RemoveFriendsOutGroup(val groupMembers:List<GroupMemberBean>):CommonEvent()//踢出群成员
    data class InviteFriendsIntoGroup(val friends:List<FriendBean>):CommonEvent()//邀请群成员
    data class SetManager(val groupMembers:List<GroupMemberBean>,val isManager:Boolean):CommonEvent()//设置管理员
    data class SetMute(val groupMembers:List<GroupMemberBean>):CommonEvent()//成员禁言
    data class RemoveMute(val groupMembers:List<GroupMemberBean>):CommonEvent()//解除禁言
    data class EnrichMessages(val type:Int, val messages:List<MessageBean>):CommonEvent()//加载到新的图片或者视频


    /**
     * ================================= 通讯录 ===================================
     */
    data object RefreshContractList:CommonEvent()//刷新通讯录
    data object RefreshFriendInfo:CommonEvent()//刷新朋友信息


    /**
     * ================================= 其他 ===================================
     **/
    //总未读会话数量
    data class UnReadChatAllCount(val allCount: Int) : CommonEvent()
    //实名认证事件
    data class OnRealNameAuth(val success: Boolean) : CommonEvent()
    /**
     * ================================= 未成年模式事件 ===========================
     */
    data class OnTeenagerModeChange(val isOpen: Boolean) : CommonEvent()
    data class OnTeenagerTick(val remainingSeconds: Int) : CommonEvent()
    /**
     * ================================= ↓↓↓ 未读消息状态更新事件 ↓↓↓ =================================
     */
    data class ChatOpened(val chatType: Int, val peerId: Long) : CommonEvent()
}
