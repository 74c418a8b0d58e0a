/*
 * Shows RecordImgVideoScreen for a navigation destination. The screen receives the controller
 * captured at construction and the back stack entry that the navigation host passes in.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.record.imgvideo.RecordImgVideoScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterRecordImgVideoScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Named arguments keep the call correct even if the screen's parameter order changes.
        RecordImgVideoScreen(
            navHostController = navHostController,
            entry = entry
        )
    }
}
