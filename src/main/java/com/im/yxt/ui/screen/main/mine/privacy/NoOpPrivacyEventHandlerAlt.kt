/*
 * A second event handler singleton that discards every privacy event it receives.
 */
package com.im.yxt.ui.screen.main.mine.privacy

object NoOpPrivacyEventHandlerAlt : (PrivacySetContract.Event) -> Unit {
    override fun invoke(event: PrivacySetContract.Event) = Unit
}
