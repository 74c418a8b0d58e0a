/*
 * Function object that does nothing when called, usable as a placeholder callback.
 */
package com.im.yxt.ui.screen.main.mine.privacy

object AnotherEmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
