/*
 * Do-nothing callback, the default onCancelAction of MessagePushTipDialogContent.
 */
package unnamed

internal object NoOpContentAction : () -> Unit {
    override fun invoke() = Unit
}
