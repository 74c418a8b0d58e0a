/*
 * Do-nothing callback, the default onDismissAction of MessagePushTipDialog.
 */
package unnamed

internal object NoOpDismissAction : () -> Unit {
    override fun invoke() = Unit
}
