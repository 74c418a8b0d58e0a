/*
 * An effect handler that pops the given back stack on PopBackEffect and ignores every other
 * effect. A null controller means nothing happens.
 */
package com.im.yxt.ui.screen.message.forward

import androidx.navigation.NavHostController

class PopBackEffectCollector(
    private val navController: NavHostController?,
) : suspend (ForwardContract.Effect) -> Unit {
    override suspend fun invoke(effect: ForwardContract.Effect) {
        if (effect is ForwardContract.Effect.PopBackEffect) {
            navController?.popBackStack()
        }
    }
}
