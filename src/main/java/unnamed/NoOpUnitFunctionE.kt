/*
 * Parameterless function object whose invoke does nothing and returns Unit.
 */
package unnamed

object NoOpUnitFunctionE : Function0<Unit> {
    override fun invoke() {}
}
