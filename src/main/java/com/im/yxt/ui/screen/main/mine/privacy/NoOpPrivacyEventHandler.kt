/*
 * Event handler singleton that accepts any privacy event and ignores it.
 */
package com.im.yxt.ui.screen.main.mine.privacy

object NoOpPrivacyEventHandler : (PrivacySetContract.Event) -> Unit {
    override fun invoke(event: PrivacySetContract.Event) = Unit
}
