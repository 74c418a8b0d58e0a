/*
 * Declares a handler called with an optional cancellation cause, and a wrapper whose invoke
 * forwards each cause straight to a supplied lambda.
 */
package kotlinx.coroutines

internal interface CancelHandler : NotCompleted {
    operator fun invoke(cause: Throwable?)

    internal class UserSupplied(private val handler: (cause: Throwable?) -> Unit) : CancelHandler {
        override operator fun invoke(cause: Throwable?) = handler(cause)
        override fun toString() = "CancelHandler.UserSupplied[${handler.classSimpleName}@$hexAddress]"
    }
}
