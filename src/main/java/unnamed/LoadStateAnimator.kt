package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The state of a SwipeRefresh: the list's load state, the pull offset and the indicator.
 * SwipeRefreshState and RefreshLayoutState name it too.
 */
@Stable
class LoadStateAnimator(loadState: LoadState2) {
    /** The pull in px: positive pulling down (refresh), negative pulling up (load more). */
    @JvmField
    val offsetAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField
    val mutex = MutatorMutex()

    /**
     * Holds the load state. The screens write it as loadState, loadStatus, status or
     * refreshState, or through this holder (also named statusState).
     */
    @JvmField
    val presentation = mutableStateOf(loadState)

    @get:JvmName("loadStateValue")
    var loadState by presentation
    var loadStatus by presentation
    var status by presentation
    var refreshState by presentation
    val statusState get() = presentation
    val currentLoadState get() = loadState

    @JvmField
    val isRefreshingState = mutableStateOf(false)

    /**
     * Seeded only from the constructor's status, so later writes to loadState do not update it
     * here.
     */
    var indicator by mutableStateOf(IndicatorState(loadState.status))

    /**
     * Read-only view; writes go through isRefreshingState.
     */
    val isRefreshing: Boolean
        get() = isRefreshingState.value

    @get:JvmName("progressValue")
    val progress: Float
        get() = offsetAnimatable.value

    fun getProgress(): Float = progress

    fun getLoadState(): LoadState2 = loadState

    fun refreshStatus(): LoadState2 = loadState
}

typealias SwipeRefreshState = LoadStateAnimator
typealias RefreshLayoutState = LoadStateAnimator

/**
 * Where the indicator shows (direction 1 above the content, 2 below it, else nowhere), how far
 * it is pulled in px, and that pull as a share of the longest one.
 */
@Immutable
data class IndicatorState(val direction: Int, val offset: Float = 0f, val fraction: Float = 0f) {
    companion object {
        fun create(previous: IndicatorState, offset: Float, fraction: Float) =
            previous.copy(offset = offset, fraction = fraction)
    }
}
