package unnamed

/**
 * Ids and counts reach the app as Long, Int or numeric String, often null. These read them with
 * fallbacks: a null or non-numeric value gives 0, a null flag gives false.
 * parseId, parseLong, toId, toSafeLong, intValue, orZero, LongUtils.orZero, orFalse, isTrue,
 * isYes and parseBoolean are the same rules under the names their callers use.
 */
object IdParser {
    @JvmStatic fun parseId(value: Any?): Long = value.toSafeLong()
    @JvmStatic fun parseLong(value: Any?): Long = value.toSafeLong()
    @JvmStatic fun parse(value: Any?): Long = value.toSafeLong()
    @JvmStatic fun toIdOrZero(value: Any?): Long = value.toSafeLong()
    @JvmStatic fun toLongOrZero(value: Any?): Long = value.toSafeLong()
    @JvmStatic fun longValue(value: Any?): Long = value.toSafeLong()
    @JvmStatic fun parseInt(value: Any?): Int = value.toSafeLong().toInt()
    @JvmStatic fun toIntOrDefault(value: Int?, default: Int = 0): Int = value ?: default
    @JvmStatic fun normalize(value: Int?): Int = value ?: 0
    @JvmStatic fun orZero(value: Int?): Int = value ?: 0
    @JvmStatic fun orZero(value: Long?): Long = value ?: 0L
    @JvmStatic fun orZero(value: String?): Long = value.toSafeLong()
    @JvmStatic fun orFalse(value: Boolean?): Boolean = value == true
    @JvmStatic fun isTrue(value: Boolean?): Boolean = value == true
    @JvmStatic fun toBoolean(value: Boolean?): Boolean = value == true
}

object LongUtils {
    @JvmStatic fun orZero(value: Long?): Long = value ?: 0L
}

/** A Number as its Long value; a String trimmed and read as a whole or decimal number; else 0. */
fun Any?.toSafeLong(): Long = when (this) {
    is Number -> toLong()
    is String -> trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L
    else -> 0L
}

fun parseId(value: Any?): Long = value.toSafeLong()
fun Any?.parseLong(): Long = toSafeLong()
fun Int?.toId(): Int = this ?: 0
fun Int?.intValue(): Int = this ?: 0
fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L
fun Boolean?.orFalse(): Boolean = this == true
fun Boolean?.isTrue(): Boolean = this == true
fun Boolean?.isYes(): Boolean = this == true
fun Boolean?.parseBoolean(): Boolean = this == true
