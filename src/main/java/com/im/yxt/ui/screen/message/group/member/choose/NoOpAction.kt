/*
 * Supplies a click callback that does nothing, for slots that require a lambda.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable

@Composable
fun NoOpAction(): () -> Unit = {}
