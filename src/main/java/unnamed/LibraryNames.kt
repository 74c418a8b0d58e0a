package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Library classes and functions under the names the app's files import them by.

/** viewModelScope under the names ViewModelScopes.getVmScope / scopeOf and scopeOf. */
object ViewModelScopes {
    @JvmStatic fun getVmScope(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = viewModel.viewModelScope
}

fun scopeOf(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = viewModel.viewModelScope
@JvmName("scopeOfReceiver")
fun androidx.lifecycle.ViewModel.scopeOf(): CoroutineScope = viewModelScope

object AppDispatchers {
    @JvmField val io = Dispatchers.IO
}

/** CQ.av(text, c): the text before the first c, or all of it. */
object CQ {
    @JvmStatic fun av(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}
