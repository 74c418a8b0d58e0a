/*
 * Acts only on PopBackEffect, popping the back stack; other effects, or a null navController, do
 * nothing.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

fun EffectCollector(effect: ChooseMemContract.Effect, navController: NavController?) {
    if (effect is ChooseMemContract.Effect.PopBackEffect) {
        navController?.popBackStack()
    }
}
