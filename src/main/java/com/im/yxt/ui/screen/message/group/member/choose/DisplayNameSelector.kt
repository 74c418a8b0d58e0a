/*
 * Returns the member's displayName unchanged as its shown text.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable
import com.im.yxt.common.network.entity.GroupMemberBean

@Composable
fun DisplayNameSelector(bean: GroupMemberBean): String =
    bean.displayName
