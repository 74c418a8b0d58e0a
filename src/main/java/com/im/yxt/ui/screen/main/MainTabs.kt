/*
 * Read-only holder for one main tab's title, route and type, plus icon ids for selected and normal
 * states, each with a night variant.
 */
package com.im.yxt.ui.screen.main

import androidx.annotation.Keep
import unnamed.MainTabType

@Keep
class MainTabs(
    val title: String,
    val iconSelected: Int,
    val iconSelectedNight: Int,
    val iconNormal: Int,
    val iconNormalNight: Int,
    val route: String,
    val tabType: MainTabType
)
