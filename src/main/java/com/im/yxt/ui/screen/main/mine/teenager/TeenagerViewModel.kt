/*
 * Drives the teenager-mode screen, keeping whether the mode is on and a remaining-time label in
 * state. initData must run first: it reads the stored mode flag off the main thread and starts
 * collecting the shared event bus, where tick events update the label and mode-change events
 * update the flag. Opening the mode either routes to the password screen, when no password is
 * stored, or saves the mode, today's day and a time budget, then updates state and broadcasts the
 * change on the same bus.
 */
package com.im.yxt.ui.screen.main.mine.teenager

import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerContract.Effect
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerContract.Event
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerContract.State
import unnamed.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class TeenagerViewModel(private val localDataSource: AuthLocalDataSource) :
    BaseViewModel<Event, State, Effect>() {
    /**
     * Set by initData so that loading and bus collection start only once per view model, since
     * each extra call would add another collector.
     */
    var isInint: Boolean = false

    private var type: Int = 0

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            // Closing is not done here; the password screen is opened with type 0 instead.
            Event.OnCloseMode -> MainNavigator.gotoTeenagerPwdScreen(type = 0)
            Event.OnOpenMode -> openMode()
        }
    }

    /**
     * 将总秒数格式化为 H:mm:ss 或 m:ss
     */
    private fun formatSecondsToDisplay(totalSeconds: Long): String {
        // Negative input is clamped, so it formats as "0:00".
        val safeTotal = if (totalSeconds < 0) 0L else totalSeconds
        val hours = safeTotal / 3600
        val minutes = (safeTotal % 3600) / 60
        val secs = safeTotal % 60
        // For example, 3725 seconds gives 1 h, 2 min, 5 s and "1:02:05", while 125 seconds gives
        // "2:05".
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format("%d:%02d", minutes, secs)
        }
    }


    private fun loadLocalTeenagerData() {
        launch("loadLocalData") {
            // The stored flag is read on IO, and state is written back on Main.
            withContext(Dispatchers.IO) {
                val teenagerMode = localDataSource.getTeenagerMode()
                withContext(Dispatchers.Main) {
                    setState {
                        copy(
                            isTeenagerModeOpen = teenagerMode
                        )
                    }
                }
            }
        }
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives.
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.OnTeenagerTick -> {
                        setState {
                            copy(time = "今日剩余：${formatSecondsToDisplay(event.remainingSeconds.toLong())}")
                        }
                    }

                    is CommonEvent.OnTeenagerModeChange -> {
                        setState {
                            if (event.isOpen) {
                                copy(
                                    isTeenagerModeOpen = true,
                                )
                            } else {
                                copy(
                                    isTeenagerModeOpen = false,
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun openMode() {
        launch("openMode") {
            withContext(Dispatchers.IO) {
                val password = localDataSource.getTeenagerPassword()
                // With no saved password, nothing is persisted and the user is routed to the
                // password screen instead.
                if (password.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        MainNavigator.gotoTeenagerPwdScreen(type = 0)
                    }
                    return@withContext
                }
                localDataSource.saveTeenagerMode(true)
                localDataSource.saveTeenagerDay(TimeFormatter.today())
                // The budget is saved as 2400 after the flag and today's day.
                localDataSource.saveTeenagerTotalTime(2400)
                withContext(Dispatchers.Main) {
                    setState { copy(isTeenagerModeOpen = true) }
                }

                // Collectors of the bus receive this change, including this view model's own,
                // which sets the same flag again.
                CommonEventBus.tryEmit(
                    CommonEvent.OnTeenagerModeChange(isOpen = true)
                )
            }
        }
    }

    fun initData(type: Int) {
        // Later calls return at once, so a different type passed afterwards is ignored.
        if (isInint) return
        isInint = true
        this.type = type
        loadLocalTeenagerData()
        observeEvents()
    }


}
