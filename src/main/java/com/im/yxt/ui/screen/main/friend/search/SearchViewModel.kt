/*
 * Backs a user search screen: each keyword input is stored in state and starts a lookup by name,
 * whose results fill the list and set the layout status. Clicking an item opens a person-info
 * screen. Adding a friend takes two events in order: ShowAddFriend stores the chosen user and
 * opens the dialog, then AddFriend closes it and sends an apply form with the remark. Every state
 * change goes through setState on a copied State.
 */
package com.im.yxt.ui.screen.main.friend.search

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.IdParser
import unnamed.LayoutStatus
import unnamed.Logger2

class SearchViewModel(
    private val friendRepo: IFriendRepository,
    private val userInfoRepo: IUserInfoRepository,
    private val localDataSource: AuthLocalDataSource,
    val authRepo: IAuthRepository,
) : BaseViewModel<SearchContract.Event, SearchContract.State, SearchContract.Effect>() {

    override fun setInitialState(): SearchContract.State {
        return SearchContract.State()
    }

    var isInint = false;
    private var type = 0
    override fun handleEvents(event: SearchContract.Event) {
        if (event is SearchContract.Event.InputSearchKeyWordsEvent) {
            setState {
                copy(searchKeyWords = event.keyWords)
            }
            // searchFriend reads the keywords back from viewState rather than from the event, so
            // it is called only after the setState above.
            searchFriend()
        } else if (event is SearchContract.Event.ClearSearchKeyWordsEvent) {
            setState {
                // Empties the list but leaves layoutStatus at whatever the last search set.
                copy(searchKeyWords = "", searchList = emptyList())
            }
        } else if (event is SearchContract.Event.ItemClickEvent) {
            val id = event.item.id.toString()
            MainNavigator.gotoGroupPersonInfoScreen(4,id)
        } else if (event is SearchContract.Event.ShowAddFriend) {
            setState {
                copy(isShowFriendAddDialog = true, selItem = event.item)
            }
        } else if (event is SearchContract.Event.AddFriend) {
            setState {
                copy(isShowFriendAddDialog = false)
            }
            // selItem is force-unwrapped, so AddFriend is expected only after a ShowAddFriend has
            // stored a user.
            createApplyForm(viewState.value.selItem!!, event.remark)
        } else if (event is SearchContract.Event.OnDismissFriendAddDialog) {
            setState {
                copy(isShowFriendAddDialog = false)
            }
        }
    }

    private fun createApplyForm(item: UserInfoBean, remark: String) {
        launch("addFriend") {
            // A null loginInfo or userId is handed to IdParser.orZero as the sender id. On error
            // the failure is only logged, and state stays unchanged.
            authRepo.createApplyForm(
                IdParser.orZero(DataCenter.loginInfo?.userId),
                item.id,
                remark,0, 0, 4
            ).subscribe(onSuccess = {
                Toaster.show("已打招呼，静侯回音")
            }, onError = {
                Logger2.instance.error("添加好友关系失败")
                printAppError(it)
            })
        }
    }

    private fun searchFriend() {
        launch("searchFriend") {
            val keyword = viewState.value.searchKeyWords
            userInfoRepo.findUserByName(keyword)
                .subscribe(onSuccess = {
                    setState {
                        // An empty result sets EMPTY and any other result sets SUCESSS. The list
                        // is replaced in both cases.
                        copy(
                            layoutStatus = if (it.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            searchList = it
                        )
                    }
                }, onError = {
                    printAppError(it)
                })
        }
    }
    fun initData(type1:Int) {
        // Only the first call stores type1. Later calls return early, even when they pass a
        // different value.
        if (isInint) return
        isInint = true
        type = type1
    }
}
