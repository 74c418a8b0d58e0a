/*
 * View model for the X screen: starts from a default State, handles its one event with an empty
 * branch, and keeps a peer id set once by initData.
 */
package com.im.yxt.ui.screen.main.moban

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.repo.auth.IAuthRepository

class XViewModel(
    private val authRepo: IAuthRepository
) : BaseViewModel<XContract.Event, XContract.State, XContract.Effect>() {

    var isInint = false
    private var peerId: Long = 0L
    override fun setInitialState(): XContract.State {
        return XContract.State()
    }

    override fun handleEvents(event: XContract.Event) {
        when (event) {
            is XContract.Event.OnDismissFriendAddDialog -> {

            }
        }
    }

    /**
     * Only the first call stores the id; later calls return early.
     */
    fun initData(_peerId: Long) {
        if (isInint) {
            return
        }
        isInint = true
        peerId = _peerId
    }
}
