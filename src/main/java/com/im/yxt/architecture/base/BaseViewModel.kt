/*
 * Base view model for screens that exchange events, state and effects. The UI sends events with
 * setEvent, and they reach the subclass's handleEvents through an internal flow. handleEvents
 * changes Compose state with setState or sends one-time effects with setEffect, which the UI
 * collects from effect. Work started with launch is tracked by a string key, so reusing a key
 * cancels the earlier job, and all tracked jobs are cancelled in onCleared.
 */
package com.im.yxt.architecture.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> :
    ViewModel() {
    companion object {
        /**
         * An empty handler, so an uncaught exception in a coroutine started by launch is dropped
         * instead of crashing the app.
         */
        val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    }

    /**
     * 使用jobs管理协程，防止使用不当导致内存泄漏
     */
    private val jobs = hashMapOf<String, Job>()

    /**
     * Lazy so that the abstract setInitialState first runs when the state is read, not while the
     * base class is still being built and subclass fields are unset.
     */
    private val initialState: UiState by lazy { setInitialState() }

    private val _viewState: MutableState<UiState> by lazy { mutableStateOf(initialState) }
    val viewState: State<UiState> by lazy { _viewState }

    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    private val _effect: MutableSharedFlow<Effect> =
        MutableSharedFlow(extraBufferCapacity = 16)  // 缓冲区大小

    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    /**
     * This must stay below the _event declaration, because initializers run in order and the
     * collector needs the flow to exist.
     */
    init { subscribeToEvents() }

    // 典型的观察者模式
    private fun subscribeToEvents() {
        viewModelScope.launch {
            _event.collect {
                handleEvents(it)   // 执行事件
            }
        }
    }

    fun cancelLaunch(key : String) {
        if (jobs.containsKey(key)) {
            jobs[key]?.cancel()
            jobs.remove(key)
        }
    }

    /**
     * 处理事件的抽象方法
     * 由子类实现以处理不同的事件。
     *
     * @param event 要处理的事件。
     */
    abstract fun handleEvents(event: Event)

    /**
     * 初始化状态的方法
     * 可以用于设置或更新当前的 UI 状态。
     *
     * @param state 要设置的 UI 状态。
     */
    fun initState(state: UiState){
        // 设置 UI 状态
        _viewState.value = state
    }

    /**
     * 启动一个协程
     * 此函数用于启动一个新的协程，并在必要时取消同名协程。
     *
     * @param key 协程的唯一标识符，用于区分不同的协程任务。
     * @param launch 要在协程中执行的挂起函数块。
     * @return 返回启动的协程 Job，可用于取消或等待协程完成。
     */
    fun launch(key : String, launch: suspend () -> Unit): Job {
        // 1.取消相同key的协程
        if (jobs.containsKey(key)) {
            jobs[key]?.cancel()
            jobs.remove(key)
        }

        // 2.启动新的协程 在主线程调度器上启动，并设置异常处理程序
        val job = viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                launch()
            }catch (e : Exception){
                // 忽略协程里面的异常
            }
        }

        jobs[key] = job
        return job
    }

    /**
     * ViewModel 清理方法
     * 此方法在 ViewModel 被清理时调用，可确保所有协程被取消，避免内存泄漏。
     */
    override fun onCleared() {
        super.onCleared()
        // 防泄漏, 强行清除所有协程
        jobs.entries.forEach {
            it.value.cancel()
        }
        jobs.clear()
    }

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()

        // tryEmit fails only when all 16 buffer slots are full; the value then waits in a
        // coroutine until a collector frees space.
        if (!_effect.tryEmit(effectValue)) {
            viewModelScope.launch {
                _effect.emit(effectValue)
            }
        }
    }

    fun setEvent(event: Event) {
        // The event flow has no buffer, so emit suspends until the collector takes the event;
        // launching it lets callers outside coroutines send events.
        viewModelScope.launch { _event.emit(event) }
    }

    /**
     * 设置初始状态
     */
    abstract fun setInitialState(): UiState

    /* 更新状态 */
    fun setState(reducer: UiState.() -> UiState) {
        // The reducer gets the current state as its receiver and returns the replacement, which
        // Compose readers of viewState then observe.
        val newState = viewState.value.reducer()
        _viewState.value = newState
    }

    /* 同步更新状态 */
    fun setStateSync(reducer: UiState.() -> UiState) {
        val newState = viewState.value.reducer()
        _viewState.value = newState
    }
}
