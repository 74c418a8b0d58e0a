package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class LoadStateAnimator(loadState: LoadState2) {
    @JvmField
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField
    val mutex = MutatorMutex()

    @JvmField
    val loadState = mutableStateOf(loadState)

    @JvmField
    val isRefreshingState = mutableStateOf(false)

    /**
     * Seeded only from the constructor's status, so later writes to loadState do not update it
     * here.
     */
    @JvmField
    val presentation = mutableStateOf(IndicatorState(loadState.status))

    /**
     * Read-only view; writes go through isRefreshingState.
     */
    val isRefreshing: Boolean
        get() = isRefreshingState.value

    fun getProgress(): Float = progress.value

    fun getLoadState(): LoadState2 = loadState.value

    fun getPresentation(): IndicatorState = presentation.value
}
