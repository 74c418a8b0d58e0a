package unnamed

import android.util.Log

/**
 * The app's logger, on android.util.Log. A call takes a message with optional format arguments
 * ("joined %s as %d", channel, uid), or a throwable first. tag(name) names the next call only;
 * otherwise the tag is "YXT". The level names the callers use (a/d/debug/log/logDebug,
 * i/info, w/warn, e/error/logC/logError/logException/errorWithCause/exception) map onto
 * Log's levels. Logger, AppLogger, AppLog, LogUtil, LogJvm and HLoggerManager name it too.
 */
object Logger2 {
    /** The same object, under the names the callers reach it by. */
    @JvmField val instance = this
    @JvmField val logger = this
    @JvmField val shared = this
    @JvmField val Companion = this
    @JvmField val a = this

    private const val DEFAULT_TAG = "YXT"
    private val nextTag = ThreadLocal<String?>()

    fun tag(tag: String?): Logger2 {
        nextTag.set(tag)
        return this
    }

    fun setTag(tag: String?) {
        tag(tag)
    }

    fun a(message: String?, vararg args: Any?) = print(Log.DEBUG, null, message, args)
    fun d(message: String?, vararg args: Any?) = print(Log.DEBUG, null, message, args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = print(Log.DEBUG, t, message, args)
    fun debug(message: String?, vararg args: Any?) = print(Log.DEBUG, null, message, args)
    fun log(message: String?, vararg args: Any?) = print(Log.DEBUG, null, message, args)
    fun logDebug(message: String?, vararg args: Any?) = print(Log.DEBUG, null, message, args)

    fun i(message: String?, vararg args: Any?) = print(Log.INFO, null, message, args)
    fun info(message: String?, vararg args: Any?) = print(Log.INFO, null, message, args)

    fun w(message: String?, vararg args: Any?) = print(Log.WARN, null, message, args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = print(Log.WARN, t, message, args)
    fun warn(message: String?, vararg args: Any?) = print(Log.WARN, null, message, args)
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = print(Log.WARN, t, message, args)

    fun e(message: String?, vararg args: Any?) = print(Log.ERROR, null, message, args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = print(Log.ERROR, t, message, args)
    fun error(message: String?, vararg args: Any?) = print(Log.ERROR, null, message, args)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = print(Log.ERROR, t, message, args)
    fun logC(message: String?, vararg args: Any?) = print(Log.ERROR, null, message, args)
    fun logError(message: String?, vararg args: Any?) = print(Log.ERROR, null, message, args)
    fun errorWithCause(t: Throwable?, message: String?, vararg args: Any?) = print(Log.ERROR, t, message, args)
    fun exception(t: Throwable?, message: String?, vararg args: Any?) = print(Log.ERROR, t, message, args)

    @JvmStatic
    fun logException(t: Throwable?) = print(Log.ERROR, t, null, emptyArray())
    fun logException(t: Throwable?, message: String?, vararg args: Any?) = print(Log.ERROR, t, message, args)

    /**
     * Arguments format the message when it holds a '%'; otherwise they are appended. A throwable
     * among them, or given first, has its stack trace appended.
     */
    private fun print(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        val tag = nextTag.get() ?: DEFAULT_TAG
        nextTag.remove()
        val cause = t ?: args.lastOrNull() as? Throwable
        val rest = args.filter { it !== cause }
        var text = message.orEmpty()
        if (rest.isNotEmpty()) {
            text = if ('%' in text) text.format(*rest.toTypedArray()) else (listOf(text) + rest).joinToString(" ")
        }
        if (cause != null) text = (if (text.isEmpty()) "" else text + "\n") + Log.getStackTraceString(cause)
        Log.println(priority, tag, text)
    }
}

typealias Logger = Logger2
typealias AppLogger = Logger2
typealias AppLog = Logger2
typealias LogUtil = Logger2
typealias LogJvm = Logger2
typealias HLoggerManager = Logger2
