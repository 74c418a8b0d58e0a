/*
 * Backs a group's shared-file screen by turning UI events into paged loads, keyword filtering,
 * deletions, navigation and uploads, all published through State. initData must run first, because
 * it sets peerId and the group info that requests and the manager flag depend on. The refresh and
 * load-more paths share currentPage, pageSize and isCanLoadMore, and fetchFileShareList merges
 * each page into currentList. An upload goes from a Uri or File through authRepo's progress flow,
 * and its final URL is registered with createFileShare. A successful create, like a successful
 * delete, triggers a refresh back to page 1.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.CreateFileShareReq
import com.im.yxt.common.network.entity.FileShareBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.main.MainNavigator
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.withContext
import unnamed.ChatMessageHelper
import unnamed.FileTypes
import unnamed.GroupInfoHolder
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.MessageType

class FileShareViewModel(
    private val groupRepo: IGroupRepository,
    val authRepo: IAuthRepository
) :
    BaseViewModel<FileShareContract.Event, FileShareContract.State, FileShareContract.Effect>() {

    /**
     * Only the first initData call sets this; any later call returns early, so peerId and the
     * group info stay fixed for this instance.
     */
    var isInint = false
    /**
     * Group id sent with list and create requests; it stays 0 until initData runs.
     */
    private var peerId = 0L

    /**
     * 1-based page to request next. It is advanced before a load-more fetch and moved back if that
     * fetch fails.
     */
    var currentPage = 1

    private var pageSize = 30

    /**
     * Recomputed on each successful page against the server total; while false, LoadMoreEvent does
     * nothing.
     */
    var isCanLoadMore: Boolean = true

    override fun setInitialState(): FileShareContract.State {
        return FileShareContract.State()
    }

    override fun handleEvents(event: FileShareContract.Event) {
        when (event) {
            is FileShareContract.Event.RefreshEvent -> {
                // Drops a refresh while one is already in flight, so repeated pulls start only one
                // page-1 fetch.
                if (viewState.value.isRefreshing) return
                currentPage = 1
                setState {
                    copy(
                        isRefreshing = true,
                    )
                }
                fetchFileShareList()
            }

            is FileShareContract.Event.LoadMoreEvent -> {
                if (!isCanLoadMore) return
                // With page 2 loaded this requests page 3; if that request fails, the counter
                // moves back to 2.
                currentPage++
                setStateSync {
                    copy(
                        isLoadMore = true,
                    )
                }
                fetchFileShareList(true)
            }

            is FileShareContract.Event.OnDel -> {
                delFileShare(event.item)
            }

            is FileShareContract.Event.ItemClick -> {
                val item = event.item
                // A fileType of 1 opens the preview screen and every other value opens the file
                // screen, both with the item converted to a message bean.
                if (item.fileType == 1) {
                    MainNavigator.gotoPreviewScreen(FileShareContract.toMessageBean(item))
                } else {
                    MainNavigator.gotoFileScreen(1, FileShareContract.toMessageBean(item))
                }
            }

            is FileShareContract.Event.InputSearchKeyWordsEvent -> {
                val keyWords = event.keyWords
                // Filters only the items already in currentList, case-insensitively, on file name
                // or creator name; a null field never matches.
                val filterList = viewState.value.currentList.filter {
                    (it.fileName?.contains(keyWords, true) == true) ||
                            (it.creatorName?.contains(keyWords, true) == true)
                }
                setState {
                    copy(
                        searchKeyWords = keyWords,
                        searchList = filterList
                    )
                }
            }

            // 图片、视频、文件 更新
            is FileShareContract.Event.UpdateImageVoiceVideoFile -> {
                updateImageFile(event.uri, event.type)
            }
        }
    }

    fun createFileShare(fileUrl: String) {
        launch("createFileShare") {
            val req = CreateFileShareReq(peerId, fileUrl)
            // On success a RefreshEvent reloads from page 1 so the new file appears; failures are
            // only logged.
            groupRepo.createFileShare(req).subscribe({
                setEvent(FileShareContract.Event.RefreshEvent)
            }, {
                Logger2.error("上传共享文件失败： ${it.message}")
            })
        }
    }

    private fun delFileShare(item: FileShareBean) {
        launch("delFileShare") {
            val req = item.id
            // Nothing is removed locally; the list changes only through the refresh that follows a
            // successful call.
            groupRepo.delFileShare(req).subscribe({
                setEvent(FileShareContract.Event.RefreshEvent)
            }, {
                Logger2.error("删除共享文件失败： ${it.message}")
            })
        }
    }

    private fun fetchFileShareList(isLoadMore: Boolean = false) {
        // The full-screen LOADING status is shown only for a first load such as the one from
        // initData; refresh and load-more keep the current list visible.
        if (!isLoadMore && !viewState.value.isRefreshing) {
            setState {
                copy(
                    layoutStatus = LayoutStatus.LOADING
                )
            }
        }
        launch("fetchFileShareList") {
            groupRepo.getFileShareList(currentPage, pageSize, peerId).subscribe({
                // This uses the list size after the new page is merged. For example, 30 items
                // held plus 15 new with a total of 45 gives false.
                isCanLoadMore = (if (currentPage > 1) viewState.value.currentList.size else 0) + it.list.size < it.total
                val list = mutableListOf<FileShareBean>()
                // Later pages are appended to the held list, while page 1 replaces it, which is
                // how a refresh drops stale items.
                if (currentPage > 1) {
                    list.addAll(viewState.value.currentList)
                    list.addAll(it.list)
                } else {
                    list.addAll(it.list)
                }
                setState {
                    copy(
                        isRefreshing = false,
                        isLoadMore = false,
                        layoutStatus = if (list.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                        currentList = list
                    )
                }
            }, {
                Logger2.error("获取文件分享失败： ${it.message}")
                // Restoring the counter makes the next LoadMoreEvent retry the same page; the held
                // list is kept, and whether it is empty picks EMPTY or SUCESSS.
                if (isLoadMore) currentPage--
                setState {
                    copy(
                        isRefreshing = false,
                        isLoadMore = false,
                        layoutStatus = if (currentList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS
                    )
                }
            })
        }
    }

    fun fixUpdateFileType(type: MessageType, filePath: String): MessageType {
        // IMAGE and VOICE are kept as given; otherwise the path decides, so a FILE whose path
        // FileTypes.isImage rejects and isVideo accepts is uploaded as VIDEO.
        return when {
            type == MessageType.IMAGE || type == MessageType.VOICE -> type
            FileTypes.isImage(filePath) -> MessageType.IMAGE
            FileTypes.isVideo(filePath) -> MessageType.VIDEO
            else -> MessageType.FILE
        }
    }

    private fun updateImageFile(uri: Uri, type: MessageType) {
        launch("updateImageFile") {
            // The Uri is resolved on the IO dispatcher, then the upload starts from Main with
            // duration 0, since this path carries no duration.
            withContext(Dispatchers.IO) {
                val context = YYDSApplication.instance
                val outputFile = ChatMessageHelper.loadUriOnIo(context, uri)
                withContext(Dispatchers.Main) {
                    updateImageVoiceVideoFile(outputFile, type, 0)
                }
            }
        }
    }

    fun updateImageVoiceVideoFile(
        imageFile: File,
        type: MessageType,
        duration: Int
    ) {
        // 显示更新条
        setState {
            copy(isShowLoading = true)
        }
        launch("updateImageVoiceVideoFile") {
            // The type is corrected before the content bean is built, so the bean and the upload
            // use the same type.
            val fileType = fixUpdateFileType(type, imageFile.absolutePath)
            val contentBean = ChatMessageHelper.createContentBean(imageFile, fileType, duration)

            var lastEmitTime = 0L
            val minInterval = 5L

            authRepo.uploadFileOrImageFlow(imageFile, fileType, contentBean)
                .distinctUntilChangedBy {
                    when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> Unit
                    }
                }.catch { e: Throwable ->
                    Toaster.show("上传失败")
                    // An upload error ends collection here with a toast, a log line and the
                    // loading bar hidden, and no shared file is created.
                    Logger2.error("${e.message}上传失败")
                    setState {
                        copy(isShowLoading = false)
                    }
                }
                .collect {
                    // Only Image and File carry progress; any other bean counts as 0 and never
                    // reaches the final step.
                    val progress = when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> 0
                    }

                    val curTime = System.currentTimeMillis()
                    // Throttles handling: an emission less than 5 ms after the last handled one is
                    // skipped, except the final 100, which creates the shared file.
                    if (progress >= 100 || curTime - lastEmitTime >= minInterval) {
                        lastEmitTime = curTime

                        withContext(Dispatchers.Main) {
                            // At 100 the loading bar is hidden and the uploaded URL is registered
                            // as a shared file; a null originUrl is sent as an empty string.
                            if (progress >= 100) {
                                withContext(Dispatchers.Default) {
                                    setState {
                                        copy(isShowLoading = false)
                                    }
                                    when (it) {
                                        is ContentBean.Image -> createFileShare(it.originUrl ?: "")
                                        is ContentBean.File -> createFileShare(it.realUrl)
                                        else -> Unit
                                    }
                                }
                                // Cancels the coroutine that collects the upload once the final
                                // progress has been handled.
                                coroutineContext.cancel()
                            }
                        }
                    }
                }
        }
    }

    fun initData(_peerId: Long) {
        if (isInint) return
        isInint = true
        peerId = _peerId
        // 群设置页跳转前把群信息放在 GroupInfoHolder 里
        val currentGroup = GroupInfoHolder.groupInfo
        // The manager flag is true only when the group owner id equals DataCenter.myUserId.
        val isOnwer = currentGroup.ownerId == DataCenter.myUserId
        setState {
            copy(groupInfo = currentGroup, isManager = isOnwer)
        }
        // Starts the first page load, which shows LOADING because no refresh is in progress.
        fetchFileShareList()
    }
}
