/*
 * A no-op event handler, passed as `onEvent` in the identify screen preview.
 */
package com.im.yxt.ui.screen.identify

internal object IgnoreEventLambda : (IdentifyContract.Event) -> Unit {

    override fun invoke(@Suppress("unused") event: IdentifyContract.Event) = Unit

}
