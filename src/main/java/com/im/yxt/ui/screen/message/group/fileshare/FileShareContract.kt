/*
 * Defines the MVI contract for a group's shared-file screen: a State with paging, loading,
 * permission, list and search data, the Events the screen can send, and an Effect type. The
 * companion's toMessageBean turns one shared file into a group-chat MessageBean. It picks both the
 * content shape and the message type from fileType.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.FileShareBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.MessageBean
import unnamed.LayoutStatus
import unnamed.MediaType

class FileShareContract {
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val isShowLoading: Boolean = false,

        val isManager: Boolean = false,
        val groupInfo: GroupBean = GroupBean(),
        val currentList: List<FileShareBean> = listOf(),
        val searchList: List<FileShareBean> = listOf(),
        var searchKeyWords: String = "",
        val isTopPopupVisible: Boolean = false,
    ) : ViewState

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()

        data class ItemClick(val item: FileShareBean) : Event()
        data class OnDel(val item: FileShareBean) : Event()
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()

        data class UpdateImageVoiceVideoFile(val uri: Uri, val type: MediaType) : Event()
    }


    /**
     * Effect declares no subclasses, so no side-effect values can be created from it.
     */
    sealed class Effect : ViewSideEffect {

    }

    companion object {

        /**
         * 分享文件转消息对象
         */
        fun toMessageBean(shareBean: FileShareBean): MessageBean{
            // fileType 0 and 2 build File content with path, cover, name and size. Type 1 and
            // every other value build Image content from positional copy arguments, filePath twice
            // then fileName, so that order must match Image's copy parameters.
            val contentBean = when(shareBean.fileType){
                0 ->{
                    ContentBean.File().copy(
                        url = shareBean.filePath,
                        coverPath = shareBean.coverPath,
                        fileUrl = shareBean.filePath,
                        name = shareBean.fileName,
                        size = shareBean.fileSize
                    )
                }
                1 ->{
                    ContentBean.Image().copy(
                        shareBean.filePath,
                        shareBean.filePath,
                        shareBean.fileName,
                    )
                }
                2 ->{
                    ContentBean.File().copy(
                        url = shareBean.filePath,
                        coverPath = shareBean.coverPath,
                        fileUrl = shareBean.filePath,
                        name = shareBean.fileName,
                        size = shareBean.fileSize,
                    )
                }
                else ->{
                    ContentBean.Image().copy(
                        shareBean.filePath,
                        shareBean.filePath,
                        shareBean.fileName,
                    )
                }
            }
            // Maps fileType to messageType: 0 gives 3, 1 gives 2, 2 gives 5, and anything else
            // gives 3. For example, fileType 7 ends up with Image content but the same messageType
            // as a plain file.
            val chatType = when(shareBean.fileType){
                0 ->{
                    3
                }
                1 ->{
                    2
                }
                2 ->{
                    5
                }
                else ->{
                    3
                }
            }
            return MessageBean(
                // group chat
                chatType = 2,
                receiverId = shareBean.groupId,
                messageId = shareBean.groupId + shareBean.id + shareBean.fileId,
                messageType = chatType,
                content = ContentBean.toContentStr(contentBean)
            )
        }
    }
}
