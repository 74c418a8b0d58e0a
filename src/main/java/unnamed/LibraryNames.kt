package unnamed

import kotlinx.coroutines.Dispatchers

// Library classes and functions under the names the app's files import them by.

object AppDispatchers {
    @JvmField val io = Dispatchers.IO
}

/** CQ.av(text, c): the text before the first c, or all of it. */
object CQ {
    @JvmStatic fun av(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}
