/*
 * Do-nothing cancel callback passed to the content in the preview.
 */
package unnamed

internal object PreviewCancelAction : () -> Unit {
    override fun invoke() = Unit
}
