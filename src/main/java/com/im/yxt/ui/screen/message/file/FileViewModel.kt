/*
 * The view model drives a screen for one file message: initData loads a pending message once, then
 * checks whether the file is already cached and whether it should open in an external app or the
 * in-app preview. Events start, pause, resume or open the file. Downloads go through PRDownloader
 * into the app cache directory, under the name from ChatMessageHelper.resolveFileName, and that
 * same name is used later to find the file for opening and for the cached check. Progress
 * callbacks are throttled and pushed to state on the main thread. On completion the state is
 * marked done and, when from is 0, the local path is written back to the message database.
 */
package com.im.yxt.ui.screen.message.file

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Status
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.main.MainNavigator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatMessageHelper
import unnamed.FileTypes
import unnamed.Logger2

class FileViewModel(
    private val localMsgRepo: LocalMessageRepository,
) : BaseViewModel<FileContract.Event, FileContract.State, FileContract.Effect>() {

    /**
     * Guards initData so a second call does not overwrite from and msg. It is set to true even
     * when the setState inside the try throws.
     */
    var isInint = false
    override fun setInitialState() = FileContract.State()

    override fun handleEvents(event: FileContract.Event) {
        if (event is FileContract.Event.DownClick) {
            // 下载中
            setState {
                copy(
                    isShowDownProgress = true,
                    isShowDownProgressCloseIcon = true,
                    isHideDownLoadBtn = true,
                )
            }
            viewState.value.msg?.let {
                // A progress of 0 means no progress was recorded yet, or the last attempt failed,
                // because onError resets it to 0. In that case a new download starts; any other
                // value is treated as a paused task to continue.
                if (viewState.value.progress == 0) {
                    downloadFile(it)
                } else {
                    resumeDownloadFile(it)
                }
            }

        } else if (event is FileContract.Event.OpenClick) {
            // The tip flag is true for files that setUISate found to be neither audio nor zip.
            // Those go to an external app, while audio and zip files open in the in-app preview.
            if (viewState.value.isShowPreviewSupportTip) {
                viewState.value.msg?.let { openFileWithExternalApp(it) }
            } else {
                viewState.value.msg?.let { MainNavigator.gotoPreviewScreen(it) }
            }

        } else if (event == FileContract.Event.StopDownloadClick) {
            // isShowDownProgress stays as it is, so the bar keeps its last percent. The next
            // DownClick then sees progress above 0 and resumes instead of restarting.
            setState {
                copy(
                    isShowDownProgressCloseIcon = false,
                    isHideDownLoadBtn = false,
                )
            }
            viewState.value.msg?.let { stopDownloadFile(it) }
        }
    }

    private fun downloadFile(messageBean: MessageBean) {
        // Captured by the progress listener below, so each downloadFile call keeps its own
        // throttle clock.
        var lastEmitTime = 0L
        val fileBean = ContentBean.toFileBean(messageBean.content)
        val fileName: String = ChatMessageHelper.resolveFileName(messageBean.messageId, fileBean)
        // This is the same cache directory that openFileWithExternalApp and setUISate search, so
        // all three must build the path the same way.
        val downloadDir = YYDSApplication.instance.cacheDir
        if (!downloadDir.exists()) {
            val mkdirsResult = downloadDir.mkdirs()
            if (!mkdirsResult) {
                Logger2.e("mkdir failed: ${downloadDir.absolutePath}", null)
                com.hjq.toast.Toaster.show("无法创建下载目录")
                return
            }
        }
        // PRDownloader writes to downloadDir plus fileName, so this File points at the downloaded
        // file. Its path is only recorded on completion.
        val targetFile = File(downloadDir, fileName)

        val totalSizeStr = ChatMessageHelper.formatFileSize(fileBean.size)
        PRDownloader.download(
            fileBean.realUrl,
            downloadDir.absolutePath,
            fileName
        )
            .build()
            .setOnStartOrResumeListener {
                // 开始下载或恢复下载
            }
            .setOnPauseListener {
                // 暂停下载
            }
            .setOnCancelListener {
                // 取消下载
            }
            .setOnProgressListener { progress ->
                // 进度更新最多每 100 毫秒一次
                val now = System.currentTimeMillis()
                // Throttle: with the last emit at 0 ms, callbacks at 30 and 60 ms are dropped and
                // one at 120 ms passes.
                if (now - lastEmitTime < 100) {
                    return@setOnProgressListener
                }
                lastEmitTime = now
                // An unknown or zero total would break the division below, so no percent is
                // computed for it.
                if (progress.totalBytes <= 0) {
                    return@setOnProgressListener
                }
                // For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                val percent = (progress.currentBytes * 100 / progress.totalBytes).toInt()

                if (percent > 100) {
                    return@setOnProgressListener
                }
                // Each callback launches its own coroutine, so these may finish out of order. The
                // checks on the main thread below filter them.
                CoroutineScope(Dispatchers.IO).launch {
                    val currentBytesStr =
                        "(${ChatMessageHelper.formatFileSize(progress.currentBytes)}/"
                    val readableProgress =
                        buildString {
                            append(currentBytesStr)
                            append(totalSizeStr)
                            append(')')
                        }
                    // Updates that land after success, or that report a lower percent than the
                    // state holds, are dropped. This way the bar never moves backwards or
                    // overwrites the 100 set on completion.
                    withContext(Dispatchers.Main) {
                        // 更新进度状态
                        if (!viewState.value.isDownSuccess && percent >= viewState.value.progress) {
                            setState { copy(progress = percent, progressSizeTip = readableProgress) }
                        }
                    }
                }

            }.start(object : OnDownloadListener {

                // 下载成功
                override fun onDownloadComplete() {
                    setState {
                        copy(
                            progress = 100,
                            isShowDownProgress = false,
                            isDownSuccess = true,
                            isHideDownLoadBtn = false,
                        )
                    }
                    // 记录文件路径
                    val updatedContent = ContentBean.toContentStr(fileBean.copy(localFilePath = targetFile.absolutePath,
                        progress = 100,
                        status = ContentBean.FileStatus.SUCCESS.st))
                    val updatedMessage = messageBean.copy(content = updatedContent)
                    // Only when from is 0 is the updated message persisted. For other values only
                    // the screen state changes.
                    if (viewState.value.from == 0) {
                        updateMessagesDB(listOf(updatedMessage))
                    }
                }

                // Resetting progress to 0 makes the next DownClick call downloadFile rather than
                // resumeDownloadFile.
                override fun onError(error: Error?) {
                    Logger2.error(error?.serverErrorMessage.toString())
                    setState {
                        copy(
                            progress = 0,
                            isShowDownProgress = false,
                            isHideDownLoadBtn = false,
                        )
                    }
                }
            })
    }


    private fun openFileWithExternalApp(messageBean: MessageBean) {
        val context = YYDSApplication.instance
        val fileBean = ContentBean.toFileBean(messageBean.content)
        val fileName = ChatMessageHelper.resolveFileName(messageBean.messageId, fileBean)
        val targetFile = File(context.cacheDir, fileName)
        // A missing or empty file at the cache path counts as not downloaded.
        if (!targetFile.exists() || targetFile.length() == 0L) {
            Toaster.show("文件不存在，请先下载")
            return
        }

        try {
            // 获取 FileProvider 的 Uri
            val authority = context.packageName + ".fileprovider" // 必须与 AndroidManifest 中的 authorities 一致
            // FileProvider throws IllegalArgumentException when the file lies outside its
            // configured paths; the catch below turns that into a toast.
            val contentUri = FileProvider.getUriForFile(context, authority, targetFile)

            // 获取文件 MIME 类型
            val extension = MimeTypeMap.getFileExtensionFromUrl(targetFile.absolutePath)
            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*" // 兜底

            // 创建 Intent
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentUri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 从 Application context 启动需要
            }

            // 检查是否有应用可以处理该 Intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toaster.show("没有找到可以打开此文件的应用")
            }
        } catch (e: Exception) {
            Logger2.d(e, "打开文件失败")
            Toaster.show("打开文件失败: ${e.message}")
        }
    }

    private fun resumeDownloadFile(messageBean: MessageBean) {
        // The id is recomputed from the message, not kept from the download call. Any status other
        // than PAUSED leaves the task untouched.
        val downloadId = ChatMessageHelper.getUniqueFileId(YYDSApplication.instance,messageBean.messageId, ContentBean.toFileBean(messageBean.content))
        // 如果 status 是 PAUSED，恢复
        if (PRDownloader.getStatus(downloadId) == Status.PAUSED) {
            PRDownloader.resume(downloadId)
        }
    }

    /**
     * The preview tip is decided from the local path when one is stored, otherwise from the remote
     * URL.
     */
    private fun setUISate() {
        viewState.value.msg?.let {
            val fileBean = ContentBean.toFileBean(it.content)
            var urlOrPath: String
            // 校验本地路径
            if (!fileBean.localFilePath.isNullOrEmpty()) {
                urlOrPath = fileBean.localFilePath
            } else {
                urlOrPath = fileBean.realUrl
            }
            // 判断是否需要显示不支持在线预览
            val showPreviewSupportTip = !FileTypes.isAudioUrl(urlOrPath)
                    && !FileTypes.isZipFile(urlOrPath)
            setState { copy(isShowPreviewSupportTip = showPreviewSupportTip) }

            val context = YYDSApplication.instance
            val fileName = ChatMessageHelper.resolveFileName(it.messageId, fileBean)
            val targetFile = File(context.cacheDir, fileName)
            // The length must equal the size in the message exactly. A partial file left by a
            // paused download is shorter, so it is not marked as done.
            if (targetFile.exists() && targetFile.length() == fileBean.size){
                Logger2.e("file already exists: ${targetFile.absolutePath}", null)
                // 文件已存在
                setState { copy(isDownSuccess = true) }
            }
        }

    }

    private fun stopDownloadFile(messageBean: MessageBean) {
        // Only a RUNNING task is paused. Any other status leaves the task untouched.
        val downloadId = ChatMessageHelper.getUniqueFileId(YYDSApplication.instance,messageBean.messageId, ContentBean.toFileBean(messageBean.content))
        // 如果 status 是 RUNNING，暂停
        if (PRDownloader.getStatus(downloadId) == Status.RUNNING) {
            PRDownloader.pause(downloadId)
        }
    }

    private fun updateMessagesDB(messages: List<MessageBean>) {
        // Runs on the base class coroutine launcher under the given tag, off the event handler.
        launch("updateMessagesDB") {
            localMsgRepo.upsertAll(messages)
        }
    }
    /**
     * from is stored in state, and from 0 later decides whether a finished download is saved to
     * the database.
     */
    fun initData(from: Int){
        if (isInint){
            return
        }
        try {
            setState {
                copy(
                    from = from,
                    msg = ChatMessageHelper.pendingMessage,
                )
            }
        }catch (ex: Exception){
            Logger2.error(ex.message)
            ex.printStackTrace()
        }
        // setUISate reads msg back from viewState, so it runs after the state holds the pending
        // message.
        setUISate()
        isInint = true
    }
}
