/*
 * Renders a group's introduction page: a nickname row and a description block, each opening an
 * edit step only for managers. The route's type argument is read first, and a view model is built
 * through Koin with the logged-in user id. That type is passed to initData once, and the current
 * view state is read and passed down through ScreenSkeleton into ScreenContent. Taps flow back up
 * as contract events into setEvent, and the effect flow is handed down alongside the state.
 */
package com.im.yxt.ui.screen.message.group.introduction

import unnamed.primaryTextColor
import unnamed.pageBackgroundColor
import unnamed.backgroundSecondaryColor
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KTitleBarPage
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import unnamed.clickableAntiShake

@Composable
fun IntroductionScreen(
    navController: NavHostController, navBackStackEntry: NavBackStackEntry
) {
    // The type comes from the back stack entry's argument bundle, parsed by the route's own args
    // helper, so it matches what the caller put into the route.
    val type = RouterConst.MainSite.RoutCompose.introductionScreenRoute
        .args(navBackStackEntry.arguments).type
    // The Koin parameter is the current user's id; when DataCenter has no login info, an empty
    // string is passed instead.
    val viewModel: IntroductionViewModel =
        koinViewModel(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })
    // The key is a constant string, so initData runs once when the screen enters composition and
    // is not repeated on recomposition; a different type on the same entry would not trigger it
    // again.
    LaunchedEffect("IntroductionScreen") {
        viewModel.initData(type)
    }
    val state = viewModel.viewState.value
    val effect = viewModel.effect
    ScreenSkeleton(
        state = state,
        onEvent = { viewModel.setEvent(it) },
        effect = effect
    )
}

/**
 * The preview uses a default state with isCurrentManager false, so both arrows are hidden and taps
 * send nothing; effect is null because no view model exists here.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun IntroductionScreenPreview() {
    ScreenSkeleton(
        state = IntroductionContract.State(isCurrentManager = false),
        onEvent = {},
        effect = null
    )
}

/**
 * Wraps the content in the page background and a title-bar page whose top bar is left empty, so
 * only the content column is drawn.
 */
@Composable
private fun ScreenSkeleton(
    state: IntroductionContract.State,
    onEvent: (IntroductionContract.Event) -> Unit,
    effect: Flow<IntroductionContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        KBackground(AppTheme.pageBackgroundColor) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                KTitleBarPage(
                    topAppBar = {},
                    color = AppTheme.pageBackgroundColor
                ) {
                    Column {
                        ScreenContent(
                            state = state,
                            onEvent = onEvent,
                            effect = effect
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: IntroductionContract.State,
    onEvent: (IntroductionContract.Event) -> Unit,
    effect: Flow<IntroductionContract.Effect>?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.backgroundSecondaryColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Nickname row (label reads "group nickname"): the whole 47dp row is the tap target, but
        // GotoUpdateGroupName is only sent for managers; for others the tap is taken and ignored.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(47.dp)
                .background(color = AppTheme.pageBackgroundColor)
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    if (state.isCurrentManager) {
                        onEvent(IntroductionContract.Event.GotoUpdateGroupName)
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "群昵称",
                color = AppTheme.primaryTextColor,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The weighted spacer takes all free width, pushing the name and arrow to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = state.displayName,
                color = Color(0xFF959595),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(end = 5.dp)
            )
            // The arrow is shown under the same condition that enables the tap, so it signals an
            // editable row.
            if (state.isCurrentManager) {
                Image(
                    painter = AppTheme.images.iconArrowRightPainter,
                    contentDescription = "arrow",
                    modifier = Modifier.size(12.dp)
                )
            }
        }
        // The divider sits in a padded box so it is inset 15dp on both sides rather than spanning
        // the full width.
        Box(
            modifier = Modifier.padding(horizontal = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            KHorizontalDivider()
        }
        // Description block: the whole column, heading and text together, is one tap target that
        // sends GotoUpdateGroupDesc for managers only.
        Column(
            verticalArrangement = Arrangement.Top, modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.pageBackgroundColor)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 5.dp)
                .clickableAntiShake {
                    if (state.isCurrentManager) {
                        onEvent(IntroductionContract.Event.GotoUpdateGroupDesc)
                    }
                },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 9.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = "群组简介",
                    color = AppTheme.primaryTextColor,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.weight(1f))
                if (state.isCurrentManager) {
                    Image(
                        painter = AppTheme.images.iconArrowRightPainter,
                        contentDescription = "arrow",
                        modifier = Modifier.size(14.dp)
                    )
                }
            }
            // A null description becomes "" through orEmpty and then the placeholder ("the group
            // owner is lazy, no introduction yet"); an empty string also gets the placeholder, but
            // a whitespace-only description such as "  " is shown as is.
            val desc = state.groupInfo.description.orEmpty().ifEmpty { "群主很懒，还没有群组简介" }
            // No maxLines is set, so the description wraps over as many lines as it needs; the
            // ellipsis only applies if the height is limited.
            Text(
                text = desc,
                color = Color(0xFF959595),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(horizontal = 15.dp)
            )
        }
    }
}
