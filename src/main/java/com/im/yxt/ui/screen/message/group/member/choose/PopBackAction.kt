/*
 * Supplies a callback that pops the global back stack, or does nothing without a controller.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable
import unnamed.NavHolder

@Composable
fun PopBackAction(): () -> Unit = { NavHolder.navController()?.popBackStack() }
