/*
 * Supplies a shared zero-argument callback that performs no action when invoked.
 */
package com.im.yxt.ui.screen.main.moments.page.box

object NoOpHandler : () -> Unit {

    override fun invoke() {
    }

}
