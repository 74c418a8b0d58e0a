package unnamed

import com.im.yxt.common.network.getAppError

/**
 * The builder's text (a prefix such as "拉黑失败： ") followed by the error's readable message
 * (getAppError). ErrorFormatter.appendError, ErrorMessages.appendAppError, ErrorTextBuilder.build
 * and UtilityFactory.appendAppError / appendThrowable do the same.
 */
fun appendAppError(error: Throwable, builder: StringBuilder): String = builder.append(getAppError(error)).toString()

@JvmName("appendAppErrorTo")
fun Throwable.appendAppError(builder: StringBuilder): String = appendAppError(this, builder)

object ErrorFormatter {
    @JvmStatic fun appendError(error: Throwable, builder: StringBuilder): String = appendAppError(error, builder)
}

object ErrorMessages {
    @JvmStatic fun appendAppError(error: Throwable, builder: StringBuilder): String = unnamed.appendAppError(error, builder)
}

object ErrorTextBuilder {
    @JvmStatic fun build(error: Throwable, builder: StringBuilder): String = appendAppError(error, builder)
}

/** UtilityFactory.java's error helpers (that file, otherwise library code, stays out of the build). */
object UtilityFactory {
    @JvmStatic fun appendAppError(error: Throwable, builder: StringBuilder): String = unnamed.appendAppError(error, builder)
    @JvmStatic fun appendThrowable(error: Throwable, builder: StringBuilder): String = unnamed.appendAppError(error, builder)
}
