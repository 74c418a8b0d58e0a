package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Times as the screens show them, from epoch milliseconds. DateUtils, formatTime and
 * formatTimestamp name parts of it too.
 */
object TimeFormatter {
    private fun pattern(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Date and minute: "2024-05-01 09:30". A String is read as milliseconds. */
    @JvmStatic fun format(time: Long): String = pattern("yyyy-MM-dd HH:mm", time)
    @JvmStatic fun format(time: String?): String = format(time.toSafeLong())

    /**
     * A chat list's time: "09:30" today, "昨天" yesterday, "05-01" earlier this year, else
     * "2023-05-01"; nothing for 0.
     */
    @JvmStatic fun formatTime(time: Long): String {
        if (time <= 0L) return ""
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        val sameYear = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        return when {
            sameYear && dayDiff == 0 -> pattern("HH:mm", time)
            sameYear && dayDiff == 1 -> "昨天"
            sameYear -> pattern("MM-dd", time)
            else -> pattern("yyyy-MM-dd", time)
        }
    }

    @JvmStatic fun formatDisplayTime(time: Long): String = format(time)

    /** Today as "2024-05-01". */
    @JvmStatic fun today(): String = pattern("yyyy-MM-dd", System.currentTimeMillis())
    @JvmStatic fun currentDay(): String = today()

    /** Now as "2024-05-01 09:30:00". */
    @JvmStatic fun now(): String = pattern("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis())
}

typealias DateUtils = TimeFormatter

fun formatTime(time: Long): String = TimeFormatter.formatTime(time)

/** A time that comes as text: milliseconds are formatted, any other text is shown as it is. */
fun formatTimestamp(time: String): String = time.trim().toLongOrNull()?.let { TimeFormatter.format(it) } ?: time

/** Where the countdowns run: the main thread, outliving any one screen. */
object CountdownScopes {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

/**
 * Counts down once a second: onStart, then onTick(total), onTick(total - 1) ... onTick(1), then
 * onFinish. The job is lazy and starts on start(); cancelling it stops the ticks and skips
 * onFinish. countDown, CountDownUtils.countDown and launchCountDown do the same.
 */
fun CoroutineScope.startCountdown(
    total: Int,
    onTick: (Int) -> Unit,
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {},
): Job = launch(start = CoroutineStart.LAZY) {
    onStart()
    for (remaining in total downTo 1) {
        onTick(remaining)
        delay(1000L)
    }
    onFinish()
}

object CountDownUtils {
    @JvmStatic fun countDown(total: Int, onTick: (Int) -> Unit, onStart: () -> Unit = {}, onFinish: () -> Unit = {}): Job =
        CountdownScopes.scope.startCountdown(total, onTick, onStart, onFinish)
}

fun ViewModel.countDown(total: Int, onTick: (Int) -> Unit, onStart: () -> Unit = {}, onFinish: () -> Unit = {}): Job =
    viewModelScope.startCountdown(total, onTick, onStart, onFinish)

fun Int.launchCountDown(onProgress: (Int) -> Unit, onCountProgressFinish: () -> Unit = {}, onCountFinish: () -> Unit = {}): Job =
    CountdownScopes.scope.startCountdown(this, onProgress, onCountProgressFinish, onCountFinish)
