/*
 * A zero-argument callback returning Unit that does no work when invoked.
 */
package com.im.yxt.ui.screen.message.record.search

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {}
}
