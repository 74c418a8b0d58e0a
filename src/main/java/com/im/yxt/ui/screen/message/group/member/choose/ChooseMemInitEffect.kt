/*
 * Calls model.initData once on first composition; because it is keyed on Unit, later changes to
 * the arguments do not rerun it.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ChooseMemInitEffect(model: ChooseMemViewModel,id: Long,type:Int,needHideUserId:Int) {
    LaunchedEffect(Unit) {
        model.initData(id,type,needHideUserId)
    }
}
