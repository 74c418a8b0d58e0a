/*
 * Function object that returns its Int argument unchanged, so 5 maps to 5.
 */
package unnamed

object IdentityIntFunctionL : Function1<Int, Int> {
    override fun invoke(it: Int): Int = it
}
