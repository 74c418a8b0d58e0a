/*
 * Callback whose invoke has an empty body and returns Unit.
 */
package com.im.yxt.ui.screen.main.friend

private class ReturnUnitAction : () -> Unit {
    override fun invoke() {
    }
}
