/*
 * Do-nothing confirm callback passed to the content in the preview.
 */
package unnamed

internal object PreviewConfirmAction : () -> Unit {
    override fun invoke() = Unit
}
