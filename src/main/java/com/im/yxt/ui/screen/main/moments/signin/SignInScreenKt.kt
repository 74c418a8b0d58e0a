/*
 * Renders a daily sign-in page in Jetpack Compose with a points header, a month calendar grid, a
 * sign-in button and a card for the continuous sign-in reward. SignInScreen gets a SignInViewModel
 * from Koin and calls initData once. It then hands the current view state, the setEvent callback
 * and the effect flow to ScreenSkeleton, which keeps no state of its own. Every section reads from
 * the same SignInContract.State snapshot. The only event sent back to the view model is
 * Event.SignIn from the button, and only ShowToast effects are acted on.
 */
package com.im.yxt.ui.screen.main.moments.signin

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.SignInConfig
import com.im.yxt.compose.AppTheme
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import unnamed.CalendarDay
import unnamed.Color
import unnamed.KBackground
import androidx.navigation.NavHostController
import unnamed.Painter
import unnamed.clickableAntiShake
import unnamed.getInverseTextColor
import unnamed.pageBackgroundColor
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor

@Composable
fun SignInScreen(navController: NavHostController?) {

    // koinViewModel resolves the instance through the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model rather than creating a new one.
    val viewModel = koinViewModel<SignInViewModel>()

    // The constant key makes initData run once when the screen enters composition, not on every
    // recomposition; leaving and re-entering the composition runs it again.
    LaunchedEffect("SignInScreen") {
        viewModel.initData()
    }

    // setEvent is passed as a bound reference, so the child composables can send events without
    // holding the view model.
    ScreenSkeleton(navController, viewModel.viewState.value, viewModel::setEvent, viewModel.effect)
}

@Composable
private fun ScreenSkeleton(
    navController: NavHostController?,
    state: SignInContract.State,
    onEvent: (SignInContract.Event) -> Unit,
    effect: Flow<SignInContract.Effect>?,
) {

    val context = LocalContext.current
    // Keyed on the flow itself, so collection restarts only if a different flow instance arrives.
    // A null flow, as in the preview, collects nothing. Any effect other than ShowToast is
    // ignored.
    LaunchedEffect(effect) {
        effect?.collectLatest { sideEffect ->
            if (sideEffect is SignInContract.Effect.ShowToast) {
                Toast.makeText(context, sideEffect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(pageBackgroundColor(AppTheme)) {
            Box(Modifier.fillMaxSize().navigationBarsPadding()) {
                // The whole page scrolls as one column, which is why the lazy grid further down
                // needs a fixed height.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // ---------- 顶部区域 ----------
                    Box(
                        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
                    ) {
                        // FillWidth scales the image's height from its aspect ratio, so the
                        // header's real height depends on the image. The calendar below is placed
                        // by a fixed offset, not measured against it.
                        Image(
                            painter = AppTheme.mipmap.icon_contract_sign_in_top_bg_skin().Painter(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )

                        // The status bar padding keeps the back button and the points text below
                        // the system bar while the background image still draws behind it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .statusBarsPadding()
                                .navigationBarsPadding(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            // 退出按钮
                            Box(
                                Modifier
                                    .height(40.dp)
                                    .wrapContentWidth()
                                    .clickableAntiShake(onClick = PopBackStackAction)
                                    .padding(start = 8.dp, top = 11.dp), contentAlignment = Alignment.TopStart
                            ) {
                                // The tap is handled by the enclosing 40dp Box, so the touch
                                // target is larger than this 24dp icon.
                                Image(painter = AppTheme.mipmap.icon_arrowleft_nor_night().Painter(),
                                    "",
                                    contentScale = ContentScale.Inside,
                                    modifier = Modifier
                                        .size(24.dp)
                                        .align(Alignment.CenterStart))
                            }

                            HeaderSection(state)
                        }

                        // Children of a Box overlap, so this 220dp top padding lays the calendar,
                        // button and reward card over the lower part of the header image.
                        Column(
                            modifier = Modifier.padding(top = 220.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // ---------- 日历卡片 ----------
                            CalendarSection(state)

                            // ---------- 签到按钮 ----------
                            SignButton(state, onEvent)

                            // ---------- 连续签到奖励 ----------
                            RewardConfigSection(state.signInConfigs, state.continuousDay)
                        }
                    }
                }
            }
        }
    }
}

/** 顶部积分区域 */
@Composable
private fun HeaderSection(state: SignInContract.State) {
    // The fixed 150dp height minus 18dp of vertical padding leaves 114dp, and the points column is
    // centered vertically within it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(horizontal = 20.dp, vertical = 18.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalArrangement = Arrangement.spacedBy(11.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 积分
            Text(
                text = state.totalPoints.toString(),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                color = AppTheme.getInverseTextColor()
            )
            // 今日提示
            Text(
                text = state.todayTip,
                fontSize = 12.sp,
                color = AppTheme.getInverseTextColor()
            )
        }
    }
}

/** 日历区域 */
@Composable
private fun CalendarSection(state: SignInContract.State) {
    Box(
        modifier = Modifier
            .padding(horizontal = 13.dp)
            .fillMaxWidth(),
    ) {
        // matchParentSize sizes the background to the Column's measured size without affecting
        // that measurement. FillBounds stretches the image to fit those bounds.
        Image(
            painter = AppTheme.mipmap.icon_contract_sign_in_section_bg_skin().Painter(),
            contentDescription = "",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 18.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "每日签到",
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = AppTheme.primaryTextColor()
                    )
                    Text(
                        text = "已连续签到",
                        modifier = Modifier.padding(start = 5.dp),
                        fontSize = 12.sp,
                        color = AppTheme.themeSubtleTextColor()
                    )
                    // The streak count sits between two labels and uses its own color so the
                    // number stands out.
                    Text(
                        text = state.continuousDay.toString(), fontSize = 12.sp, color = Color(0xFFEFA742)
                    )
                    Text(
                        text = "天", fontSize = 12.sp, color = AppTheme.themeSubtleTextColor()
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The headers run Monday first. Each uses weight(1f), so the seven labels split
                // the row equally, matching the seven fixed columns of the grid.
                listOf("一", "二", "三", "四", "五", "六", "日").forEach {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp,
                        color = Color(0xFF8A97A6),
                        textAlign = TextAlign.Center
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // A lazy grid cannot be measured with unbounded height inside verticalScroll, hence
            // the fixed 240dp. Five rows need 5×38 + 4×8 + 8 = 230dp and fit. Six rows need 6×38 +
            // 5×8 + 8 = 276dp, so the grid then scrolls internally.
            LazyVerticalGrid(
                modifier = Modifier.fillMaxWidth().height(240.dp),
                columns = GridCells.Fixed(7),
                contentPadding = PaddingValues(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Cells fill seven per row in list order. Which weekday a date falls under depends
                // only on how many entries come before it, blank ones included.
                items(state.calendarDays) { day -> CalendarCell(day) }
            }
        }
    }
}

@Composable
private fun CalendarCell(day: CalendarDay) {
    // Blank cells keep the same 38dp height so rows line up whether or not a slot holds a date.
    if (day.isBlank) {
        // 占位空白
        Box(
            modifier = Modifier
                .height(38.dp)
                .fillMaxWidth()
        )
        return
    }

    // Signed days use a fixed red. All other dates use the theme's primary text color.
    val textColor = if (day.isSigned) Color(0xFFDB655A) else AppTheme.primaryTextColor()

    Box(
        modifier = Modifier
            .height(38.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 日期
            Text(
                text = day.label,
                color = textColor,
                fontSize = 14.sp,
            )
            // The 17dp box is always laid out, so signed and unsigned cells keep the same height
            // and spacing.
            Box(
                modifier = Modifier.size(17.dp), contentAlignment = Alignment.TopStart
            ) {
                // 已签到标记
                if (day.isSigned) {
                    Image(
                        painter = AppTheme.mipmap.icon_contract_sign_in_gold_skin().Painter(),
                        contentDescription = "",
                        modifier = Modifier.size(17.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun RewardConfigSection(rewardConfigs: List<SignInConfig>, continuousDay: Int) {

    // With no configs the whole reward card is skipped, heading included.
    if (rewardConfigs.isEmpty()) return

    // Only the config with the largest day is shown. With the preview's configs for 7, 14 and 30
    // days, the card shows the 30-day reward of 50 points.
    val reward = rewardConfigs.maxByOrNull { it.day } ?: return

    Column(
        modifier = Modifier
            .padding(start = 15.dp, top = 18.dp, end = 15.dp, bottom = 20.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(androidx.compose.ui.graphics.Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "连续签到奖励",
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            color = AppTheme.primaryTextColor()
        )
        Spacer(Modifier.height(16.dp))
        RewardConfigItem(reward, continuousDay)
    }
}

@Composable
private fun RewardConfigItem(reward: SignInConfig, continuousDay: Int) {

    // Progress is clamped to reward.day, and the remaining count never goes negative. For example,
    // with continuousDay 4 and day 30, isReached is false, progress is 4, remain is 26, and the
    // text reads 剩余26天. With continuousDay 35, progress becomes 30, remain is 0, and the text
    // reads 已完成.
    val isReached = continuousDay >= reward.day
    val progress = min(continuousDay, reward.day)
    val remain = maxOf(0, reward.day - continuousDay)

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // icon
        Image(
            painter = AppTheme.mipmap.icon_contract_sign_in_label_skin().Painter(),
            "",
            modifier = Modifier.size(40.dp)
        )

        // weight(1f) lets the text column take the free space, which pushes the status column and
        // progress bar to the row's end.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "连续签到 ${reward.day} 天",
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = AppTheme.primaryTextColor()
            )
            Text(
                text = "可额外获得 ${reward.point} 个积分",
                fontSize = 11.sp,
                color = AppTheme.themeSubtleTextColor()
            )
        }

        // End alignment right-aligns the status text and the progress bar with each other.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Text(
                text = if (isReached) "已完成" else "剩余${remain}天",
                fontSize = 11.sp,
                color = if (isReached) Color(0xFFF27506) else AppTheme.themeSubtleTextColor()
            )

            Spacer(Modifier.height(5.dp))

            ProgressBar(progress, reward.day)
        }
    }
}

/** 小进度条 */
@Composable
private fun ProgressBar(progress: Int, max: Int) {
    // The zero check prevents 0/0, which in float division gives NaN. Because the caller clamps
    // progress to max, the ratio stays between 0 and 1; for example, 4/30 fills about 13% of the
    // bar.
    val ratio = if (max == 0) 0f else progress.toFloat() / max.toFloat()

    Box(
        modifier = Modifier
            .width(60.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(AppTheme.colors.color_layer_disable_skin().Color())
    ) {
        // The fill is a fraction of the 60dp track. Its 6dp height is limited by the 4dp track's
        // constraints and clip, so it shows at 4dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(ratio)
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Color(0xFFF27506))
        )
    }
}

/** 签到按钮 */
@Composable
private fun SignButton(
    state: SignInContract.State,
    onEvent: (SignInContract.Event) -> Unit,
) {

    // Once today is signed, the button switches to the disabled layer color.
    val backgroundColor = if (state.isTodaySigned) AppTheme.colors.color_layer_disable_skin().Color() else AppTheme.colors.color_text_primary_skin().Color()

    // Padding comes before the background and click modifiers, so the 15dp side margins neither
    // paint nor take taps. The click is disabled after signing, so no further SignIn events can be
    // sent.
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(47.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickableAntiShake(enabled = !state.isTodaySigned) {
                // This is the only event any composable here sends to the view model.
                onEvent(SignInContract.Event.SignIn)
            }, contentAlignment = Alignment.Center
    ) {
        Text(
            text = if (state.isTodaySigned) "已签到" else "立即签到",
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = AppTheme.getInverseTextColor()
        )
    }
}

@Preview(apiLevel = 33, showBackground = true)
@Composable
private fun ScreenPreview() {

    // The preview places 30 dated cells before 4 blanks. Days 1 to 4 are signed to match
    // continuousDay 4, and the 34 cells fill five grid rows.
    val emptyList = List(4) { CalendarDay(isBlank = true) }
    val realData = (1..30).map { day ->
        CalendarDay(
            label = day.toString(), isSigned = day in 1..4, isToday = day == 5
        )
    }
    val calendarDays = realData + emptyList

    // A null controller and a null effect flow let the layout render without navigation or toast
    // collection.
    ScreenSkeleton(
        null, SignInContract.State(
            totalPoints = 234,
            todayTip = "今天签到成功，积分 +5",
            continuousDay = 4,
            isLoading = false,
            calendarDays = calendarDays,
            signInConfigs = listOf(
                SignInConfig(7, 10), SignInConfig(14, 20), SignInConfig(30, 50)
            ),
        ), {}, null
    )
}
