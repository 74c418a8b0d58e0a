/*
 * Draws the file-share top bar with a back action and, for managers or for groups whose canUpload
 * is true, a tappable more icon. The icon's window bounds are written into rect on every layout
 * pass. A tap turns the bottom-left corner of those bounds into offset and flips showMenu. Whoever
 * reads offset and showMenu can then place content just below the icon. The caller owns all three
 * MutableState holders.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.im.yxt.compose.AppTheme

import unnamed.KNavTitleCustomAppBar
import unnamed.NavHolder
import unnamed.Painter
import unnamed.clickableAntiShake

/**
 * `FileShareScreen` 顶栏：标题与右侧"更多"按钮。
 *
 * 仅当当前用户是管理员或群允许上传时显示按钮；按钮位置写入 [rect]，点击时写入 [offset] 并切换 [showMenu]。
 */
private class TopAppBarContent(
    private val state: FileShareContract.State,
    private val rect: MutableState<Rect>,
    private val offset: MutableState<Offset>,
    private val showMenu: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        KNavTitleCustomAppBar(
            title = "\u7fa4\u6587\u4ef6",
            showDivider = false,
            onNavigateBack = { NavHolder.navController()?.d() },
            actions = {
                // 更多
                if (state.isManager || (state.groupInfo.canUpload == true)) {
                    // This Box is built only when canUpload is exactly true. For a non-manager, a
                    // null or false value means no button and leaves rect, offset and showMenu
                    // untouched.
                    Box(
                        (Modifier.fillMaxHeight()
                            .padding(end = 15.dp)
                            .onGloballyPositioned { coordinates ->
                                rect.value = coordinates.boundsInWindow()
                            })
                            .clickableAntiShake {
                                // Uses the last measured bounds. If a tap comes before any layout
                                // pass, rect still holds the caller's initial value. For example,
                                // bounds with left 300 and bottom 120 give Offset(300, 120).
                                offset.value = Offset(rect.value.left, rect.value.bottom)
                                // Toggles instead of setting, so a second tap on the icon turns
                                // showMenu back off.
                                showMenu.value = !showMenu.value
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = Painter(AppTheme.mipmap.`icon_group_file_share_more_skin`()),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp)
                        )
                    }
                }
            }
        )
    }
}
