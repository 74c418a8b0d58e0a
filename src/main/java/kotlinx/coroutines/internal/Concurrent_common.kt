package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

internal fun <T : Any> AtomicReference<T>.getValue(): T = get()

internal fun <T : Any> AtomicReference<T>.setValue(value: T) {
    set(value)
}

/**
 * Repeatedly invokes [action] with this reference and its current value; it never returns normally.
 */
internal inline fun <T : Any> AtomicReference<T>.loop(action: (AtomicReference<T>, T) -> Unit) {
    // Only a non-local return or an exception from the inlined action ends the loop; each pass
    // re-reads the value.
    while (true) {
        action(this, getValue())
    }
}
