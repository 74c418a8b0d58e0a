/*
 * Function object that negates its Int argument; Int.MIN_VALUE overflows back to itself.
 */
package unnamed

object NegateIntFunctionK : Function1<Int, Int> {
    override fun invoke(it: Int): Int = -it
}
