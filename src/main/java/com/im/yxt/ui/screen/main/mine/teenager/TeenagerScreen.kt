/*
 * Renders a screen that shows whether teenager mode is on, lists its limits, and offers one button
 * to turn it on or off. TeenagerScreen reads a route argument, gets a TeenagerViewModel from Koin,
 * starts its data load, and hands the current State, an event callback and the effect flow down
 * through ScreenSkeleton to ScreenContent. ScreenContent only reads State (isTeenagerModeOpen,
 * time, appName) and reports taps as Event.OnOpenMode or Event.OnCloseMode, so the screen changes
 * only when the view model publishes a new state. The two previews call ScreenSkeleton directly
 * with fixed states and a null effect.
 */
package com.im.yxt.ui.screen.main.mine.teenager

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry

import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerContract.Effect
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerContract.Event
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerContract.State

import kotlinx.coroutines.flow.Flow

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController
import unnamed.backgroundColor
import unnamed.getInverseTextColor
import unnamed.primaryTextColor
import unnamed.textPrimaryColor
import unnamed.themeSubtleTextColor

/**
 * Layout shell with no logic of its own: it places ScreenContent on the theme background inside a
 * title bar page and passes all three arguments through unchanged.
 */
@Composable
private fun ScreenSkeleton(
    state: State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same AppTheme.backgroundColor is used here, in the title bar and again in
        // ScreenContent, so the page reads as one flat surface.
        KBackground(AppTheme.backgroundColor) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The title bar is an empty spacer in the page background color, so nothing
                // shows there.
                KTitleBarPage(
                    topAppBar = {
                        Spacer(
                            modifier = Modifier.background(
                                AppTheme.backgroundColor
                            )
                        )
                    },
                    color = AppTheme.backgroundColor
                ) {
                    // ScreenContent is the only child, so its fillMaxSize and weighted spacer
                    // decide how the page height is shared.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ScreenContent(state = state, onEvent = onEvent, effect = effect)
                    }
                }
            }
        }
    }
}

/**
 * Open-mode preview with a fixed usage string, so the time line and the outlined close button are
 * both drawn.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
  ScreenSkeleton(
    state = State(isTeenagerModeOpen = true, time = "今日已使用：00:04:05"),
    onEvent = {},
    effect = null,
  )
    }

/**
 * Closed-mode preview; time keeps its default because the closed branch never shows it, and the
 * filled open button is drawn instead.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview2() {
  ScreenSkeleton(
    state = State(isTeenagerModeOpen = false),
    onEvent = {},
    effect = null,
  )
    }

/**
 * Entry point for the navigation route; navController is accepted but not needed to build this
 * screen.
 */
@Composable
fun TeenagerScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // type is parsed from the back stack entry's arguments for this route and passed to initData
    // unchanged.
    val type = RouterConst.MainSite.RoutCompose.teenagerRoute.args(navBackStackEntry.arguments).type
    // the view model is created for the logged-in user's id
    val viewModel = koinViewModel<TeenagerViewModel>(
        parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") }
    )
    // Because the key is a constant, initData runs once when this composable enters composition,
    // not on each recomposition; it runs again only if the screen leaves composition and comes
    // back.
    LaunchedEffect("TeenagerScreen") {
        viewModel.initData(type)
    }
    // The state is read at composition time and passed down, so the layout below always reflects
    // what the view model holds at that moment.
    val state = viewModel.viewState.value
    val effect = viewModel.effect
    // Every tap in ScreenContent reaches the view model through setEvent; nothing in this file
    // changes State directly.
    ScreenSkeleton(state = state, onEvent = { viewModel.setEvent(it) }, effect = effect)
}

/**
 * Top-to-bottom page: header image, status title, three bullet rows, then a weighted spacer that
 * pushes the action block to the bottom edge.
 */
@Composable
private fun ScreenContent(
    state: State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = AppTheme.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header image has a fixed 52dp width and a 20dp top gap; its height follows from the
        // image resource.
        Image(
            painter = painterResource(id = AppTheme.mipmap.icon_mine_setting_teenager_titile_skin()),
            contentDescription = "teenager title",
            modifier = Modifier.padding(
                top = 20.dp,
                end = 0.dp,
                bottom = 0.dp,
            )
        .width(52.dp),
        )
        // The heading is chosen only from isTeenagerModeOpen; for example, the first preview
        // (true) shows the enabled text. maxLines = 1 keeps the heading on a single line.
        Text(text = if (state.isTeenagerModeOpen) "青少年模式已开启" else "青少年模式未开启",
            modifier= Modifier.padding(
                top = 15.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),color = AppTheme.primaryTextColor,fontSize = 22.sp, fontWeight = FontWeight.W500, maxLines = 1)
        // Each of the three bullet rows uses the same layout: 25dp side insets, an 8dp dot pushed
        // 8dp down, and the text indented 8dp from the dot.
        Row(
            modifier = Modifier
                .padding(
                    top = 18.dp,
                    end = 25.dp,
                    bottom = 0.dp,
                    start = 25.dp,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            // The dot is drawn as a background with CircleShape, so it needs no image resource and
            // takes textPrimaryColor from the theme.
            Box(modifier = Modifier
                .padding(
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                )
                .size(8.dp)
                .background(color = AppTheme.textPrimaryColor, shape = CircleShape) )
            // Only this bullet depends on State: appName is inserted into the sentence, so the
            // text follows whatever name the view model supplies.
            Text(
                text = "为呵护未成年人健康成长，${state.appName}推出青少年模式。该模式下部分功能将受限制使用",
                modifier = Modifier.padding(
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                    start = 8.dp,
                ),
                color = AppTheme.primaryTextColor,
                fontSize = 14.sp
                )
        }
        // Same layout as the first bullet row, but with a 32dp top gap instead of 18dp.
        Row(
            modifier = Modifier
                .padding(
                    top = 32.dp,
                    end = 25.dp,
                    bottom = 0.dp,
                    start = 25.dp,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            Box(modifier = Modifier
                .padding(
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                )
                .size(8.dp)
                .background(color = AppTheme.textPrimaryColor, shape = CircleShape) )
            // A fixed string; the time limit it states is not checked anywhere in this composable.
            Text(
                text = "每天开启后使用时长不超过40分钟",
                modifier = Modifier.padding(
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                    start = 8.dp,
                ),
                color = AppTheme.primaryTextColor,
                fontSize = 14.sp
            )
        }
        // Third bullet row, same layout and 32dp gap as the second.
        Row(
            modifier = Modifier
                .padding(
                    top = 32.dp,
                    end = 25.dp,
                    bottom = 0.dp,
                    start = 25.dp,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            Box(modifier = Modifier
                .padding(
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                )
                .size(8.dp)
                .background(color = AppTheme.textPrimaryColor, shape = CircleShape) )
            // The friend and group-chat limits are display text only here; nothing in this file
            // enforces them.
            Text(
                text = "限制加好友/群聊次数(主动/被动加好友或群聊每日最多各4次）",
                modifier = Modifier.padding(
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                    start = 8.dp,
                ),
                color = AppTheme.primaryTextColor,
                fontSize = 14.sp
            )
        }
        // weight(1f) gives this spacer all height the Column has left over, so the action block
        // sits at the bottom however long the bullet text wraps.
        Spacer(
            modifier = Modifier.weight(
                1.0f,
            )
        )
        // The bottom block is centered, and its 20dp bottom padding on the final hint keeps it
        // clear of the screen edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Open mode shows the usage time and an outlined close button; closed mode shows only
            // a filled open button. The button swaps as soon as the view model flips
            // isTeenagerModeOpen.
            if(state.isTeenagerModeOpen){
                // time is shown exactly as given, with no formatting here; the preview passes a
                // complete sentence, not a bare duration.
                Text(
                    text = state.time,
                    modifier = Modifier,
                    color = colorResource(id = AppTheme.colors.color_text_weak_skin()),
                    fontSize = 13.sp
                    )
                // The outlined style comes from a 1dp border with an 8dp radius and no fill; a tap
                // sends Event.OnCloseMode, and what follows is decided by the view model.
                Box(modifier = Modifier
                    .padding(
                        start = 25.dp,
                        top = 8.dp,
                        end = 25.dp,
                        bottom = 0.dp,
                    )
                    .fillMaxWidth()
                    .height(46.dp)
                    .border(
                        width = 1.dp,
                        color = AppTheme.textPrimaryColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickableAntiShake(onClick = {
                        onEvent(Event.OnCloseMode)
                    }),
                    contentAlignment = Alignment.Center
                )
                {
                    // The label uses the border color, so the outline and the text match.
                    Text(
                        text = "关闭青少年模式",
                        modifier = Modifier,
                        color = AppTheme.textPrimaryColor,
                        fontSize = 17.sp
                    )
                }
            }else{
                // clip comes before the background and clickableAntiShake, so any pressed effect
                // drawn by the click modifier stays inside the 8dp rounded corners. A tap sends
                // Event.OnOpenMode.
                Box(modifier = Modifier
                    .padding(
                        start = 25.dp,
                        top = 8.dp,
                        end = 25.dp,
                        bottom = 0.dp,
                    )
                    .fillMaxWidth()
                    .height(46.dp)
                    .clip(RoundedCornerShape(8.0f.dp))
                    .background(color = AppTheme.textPrimaryColor, shape = RoundedCornerShape(8.dp))
                    .clickableAntiShake(onClick = {
                        onEvent(Event.OnOpenMode)
                    }),
                    contentAlignment = Alignment.Center
                )
                {
                    // The inverse text color keeps the label readable on the textPrimaryColor
                    // fill.
                    Text(
                        text = "开启青少年模式",
                        modifier = Modifier,
                        color = AppTheme.getInverseTextColor(),
                        fontSize = 17.sp
                    )
                }
            }

            // This hint sits outside the if/else, so it is shown in both modes, under whichever
            // button is drawn.
            Text(
                text = "可在'设置'中查看青少年模式",
                modifier = Modifier.padding(
                    top = 8.dp,
                    bottom = 20.dp,
                ),
                color = AppTheme.themeSubtleTextColor,
                fontSize = 13.sp
            )
        }
    }
}
