/*
 * Holds the system detail screen's state. Only the first initData call stores the type and puts
 * presetSystemBean into the state, and every later call returns at once.
 */
package com.im.yxt.ui.screen.message.sys.detail

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.repo.message.IMessageRepository
import unnamed.presetSystemBean

class SysDetailViewModel(private val msgRepo: IMessageRepository) :
    BaseViewModel<SysDetailContract.Event, SysDetailContract.State, SysDetailContract.Effect>() {
    private var type: Int = 0
    /**
     * The first initData call sets this guard. It is public, so outside code can read it or reset
     * it.
     */
    var isInint = false
    override fun setInitialState(): SysDetailContract.State = SysDetailContract.State()

    override fun handleEvents(event: SysDetailContract.Event) {
        when (event) {
            is SysDetailContract.Event.ItemClick -> {

            }
        }
    }


    fun initData(_type: Int) {
        if (isInint) {
            return
        }
        isInint = true
        type = _type
        // copy keeps the other State fields. The bean comes from presetSystemBean, not from
        // msgRepo or _type.
        setState { copy(systemBean = presetSystemBean) }
    }


}
