/*
 * Passes the given initializers, together with this receiver, on to Ca.a.a.
 */
package unnamed

private suspend fun <T> Lp<T>.getInitializerCoroutine(initializers: List<ya<T>>) {
    Ca.a.a(initializers, this)
}
