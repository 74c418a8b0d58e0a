/*
 * Collects publish effects: on CloseAfterPublish it pops the navigation back stack when NavHolder
 * has a controller, and ignores every other effect.
 */
package com.im.yxt.ui.screen.main.moments.publish

import kotlinx.coroutines.flow.FlowCollector
import unnamed.NavHolder

object PublishEffectCollector : FlowCollector<PublishContract.Effect> {
    override suspend fun emit(value: PublishContract.Effect) {
        if (value == PublishContract.Effect.CloseAfterPublish) {
            NavHolder.navController()?.popBackStack()
        }
    }
}
