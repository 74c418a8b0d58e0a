package com.im.yxt.ui.screen.message.record.links

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.ui.screen.message.collect.TabItem
import unnamed.LayoutStatus

/**
 * Groups this screen's state, events and side effects so the view and its handler share one set of
 * types. Every State field has a default, so State() alone gives an empty layout with search and
 * guide shown.
 */
object RecordLinkContract {
    /**
     * 界面状态载体
     *
     * 这是一个纯数据类（Data Class），用于持有当前界面渲染所需的所有完整数据。
     * 它是界面的“唯一真理来源”（Single Source of Truth）。
     *
     * **设计原则:**
     * - 全面性 (Completeness): 应包含 UI 渲染的全部数据。对于列表数据，推荐使用 `LazyPagingItems` 或类似的不可变集合类型，以优化性能，避免不必要的重组。
     * - 纯粹性 (Purity): 不应包含任何行为或引用（如 Context、ViewModel），保持为一个简单的数据容器。
     *
     * **示例:**
     * ```
     * data class HomeState(
     * val isLoading: Boolean = true,
     * val error: String? = null,
     * val userName: String = "",
     * val articles: LazyPagingItems<Article> // 使用 Paging 库以获得最佳性能
     * ) : ViewState
     * ```
     */
    data class State(
        /** 布局状态，默认为空状态 */
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,

        /** 是否正在刷新（用于 SwipeRefresh 等下拉刷新组件显示状态） */
        val isRefreshing: Boolean = false,

        /** 是否正在加载更多（用于列表底部加载指示器显示） */
        val isLoadMore: Boolean = false,

        /** 是否显示顶部搜索和列表指南，默认显示 */
        val isShowGuide: Boolean = true,
        val isShowSearch: Boolean = true,


        /** 聊天类型，单聊或群聊 */
        val chatType: Int = 0,


        /** 会话peerId，对方id或者对方的群组id */
        val peerId: Long = 0L,

        /** 会话名称，单聊或者是对方的昵称，群聊是群头像 */
        val chatName: String = "",

        /** 当前搜索关键词，默认为空字符串 */
        var searchKeyWords: String = "",

        /** 标签项列表，用于tab切换，默认为空列表 */
        val tabs: List<TabItem> = emptyList(),

        /** 当前页面数据列表，默认为空列表 */
        val currentList: List<MessageBean> = emptyList(),

        val friendInfo: FriendBean = FriendBean("0", "0")


    ) : ViewState


    /**
     * UI 事件（动作与意图）
     *
     * 这是一个密封类（Sealed Class），用于定义所有从 **UI 向 ViewModel 发送的单向事件**。
     * 它代表了用户的意图或系统（如生命周期）触发的动作。
     *
     * **设计原则:**
     * - 单向流动 (Unidirectional): 事件总是从 View 流向 ViewModel。
     * - 结构清晰 (Clarity): 每个事件都是一个独特的类型，使得 ViewModel 中的处理逻辑（reduce 函数）可以清晰地使用 `when` 表达式进行分支。
     * - 意图明确 (Intent): 事件的命名应清晰地描述用户的意图（例如 `Refresh` 而不是 `OnClickButton`）。
     *
     * **示例:**
     * ```
     * sealed class HomeEvent : ViewEvent {
     * object Refresh : HomeEvent() // 下拉刷新
     * object LoadMore : HomeEvent() // 上拉加载更多
     * data class OnArticleClick(val articleId: String) : HomeEvent() // 用户点击了某篇文章
     * data class OnBookmarkClick(val article: Article) : HomeEvent() // 用户点击了收藏
     * }
     * ```
     */
    sealed class Event : ViewEvent {

        /** 下拉刷新事件，触发界面数据刷新 */
        data object RefreshEvent : Event()

        /** 上拉加载更多事件，触发加载更多数据 */
        data object LoadMoreEvent : Event()
        /**
         * Carries the whole MessageBean rather than an id, so the handler can act on the tapped
         * message without looking it up in currentList. As a data class, two clicks on equal
         * messages produce equal events.
         */
        data class ItemCLick(val msg: MessageBean) : Event()

        /**
         * Holds the text to copy exactly as the sender of the event picked it. It does not record
         * which message the text came from.
         */
        data class CopyEvent(val content: String) : Event()



        /**
         * 输入搜索关键词事件
         * @param keyWords 用户输入的搜索关键词字符串
         */
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()


    }


    /**
     * 单次副作用（一次性事件）
     *
     * 这是一个密封类，用于定义那些**不应该被持久化在 State 中**，且必须由 UI 层**一次性消费**的事件。
     *
     * **设计原则:**
     * - 一次性消费 (One-Time Consumption): 每个副作用只会被触发一次，并且必须被 UI 处理一次。例如，显示一个 Toast、一个 Snackbar，或者执行一次页面跳转。
     * - 与状态解耦 (Decoupling): 副作用的触发不改变 `ViewState`，它是一个独立的出口。如果一个动作既改变状态又需要执行副作用（例如，更新状态并显示一个提示），通常应先处理状态更新，然后再发出副作用。
     *
     * **何时使用:**
     * - 显示 Toast 或 Snackbar。
     * - 触发导航事件（如 `NavController.navigate`）。
     * - 启动另一个 Activity 或请求权限。
     *
     * **何时不应使用:**
     * - 任何需要持久化显示在 UI 上的数据（应放入 `State`）。
     * - 可以通过更新 `State` 来驱动的 UI 变化（应更新 `State`）。
     *
     * **示例:**
     * ```
     * sealed class HomeEffect : ViewSideEffect {
     * // 显示一个错误消息
     * data class ShowErrorToast(val message: String) : HomeEffect()
     * // 导航到详情页
     * data class NavigateToDetails(val articleId: String) : HomeEffect()
     * }
     * ```
     */
    sealed class Effect : ViewSideEffect

}
