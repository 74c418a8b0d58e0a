/*
 * Defines the publish page's contract as three nested types: an immutable State, the Events and
 * the one-shot Effects. Every State field has a default, so State() alone gives an empty draft
 * with 5 current points, a limit of 3 posts a day and publishing turned off. Events carry text,
 * indexes, URIs, ids or topics, while no Effect carries any data.
 */
package com.im.yxt.ui.screen.main.moments.publish

import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.DictDataBean
import com.im.yxt.common.network.entity.TopicBean
import com.im.yxt.common.network.entity.UserInfoBean
import unnamed.MediaType

class PublishContract {
    /**
     * All fields are val, so a changed state has to be a new instance, for example made with
     * copy(). Every isShow flag defaults to false, so no dialog is open in a fresh State.
     */
    data class State(
        val userInfo: UserInfoBean = UserInfoBean(),
        val title: String = "",
        val groupName:String = "",
        val validDuration: Int = 0,  // 有效时长
        val userCount:Int = 0  ,// 用户人数
        val content: String = "",
        val currentPoints: Int = 5,
        val maxPostsPerDay: Int = 3,
        val isPublishing: Boolean = false,
        val canPublish: Boolean = false,
        val isShowDialogTopicSelection: Boolean = false,
        val isShowDialogValidTime: Boolean = false,
        val isShowDialogContractPersonNum: Boolean = false,
        val mediaList: List<ContentBean> = emptyList(),
        val isShowChoosePickDialog: Boolean = false,
        val topicList:List<TopicBean> = emptyList(),
        val isCreatingTopic: Boolean = false,  // 是否正在创建话题
        val canEditTopic: Boolean = false,  // 长按话题可删除

        val validTimeList:List<DictDataBean> = emptyList(),
        val userCountList:List<DictDataBean> = emptyList()
    ) : ViewState

    /**
     * Event is sealed, so a when over it can be exhaustive without an else branch, and adding a
     * subclass breaks every such exhaustive when until the new case is handled.
     */
    sealed class Event : ViewEvent {
        data class OnTitleChange(val value: String) : Event()
        data class OnGroupClick(val value: String) : Event()
        data object OnShowDialogValidTime : Event()
        data object OnDismissValidTime : Event()
        /**
         * Carries only a position, not the chosen DictDataBean itself.
         */
        data class OnConfirmValidTime(val index: Int) : Event()
        data object OnShowDialogContractPersonNum : Event()
        data object OnDismissContractPersonNum : Event()
        data class OnConfirmContractPersonNum(val index: Int) : Event()
        data class OnContentChange(val value: String) : Event()
        data object OnAddMediaClick : Event()
        data class OnMediaPicked(val uri: Uri, val type: MediaType) : Event()
        data object OnDismissMediaDialog : Event()
        data class OnRemoveMedia(val item: ContentBean) : Event()
        data object OnPublishClick : Event()
        data object OnShowTopicSelectionDialog : Event()
        data object OnDismissTopicSelectionDialog : Event()
        /**
         * Carries a whole list of topics, unlike OnCategoryClick, which carries a single item.
         */
        data class OnConfirmTopicSelection(val topics: List<TopicBean>):Event()
        data class OnCategoryClick(val item:TopicBean) : Event()
        /** A chip tapped: its topic's selection toggles as [OnCategoryClick]'s does. */
        data class OnTabClick(val id: Long?) : Event()
        /** A topic dropped from the page's list and selection (the server keeps it). */
        data class OnDeleteTab(val id: Long?) : Event()
        /** The topics the page made itself (TopicBean.isLocal) dropped. */
        data object OnDeleteLocalTab : Event()
        data object OnImageClick : Event()
        data class OnCreateCustomTopic(val customTopicContent: String,val selectedTopics: List<TopicBean>) : Event()
    }

    /**
     * Each Effect is a data object with no fields, and its generated toString is its bare name,
     * such as CloseAfterPublish.
     */
    sealed class Effect : ViewSideEffect {
        data object CloseAfterPublish : Effect()
        data object ShowSelectDuration : Effect()
        data object ShowSelectCategory : Effect()
        data object ShowSelectPeopleCount : Effect()
        data object ShowSelectGroup : Effect()
    }
}
