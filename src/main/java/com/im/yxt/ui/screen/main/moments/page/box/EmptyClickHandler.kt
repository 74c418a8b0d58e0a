/*
 * Supplies a shared zero-argument click callback that does nothing when invoked.
 */
package com.im.yxt.ui.screen.main.moments.page.box

object EmptyClickHandler : () -> Unit {

    override fun invoke() {
    }

}
