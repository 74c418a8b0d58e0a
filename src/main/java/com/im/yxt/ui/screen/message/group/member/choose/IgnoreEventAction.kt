/*
 * Supplies an event handler that drops every ChooseMemContract event it receives.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable

@Composable
fun IgnoreEventAction(): (com.im.yxt.ui.screen.message.group.member.choose.ChooseMemContract.Event) -> Unit ={

}
