/*
 * Handles group setting effects collected from a flow. GotoGroupMemberScreen opens the group
 * member screen with the state's group info and the effect's group id, and every other effect is
 * ignored.
 */
package com.im.yxt.ui.screen.message.group

import kotlinx.coroutines.flow.FlowCollector

import com.im.yxt.ui.screen.main.MainNavigator

class GroupSettingEffectCollector<T>(
    private val state: GroupSettingContract.State
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to Effect, so a value of any other type throws ClassCastException.
        val effect = value as GroupSettingContract.Effect
        when (effect) {
            is GroupSettingContract.Effect.GotoGroupMemberScreen -> {
                MainNavigator.gotoGroupMemberScreen(state.groupInfo, effect.groupId)
            }

            else -> Unit
        }
    }
}
