/*
 * Do-nothing callback, the default onCancelAction of MessagePushTipDialog.
 */
package unnamed

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
