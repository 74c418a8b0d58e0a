/*
 * Backs the contract detail screen: it turns a ContractBean into the DetailItem held in state, and
 * maps UI events to state changes, navigation effects and repository calls. currentContractBean
 * holds the last bean loaded, while viewState.detail supplies the contractId and publisherId that
 * the actions read, so initData or initData(mock) has to run before actions see a nonzero id. Like
 * and join requests go through contractRepo and, on success, call refreshContractData. That call
 * reloads the bean, rewrites the state and stores the bean back into
 * ContractSamples.blankContract. Forwarding hands the current bean to the next screen through
 * ContractSamples.defaultContract.
 */
package com.im.yxt.ui.screen.main.moments.detail

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.subscribe
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.ContractBlackReq
import com.im.yxt.common.network.entity.FollowContractReq
import com.im.yxt.common.network.entity.LikeContractReq
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.DetailItem
import unnamed.ContractSamples
import unnamed.Logger2
import unnamed.Participant

class ContractDetailViewModel(
    private val userId: String,
    private val contractRepo: IContractRepository
) :
    BaseViewModel<
            ContractDetailContract.Event,
            ContractDetailContract.State,
            ContractDetailContract.Effect,
            >() {
    /**
     * Starts as an empty bean, and initData() and a successful refresh replace it.
     * handleLikeContract reads its likes to pick a failure message, and OnForwardClick publishes
     * it.
     */
    private var currentContractBean: ContractBean = ContractBean();
    override fun setInitialState(): ContractDetailContract.State {
        return ContractDetailContract.State()
    }

    /**
     * Loads from ContractSamples.blankContract instead of the repository, so it shows whatever bean
     * was last stored there.
     */
    fun initData() {
        val contractBean = ContractSamples.blankContract
        currentContractBean = contractBean
        val detailItem = convertToDetailItem(contractBean)
        // True when any like carries the signed-in user's id; an empty likes list gives false.
        val isLiked = contractBean.likes.any {
            it.userId == DataCenter.getMyUserId()
        }
        setState { copy(
            detail = detailItem,
            isJoined = currentContractBean.joinTopic,
            isLiked = isLiked,
        ) }
    }

    override fun handleEvents(event: ContractDetailContract.Event) {
        when (event) {
            ContractDetailContract.Event.OnJoinClick -> {
                requestJoinContract()
            }
            ContractDetailContract.Event.OnLikeClick -> {
                handleLikeContract()
            }

            ContractDetailContract.Event.OnForwardClick -> {
                // Stored before the GotoForward effect is emitted, so the forward screen can read
                // this bean from ContractSamples when it opens.
                ContractSamples.defaultContract = currentContractBean
                setEffect {  ContractDetailContract.Effect.GotoForward }
            }

            ContractDetailContract.Event.OnBackClick -> {
                // 返回
                setEffect { ContractDetailContract.Effect.PopBack }
            }

            ContractDetailContract.Event.OnShowParticipants -> {
                setState { copy(isShowParticipantsDialog = true) }
            }

            ContractDetailContract.Event.OnDismissParticipants -> {
                setState { copy(isShowParticipantsDialog = false) }
            }
            ContractDetailContract.Event.OnReportClick -> {
                // Passes the contractId and publisherId from the current detail state to the
                // report screen; unlike the like, join and block paths, there is no check for a
                // zero id here.
                MainNavigator.gotoReportWithRespondent(viewState.value.detail.contractId,viewState.value.detail.publisherId )
            }
            ContractDetailContract.Event.OnBlockClick -> {
                setState { copy(isShowBlockConfirmDialog = true) }
            }
            ContractDetailContract.Event.OnBlockConfirm -> {
                // The dialog is closed first and the block runs after; handleBlockUser may still
                // stop early with a toast.
                setState { copy(isShowBlockConfirmDialog = false) }
                handleBlockUser()
            }
            ContractDetailContract.Event.OnBlockCancel -> {
                setState { copy(isShowBlockConfirmDialog = false) }
            }
            // Handled as a no-op, so this event changes neither state nor effects.
            ContractDetailContract.Event.OnClickMore -> {}
        }
    }

    /**
     * Only replaces detail. currentContractBean, isLiked and isJoined keep their earlier values.
     */
    fun initData(mock: DetailItem) {
        setState { copy(detail = mock) }
    }

    /**
     * 处理拉黑用户的业务逻辑
     */
    private fun handleBlockUser() {
        val contractId = viewState.value.detail.contractId
        // Checked before the id, so a user blocking their own contract gets this message even when
        // the id is 0.
        if (viewState.value.detail.publisherId == DataCenter.getMyUserId()) {
            Toaster.show("不能拉黑自己的话题")
            return
        }

        // An id of 0 is treated as unset, and no request is sent.
        if (contractId == 0L) {
            Toaster.show("话题ID无效")
            return
        }
        // Runs under the key "blockContract"; both outcomes log or show a toast directly through
        // Toaster and leave the state unchanged.
        launch("blockContract") {

            val flow = contractRepo.addContractToBlackList(
                ContractBlackReq(DataCenter.getMyUserId(), contractId)
            )
            flow.subscribe(
                onSuccess = {
                    // 发送成功
                    Toaster.show("已拉黑该话题")
                },
                onError = {
                    val e = it
                    // 发送失败
                    Logger2.error("拉黑失败： $e")
                    Toaster.show("拉黑失败")
                }

            )
        }


    }

    /**
     * 处理点赞/取消点赞话题
     */
    private fun handleLikeContract() {
        val contractId = viewState.value.detail.contractId

        if (contractId == 0L) {
            setEffect { ContractDetailContract.Effect.ShowToast("话题ID无效") }
            return
        }

          // 检查当前是否已点赞
        val isLiked = currentContractBean.likes.any { like ->
            like.userId == DataCenter.getMyUserId()
        }

        launch("handleLikeContract") {
            val request = LikeContractReq(
                userId = DataCenter.getMyUserId(),
                targetType = 1,
                targetId = contractId
            )

            // On success the state is not flipped locally but reloaded through
            // refreshContractData, so isLiked and likeCount come from the fresh bean.
            contractRepo.toggleContractLike(request).subscribe(
                onSuccess = {
                    // 点赞操作成功，刷新契约数据
                    refreshContractData(contractId)
                },
                onError = { error ->
                    Logger2.error("点赞操作失败： $error")
                    setEffect {
                        ContractDetailContract.Effect.ShowToast(
                            if (isLiked) "取消点赞失败" else "点赞失败"
                        )
                    }
                }
            )
        }
    }

    /**
     * 刷新契约数据
     */

    private fun refreshContractData(contractId: Long) {
        // Clears isLoading on both success and failure, which ends the loading state that
        // requestJoinContract set.
        launch("refreshContractData") {
            // On success the fresh bean replaces both currentContractBean and
            // ContractSamples.blankContract, so a later initData() shows this version.
            contractRepo.getContract(contractId).subscribe(
                onSuccess = { contractBean ->
                    // 更新契约数据
                    currentContractBean = contractBean
                    val detailItem = convertToDetailItem(contractBean)
                    val isLiked = contractBean.likes.any {
                        it.userId == DataCenter.getMyUserId()
                    }
                    ContractSamples.blankContract = contractBean
                    setState {
                        copy(
                            detail = detailItem,
                            isJoined = contractBean.joinTopic,
                            isLiked = isLiked,
                            isLoading = false
                        )
                    }

                },
                onError = { error ->
                    setState { copy(isLoading = false) }
                    Logger2.error("获取契约数据失败： $error")
                }
            )
        }

    }

    /**
     * Null text fields become empty strings and null topicWords an empty list; image entries
     * without an imageUrl are dropped by mapNotNull. Example: validDuration 24 gives durationStr
     * "时效：24个小时".
     */
    private fun convertToDetailItem(contract: ContractBean): DetailItem {
        return DetailItem(
            contractId = contract.id,
            publisherId = contract.userId,
            publisherName = contract.userNickName ?: "",
            publisherAvatar = contract.userAvatar ?: "",
            publishTimeStr = contract.publishTimeStr,
            durationStr = "时效：${contract.validDuration}个小时",
            content = contract.content ?: "",
            topicWords = contract.topicWords ?: emptyList(),
            images = contract.images.mapNotNull { it.imageUrl },
            isForward = contract.contractType == 1, // 1=转发
            forwardFromName = contract.originalUserNickName ?: "",
            forwardWord = contract.originalContent ?: "",
            forwardImages = contract.images.mapNotNull { it.imageUrl },
            shareCount = contract.repostCount,
            likeCount = contract.likeCount,
            participants = contract.followers.map {
             // Each follower becomes one Participant, and a missing avatar or nickname becomes an
             // empty string.
             Participant(
                    avatar = it.followerAvatar ?: "",
                    nickname = it.followerNickname ?: ""
                )  },
            isJoinedTopic = contract.joinTopic,
            userCount = contract.userCount,
            likes =  contract.likes
        )
    }


    /**
     * 请求参与契约
     */
    private fun requestJoinContract() {
        val contractId = viewState.value.detail.contractId

        // Same zero-id guard as the like path: a toast effect is shown and isLoading is never set.
        if (contractId == 0L) {
            setEffect { ContractDetailContract.Effect.ShowToast("话题ID无效") }
            return
        }

        // Set before the request. A failed join clears it below; after a successful join,
        // refreshContractData clears it whether the reload succeeds or fails.
        setState { copy(isLoading = true) }

        launch("requestJoinContract") {
            val request = FollowContractReq(
                followerId = DataCenter.getMyUserId(),
                targetId = contractId
            )

            // On success the refresh only starts its own launch, so the "参与成功" toast is emitted
            // before the reloaded data arrives.
            contractRepo.followContract(request).subscribe(
                onSuccess = {
                    // 参与成功，刷新契约数据
                    refreshContractData(contractId)
                    setEffect { ContractDetailContract.Effect.ShowToast("参与成功") }
                },
                onError = { error ->
                    setState { copy(isLoading = false) }
                    Logger2.error("参加话题失败： ${error}")
                    setEffect { ContractDetailContract.Effect.ShowToast("参与失败") }
                }
            )
        }
    }

}
