/*
 * A singleton function object that does nothing when invoked, usable as onClick.
 */
package unnamed

object CancelClickHandler : () -> Unit {
    override fun invoke() = Unit
}
