package unnamed

import android.content.Context
import com.hjq.toast.Toaster

// Small collection, string and flag helpers under the names their callers use.

object CollectionUtils2 {
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    @JvmStatic fun <T> firstItem(list: List<T>): T = list.first()
    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()

    /** One element chosen at random. */
    @JvmStatic fun <T> pickOne(list: List<T>): T = list.random()

    /** Rows of three, the last one shorter. */
    @JvmStatic fun <T> chunkRows(list: List<T>): List<List<T>> = list.chunked(3)
}

typealias ListUtils = CollectionUtils2

object StringUtils {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean = false): Boolean =
        text.contains(other, ignoreCase)
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun trim(text: String): String = text.trim()

    /** text with '0's in front up to length: padStart(2, "5") is "05". */
    @JvmStatic fun padStart(length: Int, text: String): String = text.padStart(length, '0')
}

object StringConcat {
    /** prefix + text + end: concatWithChar('}', "/{", "id") is "/{id}". */
    @JvmStatic fun concatWithChar(end: Char, prefix: String, text: String): String = prefix + text + end

    /** prefix + number: concat(3, "fallback_") is "fallback_3". */
    @JvmStatic fun concat(number: Int, prefix: String): String = prefix + number
}

object ToastUtils {
    @JvmStatic fun show(text: String?) = Toaster.show(text)
    @JvmStatic fun showToast(context: Context, text: String?) = Toaster.show(text)
}

object ResourceUtils {
    /** The id of a mipmap by name, looked up on R.mipmap; throws if there is none. */
    @JvmStatic fun getResId(name: String): Int = com.calnovo.resource.R.mipmap::class.java.getField(name).getInt(null)
}

/** A group permission switch: a null one counts as off. */
fun isFlagOn(flag: Boolean?): Boolean = flag == true

fun Boolean?.toFlag(): Boolean = this == true

/** A job name per tab: "fetchGroupList" for tab 2 is "fetchGroupList2". */
fun Int.jobKey(name: String): String = "$name$this"

/** An id number with all but its first and last four characters masked. */
fun String.toDisplayIdNo(): String = if (length <= 8) this else take(4) + "*".repeat(length - 8) + takeLast(4)

/** A name with all but its first character masked. */
fun String.toDisplayName(): String = if (length <= 1) this else first() + "*".repeat(length - 1)
