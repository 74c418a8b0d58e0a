/*
 * Backs the screen for publishing a contract: UI events arrive in handleEvents, which edits the
 * state through setState and recomputes canPublish after each change to title, content, topics or
 * media. initData runs once and starts loading cached settings and topics from localDataSource,
 * listening on CommonEventBus for the group name, and requesting topics, settings and dictionary
 * lists from contractRepo; each result is applied to the state when it arrives. Picked media are
 * added to mediaList as placeholders, images are recompressed, and upload progress from authRepo
 * replaces each entry in place. A publish goes ahead only when canPublish is true, no publish is
 * running and every media item has reached 100 percent; the state is then mapped into a
 * CreateContractReq.
 */
package com.im.yxt.ui.screen.main.moments.publish

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.YYDSApplication
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.ContractImageReq
import com.im.yxt.common.network.entity.ContractVideoReq
import com.im.yxt.common.network.entity.CreateContractReq
import com.im.yxt.common.network.entity.CreateTopicReq
import com.im.yxt.common.network.entity.TopicBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.MainNavigator
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ChatMessageHelper
import unnamed.MediaFileUtils
import unnamed.MessageType

/**
 * 契约发布界面的 ViewModel。
 * 负责协调 UI 状态变化和远程数据操作（例如，通过 [IContractRepository] 获取话题、设置、字典数据，
 * 上传媒体文件，以及提交新契约）。
 * 它遵循 MVI（Model-View-Intent）模式，处理来自 UI 的事件，并通过 [setState] 发出状态更新。
 *
 * @param contractRepo 用于履行契约相关操作的仓库（话题、设置、字典数据、创建契约）。
 * @param localDataSource 用于本地数据检索（例如，本地存储的契约话题和设置）的数据源。
 * @param userInfoRepo 用于检索当前用户信息的仓库。
 * @param authRepo 用于处理身份验证相关操作（如文件上传）的仓库。
 */
class PublishViewModel(
    private val contractRepo: IContractRepository,
    private val localDataSource: AuthLocalDataSource,
    private val userInfoRepo: IUserInfoRepository,
    private val authRepo: IAuthRepository,
) : BaseViewModel<PublishContract.Event, PublishContract.State, PublishContract.Effect>() {

    /**
     * Guards initData so its loaders and the bus collector start only once per ViewModel, even if
     * the screen calls initData again.
     */
    var isInint = false

    /**
     * Dictionary type keys sent to getDictDataByType; each key fills a different option list in
     * fetchDictData.
     */
    companion object {
        const val DICT_TYPE_DURATION = "contract_duration"
        const val DICT_TYPE_USER_COUNT = "contract_user_count"
    }


    /**
     * All fields start from the State defaults; initData fills them later from local and remote
     * sources.
     */
    override fun setInitialState(): PublishContract.State = PublishContract.State()

    ///////////////////////////// --------  文件上传  -------/////////////////////////////

    private fun compressImageHalf(file: File): File {

        // Any exception while decoding, compressing or writing falls back to uploading the
        // original file unchanged.
        return runCatching {
            // decodeFile returns null for content it cannot decode, and the original file is then
            // returned without compression.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                ?: return file

            val byteArrayOutputStream = ByteArrayOutputStream()

            // 质量压缩
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                30, // 质量
                byteArrayOutputStream
            )
            // The bitmap is freed once its JPEG bytes are in memory; the file write below uses
            // only the byte buffer.
            bitmap.recycle()

            // The output goes next to the source as "compressed_" plus the original name, so a
            // second compression of the same name overwrites the earlier output.
            val compressedFile = File(file.parentFile, "compressed_${file.name}")
            FileOutputStream(compressedFile).use { fos ->
                fos.write(byteArrayOutputStream.toByteArray())
            }
            compressedFile
        }.getOrDefault(file)
    }


    /**
     * Collects the upload flow and, for each emission, writes its progress and remote URL into the
     * matching mediaList entry; it returns when the flow completes.
     */
    private suspend fun doUploadFile(file: File, type: MessageType, contentBean: ContentBean) {
        // 列表中当前对应的媒体项，进度更新后随之替换
        var current = contentBean
        // Progress updates are throttled to steps of at least 5 percent so state is not rebuilt
        // for every small tick.
        val progressStep = 5L
        authRepo.uploadFileOrImageFlow(file, type, contentBean)
            .collect {
                // Emissions carrying no progress are skipped entirely.
                val percent = (it as? ContentBean.Image)?.progress ?: (it as? ContentBean.File)?.progress ?: return@collect
                // Images carry the remote address in originUrl and other files carry it in
                // realUrl; it is stored in originUrl or fileUrl respectively below.
                val ossUrl = if (it is ContentBean.Image) it.originUrl else (it as ContentBean.File).realUrl
                when (it) {
                    is ContentBean -> {
                        // 接收进度，增加不足 progressStep 且未完成时不刷新
                        val lastProgress = when (val media = current) {
                            is ContentBean.Image -> media.progress
                            is ContentBean.File -> media.progress
                        }
                        // Compared against the last applied progress, not the last emitted one.
                        // Example: last applied 10, emissions 12 and 14 are dropped, 15 is
                        // applied; 100 always passes, so completion is never lost.
                        if (percent < 100 && percent - lastProgress < progressStep) return@collect
                        val updated = when (val media = current) {
                            is ContentBean.Image -> media.copy(originUrl = ossUrl, progress = percent)
                            is ContentBean.File -> media.copy(fileUrl = ossUrl, progress = percent)
                        }
                        // The old value is kept because entries are found by equality; after the
                        // copy the list must be searched for the previous value, not the updated
                        // one. Every entry equal to it is replaced.
                        val previous = current
                        current = updated
                        setState {
                            copy(mediaList = mediaList.map { media -> if (media == previous) updated else media })
                        }
                    }
                }
            }
    }


    /**
     * IMAGE and VOICE requests are kept as they are; any other type is re-derived from the file
     * path, e.g. a VIDEO request for a path that MediaFileUtils.isImage accepts becomes IMAGE, and
     * a path matching neither check becomes FILE.
     */
    private fun fixUpdateFileType(type: MessageType, path: String): MessageType {
        var fixMsgType = type
        if (!(type == MessageType.IMAGE || type == MessageType.VOICE)) {
            fixMsgType = if (MediaFileUtils.isImage(path)) {
                MessageType.IMAGE
            } else if (MediaFileUtils.isVideo(path)) {
                MessageType.VIDEO
            } else {
                MessageType.FILE
            }
        }
        return fixMsgType
    }




    /**
     * Each branch changes only its part of the state; branches that touch title, content, topics
     * or media call setPublishBtnState afterwards, because canPublish is stored, not computed on
     * read.
     */
    override fun handleEvents(event: PublishContract.Event) {
        when (event) {
            is PublishContract.Event.OnTitleChange -> {
                setState { copy(title = event.value) }
                setPublishBtnState()
            }

            is PublishContract.Event.OnGroupClick -> {
                // Opens the input screen with the current group name; the edited name comes back
                // through CommonEventBus and is picked up in observeEvents.
                MainNavigator.gotoInputScreen(
                    6,
                    viewState.value.groupName
                )
            }

            is PublishContract.Event.OnContentChange -> {
                setState { copy(content = event.value) }
                setPublishBtnState()
            }

            is PublishContract.Event.OnImageClick -> {

            }

            is PublishContract.Event.OnPublishClick -> {
                // The isPublishing check blocks a second request while one is in flight; media
                // progress is checked separately so the user is told to wait instead of publishing
                // with unfinished uploads.
                if (viewState.value.canPublish && !viewState.value.isPublishing) {
                    if (isMediaUploaded()) {
                        createContract()
                    } else {
                        Toaster.show("\u8bf7\u7b49\u5f85\u5a92\u4f53\u4e0a\u4f20\u5b8c\u6210")

                    }

                }
            }

            // ===== 弹窗事件处理 =====
            is PublishContract.Event.OnShowTopicSelectionDialog -> {
                setState { copy(isShowDialogTopicSelection = true) }
            }
            
            is PublishContract.Event.OnDismissTopicSelectionDialog -> {
                setState { copy(isShowDialogTopicSelection = false) }
            }
            
            is PublishContract.Event.OnConfirmTopicSelection -> {
                // 更新话题列表中的选中状态
                val currentTopics = viewState.value.topicList

                // 将传入的选中topics转换为id集合以便高效查找
                val selectedIds = event.topics.map { it.id }.toSet()

                // Every topic is rebuilt with its selection set by id membership, so topics absent
                // from event.topics become unselected.
                val updatedTopics = currentTopics.map { topic ->
                    TopicBean(topic.id, topic.content, selected = topic.id in selectedIds)
                }

                setState { copy(topicList = updatedTopics) }
                setPublishBtnState()
            }

            is PublishContract.Event.OnCategoryClick -> {
                // Selection is capped at three topics: deselecting always works, selecting works
                // only below the cap. Example: with 3 selected, clicking an unselected topic shows
                // a toast and leaves the list unchanged, while clicking a selected one drops the
                // count to 2.
                val topicList = viewState.value.topicList
                // 先计算当前选中数
                val currentSelectedCount = topicList.count { it.selected == true }
                val item = event.item

                val reduction = if (item.selected == true) {
                    // 目标已选中，改反选
                    topicList.map {
                        if (it.id == item.id) TopicBean(it.id, it.content, selected = false) else it
                    }
                } else if (currentSelectedCount < 3) {
                    topicList.map {
                        if (it.id == item.id) TopicBean(it.id, it.content, selected = true) else it
                    }
                } else {
                    Toaster.show("\u6700\u591a\u53ea\u80fd\u9009\u62e93\u4e2a\u8bdd\u9898\u7c7b\u578b")
                    topicList
                }
                setState { copy(topicList = reduction) }
                setPublishBtnState()
            }

            is PublishContract.Event.OnTabClick -> {
                // Reuses the category-click rules by id; an id not present in topicList does
                // nothing.
                viewState.value.topicList.firstOrNull { it.id == event.id }
                    ?.let { handleEvents(PublishContract.Event.OnCategoryClick(it)) }
            }

            is PublishContract.Event.OnDeleteTab -> {
                // Removes the topic outright rather than deselecting it, which also lowers the
                // selected count if it was selected.
                setState { copy(topicList = topicList.filterNot { it.id == event.id }) }
                setPublishBtnState()
            }

            is PublishContract.Event.OnDeleteLocalTab -> {
                // Removes every topic marked isLocal in one step.
                setState { copy(topicList = topicList.filterNot { it.isLocal }) }
                setPublishBtnState()
            }

            is PublishContract.Event.OnCreateCustomTopic -> {
                createTopicAndUpdateList(event.customTopicContent, event.selectedTopics)
            }


            // ===== 有效期相关事件处理 =====
            is PublishContract.Event.OnShowDialogValidTime -> {
                setState { copy(isShowDialogValidTime = true) }
            }

            is PublishContract.Event.OnConfirmValidTime -> {
                // An index outside validTimeList keeps the current duration; the dialog closes in
                // both cases.
                val validDurationTime = viewState.value.validTimeList.getOrNull(event.index)
                val validDurationTimeInt = validDurationTime?.valueToInt() ?: viewState.value.validDuration
                setState { copy(validDuration = validDurationTimeInt, isShowDialogValidTime = false) }
            }

            is PublishContract.Event.OnDismissValidTime -> {
                setState { copy(isShowDialogValidTime = false) }
            }


            // ===== 合约人数相关事件处理 =====
            is PublishContract.Event.OnShowDialogContractPersonNum -> {
                setState { copy(isShowDialogContractPersonNum = true) }
            }
            is PublishContract.Event.OnConfirmContractPersonNum -> {
                // Same rule as the duration dialog: an index outside userCountList keeps the
                // current userCount.
                val contractPersonNumTime = viewState.value.userCountList.getOrNull(event.index)
                val contractPersonNumTimeInt = contractPersonNumTime?.valueToInt() ?: viewState.value.userCount
                setState { copy(userCount = contractPersonNumTimeInt, isShowDialogContractPersonNum = false) }
            }
            is PublishContract.Event.OnDismissContractPersonNum -> {
                setState { copy(isShowDialogContractPersonNum = false) }
            }



            // ===== 媒体添加点击，先最多只能选9个 =====
            is PublishContract.Event.OnAddMediaClick -> {

                // The limit counts entries already in mediaList; uploadMedia checks again because
                // an entry is appended only after its file is loaded.
                if (viewState.value.mediaList.size >= 9) {
                    Toaster.show("\u6700\u591a\u9009\u62e99\u4e2a\u6587\u4ef6")
                    return
                }
                setState { copy(isShowChoosePickDialog = true) }
            }

            // ===== 媒体移除 =====
            is PublishContract.Event.OnRemoveMedia -> {
                // remove drops only the first entry equal to event.item; an upload still running
                // for it keeps emitting, but finds no entry to replace.
                val newMutableMediaListList = viewState.value.mediaList.toMutableList()
                newMutableMediaListList.remove(event.item)
                setState { copy(mediaList = newMutableMediaListList) }
                setPublishBtnState()
            }
            // ===== 媒体选择 =====
            is PublishContract.Event.OnMediaPicked -> {
                // The dialog closes before loading starts, so the picker is gone while the file is
                // being copied.
                setState { copy(isShowChoosePickDialog = false) }
                uploadMedia(event.uri, event.type)
            }
            is PublishContract.Event.OnDismissMediaDialog -> {
                setState { copy(isShowChoosePickDialog = false) }
            }
        }
    }

    /** 发布按钮是否开启 */
    private fun setPublishBtnState() {
        // Media are not part of this check; they are verified only at publish time in
        // isMediaUploaded.
        val selectedCount = viewState.value.topicList.count { it.selected == true }
        val enable =
            viewState.value.title.isNotBlank() && selectedCount > 0 && viewState.value.groupName.isNotBlank() && viewState.value.content.isNotBlank()
        setState { copy(canPublish = enable) }
    }

    /**
     * Returns true for an empty media list, so a contract without media can be published.
     */
    private fun isMediaUploaded(): Boolean {
        return viewState.value.mediaList.all {
            when (it) {
                is ContentBean.Image -> it.progress >= 100
                is ContentBean.File -> it.progress >= 100
            }
        }
    }

    /** 调用创建契约接口，把最新数据同步到后台 */
    private fun createContract() {
        // A snapshot taken before isPublishing is set, so the request is built from the values the
        // user saw when tapping publish.
        val currentState = viewState.value

        setState { copy(isPublishing = true) }

        // Topics whose id is null are dropped from topicType.
        val topicIds = currentState.topicList.filter { it.selected == true }.mapNotNull { it.id?.toInt() }

        // Images with neither an uploaded nor a local address are skipped; sort is the position
        // among the remaining images, so it stays 0, 1, 2 with no gaps.
        val imageList = currentState.run {
                mediaList.filterIsInstance<ContentBean.Image>()
            }
            .filter { item ->
                // 过滤掉 originUrl 和 thumbUrl 都为空（null 或 blank）的项
                !item.originUrl.isNullOrBlank() || !item.thumbUrl.isNullOrBlank()
            }
            .mapIndexed { index, item ->
                // 原图缺省时取缩略图；缩略图取上传后的原图地址（本地 thumbUrl 仅用于预览）
                val originUrl = (item.originUrl ?: "").ifEmpty { item.thumbUrl ?: "" }
                // Example: originUrl null and thumbUrl set gives imageUrl equal to thumbUrl and an
                // empty thumbnailUrl.
                val thumbUrl = item.originUrl ?: ""
                ContractImageReq(
                    imageUrl = originUrl,
                    thumbnailUrl = thumbUrl,
                    sort = index
                )
            }

        // Videos and other files are sent only once realUrl is present; format is the text after
        // the last dot of the name, e.g. "clip.mp4" gives "mp4" and a name with no dot gives an
        // empty string.
        val videoList = currentState.run {
            mediaList.filterIsInstance<ContentBean.File>()
        }.filter {
            //过滤都为空的
            !it.realUrl.isNullOrBlank()
        }.map {
            ContractVideoReq(
                videoUrl = it.realUrl,
                coverUrl = it.coverPath ?: "",
                duration = it.duration,
                size = it.size,
                format = (it.name ?: "").substringAfterLast('.', "")
            )
        }


        // contractType is always 0 in requests built here.
        val contractRequest = CreateContractReq(
            userId = DataCenter.myUserId,

            title = currentState.title,
            groupName = currentState.groupName,
            content = currentState.content,
            contractType = 0,
            validDuration = currentState.validDuration,
            topicType = topicIds,
            userCount = currentState.userCount,
            userContractImagess = imageList,
            userContractVideoss = videoList
        )

        // isPublishing is cleared on both success and error so the button works again; only
        // success refreshes contract lists elsewhere and asks the screen to close.
        launch("createContract") {
            val flow = contractRepo.createContract(
                contractRequest
            )
            flow.subscribe(
                onSuccess = {
                    setState { copy(isPublishing = false) }
                    Toaster.show("发布成功")
                    CommonEventBus.tryEmit(CommonEvent.RefreshContractList)
                    setEffect { PublishContract.Effect.CloseAfterPublish }
                },
                onError = {
                    setState { copy(isPublishing = false) }
                }
            )
        }
    }

    /**
     * isCreatingTopic makes repeated taps while a request runs return at once, so one custom topic
     * is created per request.
     */
    private fun createTopicAndUpdateList(
        customTopicContent: String,
        selectedTopics: List<TopicBean>
    ) {
        if (viewState.value.isCreatingTopic) return
        setState { copy(isCreatingTopic = true) }
        launch("createTopic") {
            val flow = contractRepo.createTopic(CreateTopicReq(customTopicContent))
            flow.subscribe(
                onSuccess = { topic ->
                    val selectedIds = selectedTopics.map { it.id }.toSet()
                    val updatedTopics = viewState.value.topicList.map {
                        // On success the selection is reset to selectedTopics, and the new topic,
                        // with the id returned by the server, is appended already selected.
                        TopicBean(it.id, it.content, selected = it.id in selectedIds)
                    } + TopicBean(topic, customTopicContent, selected = true)
                    setState { copy(topicList = updatedTopics, isCreatingTopic = false) }
                    setPublishBtnState()
                },
                onError = {
                    setState { copy(isCreatingTopic = false) }
                }
            )
        }
    }


    /** 获取全部-契约设置 */
    private fun fetchContractSetting() {

        // Server values that are zero or negative fall back to a duration of 1 and a user count of
        // 10, the same defaults as the local loader; on error the current values stay.
        launch("fetchContractSetting") {

            val flow = contractRepo.getContractSetting()
            flow.subscribe(
                onSuccess = {
                    setState {
                        copy(
                            validDuration = if (it.validDuration > 0) it.validDuration else 1,
                            userCount = if (it.userCount > 0) it.userCount else 10,
                            currentPoints = it.point,
                        )
                    }
                },
                onError = {
                }
            )
        }
    }


    /** 获取全部-字典数据 */
    private fun fetchDictData() {

        // The two dictionary lists load in separate coroutines, so either can arrive or fail
        // without affecting the other.
        launch("getDictUserCount") {

            val flow = contractRepo.getDictDataByType(DICT_TYPE_USER_COUNT)
            flow.subscribe(
                onSuccess = {
                    setState { copy(userCountList = it) }
                },
                onError = {
                }
            )
        }

        launch("getDictDuration") {

            val flow = contractRepo.getDictDataByType(DICT_TYPE_DURATION)
            flow.subscribe(
                onSuccess = {
                    setState { copy(validTimeList = it) }
                },
                onError = {
                }
            )
        }
    }


    /** 获取话题列表 */
    private fun fetchTopics() {

        // Only the first 30 topics are requested; on success they are cached locally and replace
        // the whole list, dropping any selection made so far.
        launch("fetchTopics") {
            val flow = contractRepo.topicsPage(pageNo = 1, pageSize = 30)
            flow.subscribe(
                onSuccess = {
                    localDataSource.saveContractTopics(it.list)
                    setState { copy(topicList = it.list) }
                },
                onError = {
                }
            )
        }
    }


    /** 获取本地话题冗余 */
    private fun getContractTopics() {
        launch("getContractTopics") {
            // The cached topics fill the list only while fetchTopics has not set it.
            val item = localDataSource.getContractTopics()
            setState { copy(topicList = topicList.ifEmpty { item }) }
        }
    }


    /** 获取本地契约设置 */
    private fun loadLocalContractSetting() {

        // Without a stored setting the State defaults remain until fetchContractSetting answers.
        launch("loadLocalContractSetting") {
            // 从本地存储获取设置，有效期和人数不大于0时分别取1和10
            val localSetting = localDataSource.getContractSetting() ?: return@launch
            val validDuration: Int = if (localSetting.validDuration > 0) {
                localSetting.validDuration
            } else {
                1
            }
            val userCount : Int = if (localSetting.userCount > 0) {
                localSetting.userCount
            } else {
                10
            }
            setState { copy(validDuration = validDuration, userCount = userCount, currentPoints = localSetting.point) }
        }
    }


    /**
     * collectLatest cancels handling of an older event when a newer one arrives; the collector
     * lives as long as viewModelScope.
     */
    private fun observeEvents() {
        viewModelScope.launch {
            // A group name from the input screen is taken in; any bus event re-evaluates the
            // publish button from the current state.
            CommonEventBus.events.collectLatest {
                if (it is CommonEvent.UpdateContractGroupName) setState { copy(groupName = it.groupName) }
                setPublishBtnState()
            }
        }
    }


    private fun uploadMedia(uri: Uri, type: MessageType) {

        if (viewState.value.mediaList.size >= 9) {
            Toaster.show("\u6700\u591a\u9009\u62e99\u4e2a\u6587\u4ef6")
            return
        }

        // The entry is added before compression and upload so the item shows at once; an image
        // previews from its content URI, and other files show their name until upload progress
        // arrives.
        launch("uploadMedia-$uri") {
            val sourceFile = ChatMessageHelper.loadUriOnIo(YYDSApplication.instance, uri)
            val path = sourceFile.absolutePath
            val fixedType = fixUpdateFileType(type, path)
            val content: ContentBean = if (fixedType == MessageType.IMAGE) {
                ContentBean.Image(thumbUrl = uri.toString())
            } else {
                ContentBean.File(name = sourceFile.name)
            }
            setState { copy(mediaList = mediaList + content) }
            setPublishBtnState()
            // Only images are recompressed; videos and files are uploaded from the loaded copy as
            // they are.
            val uploadFile = if (fixedType == MessageType.IMAGE) compressImageHalf(sourceFile) else sourceFile
            doUploadFile(uploadFile, fixedType, content)
        }
    }


    /**
     * Local loaders are started before the network ones, so cached topics and settings can appear
     * first; setPublishBtnState runs first to compute canPublish from the initial state.
     */
    fun initData() {
        if (isInint){
            return
        }
        isInint = true

        setPublishBtnState()
        loadLocalContractSetting();
        getContractTopics();
        observeEvents();
        fetchTopics();
        fetchContractSetting();
        fetchDictData();
    }
}
