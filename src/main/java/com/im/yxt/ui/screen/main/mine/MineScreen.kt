/*
 * Renders the "mine" tab of the app. MineScreen gets a MineViewModel from Koin, keyed by the
 * logged-in user's id, and starts its data load once. It then hands the current view state and an
 * event callback to MineScreenSkeleton. The skeleton is stateless: it draws a top bar with QR and
 * scan icons, a profile row and four menu rows. Every tap becomes a MineContract.Event passed to
 * onEvent, so navigation and scanning are decided by whoever handles the event, not by the layout.
 * The preview reuses the same skeleton with a hand-built state and no view model.
 */
package com.im.yxt.ui.screen.main.mine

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.clickableAntiShake
import unnamed.backgroundPrimaryColor
import unnamed.iconArrowRightPainter
import unnamed.KAsyncCycleImage
import unnamed.primaryTextColor
import androidx.navigation.NavHostController

/**
 * Entry composable for the screen; it owns the view model wiring and leaves all drawing to
 * MineScreenSkeleton, so layout changes belong there.
 */
@Composable
fun MineScreen(navController: NavHostController) {
    val mContext = LocalContext.current

    // The view model is keyed by the logged-in user's id (empty when not logged in)
    val viewModel: MineViewModel = koinViewModel(parameters = {
        parametersOf(DataCenter.getLoginInfo()?.userId ?: "")
    })

    // The key is a constant string, so initData runs once each time MineScreen enters composition;
    // later recompositions do not rerun it, but leaving and re-entering composition does.
    LaunchedEffect("MineScreen") {
        viewModel.initData()
    }

    // Only the current state value and the effect flow are passed on, never the view model itself,
    // which keeps the skeleton independent of Koin and usable from the preview.
    val viewState = viewModel.viewState.value
    val effect = viewModel.effect

    // Every user action goes through viewModel.setEvent, so this lambda is the single path from
    // the UI back to the view model.
    MineScreenSkeleton(state = viewState, onEvent = { event -> viewModel.setEvent(event) }, effect)
}

/**
 * Preview with a fixed UserInfoBean and a null effect flow; it needs no Koin setup or login data.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(){
    // sex = 1 makes the preview show the male icon branch of the name row.
    val userInfo = UserInfoBean(nickname = "张三", signature = "王八爱上乞丐", sex = 1, isMyFriend = true, accountNumber = "11054464564564")
    MineScreenSkeleton(
        state = MineContract.State(userInfo),
        onEvent = {},
        effect = null
    )
}

/**
 * 骨架屏
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun MineScreenSkeleton(
    state: MineContract.State,
    onEvent: (MineContract.Event) -> Unit,
    effect: Flow<MineContract.Effect>?,
){

    // The background is applied before statusBarsPadding, so the colour extends under the status
    // bar while all content starts below it; swapping the two would leave the status bar area
    // uncoloured.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundPrimaryColor(AppTheme))
        .statusBarsPadding()
    ){
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two top bar icons map to GotoQRScreen and ScanQr respectively.
            MineTopBar(
                onQrClick = { onEvent(MineContract.Event.GotoQRScreen) },
                onScanClick = { onEvent(MineContract.Event.ScanQr) },
            )

            // The whole profile row sends GotoMyUserInfoScreen; because clickableAntiShake comes
            // after padding, the 14dp/20dp side margins and the 18dp bottom margin are not part of
            // the tap area.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, end = 20.dp, top = 0.dp, bottom = 18.dp)
                .clickableAntiShake { onEvent(MineContract.Event.GotoMyUserInfoScreen) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null avatar is turned into an empty string before it reaches the loader, which
                // also receives the default avatar as its placeholder; the 6dp vertical padding
                // makes the row at least 74dp tall.
                KAsyncCycleImage(
                    state.userInfo.avatar ?: "",
                    placeholder = AppTheme.mipmap.avatar_default_skin(),
                    modifier = Modifier
                        .padding(start = 0.dp, end = 0.dp, top = 6.dp, bottom = 6.dp)
                        .size(62.dp),
                    scale = ContentScale.FillWidth
                )

                // weight(1F) gives this column all width left after the 62dp avatar and the 16dp
                // arrow, which keeps the arrow at the row's right edge.
                Column(modifier = Modifier
                    .weight(1F)
                    .padding(start = 8.dp, end = 10.dp, top = 0.dp, bottom = 0.dp)
                    .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row (horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top){
                        // The name is cut to one line with an ellipsis.
                        Text(text = state.userInfo.displayName,
                            modifier = Modifier,
                            color = unnamed.Color(AppTheme.colors.common_black_dn_skin()),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // sex 1 shows the male icon and 2 the female icon; any other value shows
                        // no icon beside the name.
                        if(state.userInfo.sex == 1){
                            Image(painter = unnamed.Painter(AppTheme.mipmap.icon_personal_info_male()),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 4.dp)
                                    .size(14.dp)
                            )
                        }
                        else if(state.userInfo.sex == 2){
                            Image(painter = unnamed.Painter(AppTheme.mipmap.icon_personal_info_female()),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 4.dp)
                                    .size(14.dp)
                            )
                        }
                    }


                    // The account number is shown after a fixed label, on one line with an
                    // ellipsis for long values.
                    Text(text = "用户名：${state.userInfo.accountNumber}",
                        modifier = Modifier,
                        color = Color(0xFF959595),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // Arrow marking the profile row as tappable; it is pushed right by the weighted
                // column before it.
                Image(painter = iconArrowRightPainter(AppTheme),
                    contentDescription = "arrow",
                    modifier = Modifier.size(16.dp)
                )
            }

            // A 10dp band in the secondary background colour separates the profile block from the
            // menu rows.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(unnamed.Color(AppTheme.colors.color_background_secondary10_skin())))

            // Each menu row has the same pattern: 55dp high, a 20dp icon, a 5dp gap, the label,
            // and a weighted spacer that pushes the arrow to the right edge. This row sends
            // GotoCollectScreen.
            Row (modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { onEvent(MineContract.Event.GotoCollectScreen) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = unnamed.Painter(AppTheme.mipmap.icon_mine_collect_skin()),
                    contentDescription = "collect",
                    modifier = Modifier.size(20.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                Text(text = "我的收藏",
                    modifier = Modifier,
                    color = primaryTextColor(AppTheme),
                    fontSize = 16.sp,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.weight(1f))

                Image(painter = iconArrowRightPainter(AppTheme),
                    contentDescription = "arrow",
                    modifier = Modifier.size(16.dp))
            }

            // Feedback row; it sends GotoFeedBackScreen.
            Row (modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { onEvent(MineContract.Event.GotoFeedBackScreen) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = unnamed.Painter(AppTheme.mipmap.icon_mine_feedback_skin()),
                    contentDescription = "feedback",
                    modifier = Modifier.size(20.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                Text(text = "意见反馈",
                    modifier = Modifier,
                    color = primaryTextColor(AppTheme),
                    fontSize = 16.sp,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.weight(1f))

                Image(painter = iconArrowRightPainter(AppTheme),
                    contentDescription = "arrow",
                    modifier = Modifier.size(16.dp))
            }

            // The "about us" row sends GotoRelationScreen, so its target is decided by that
            // event's handler rather than by the label.
            Row (modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { onEvent(MineContract.Event.GotoRelationScreen) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = unnamed.Painter(AppTheme.mipmap.icon_mine_about_us_skin()),
                    contentDescription = "about us",
                    modifier = Modifier.size(20.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                Text(text = "关于我们",
                    modifier = Modifier,
                    color = primaryTextColor(AppTheme),
                    fontSize = 16.sp,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.weight(1f))

                Image(painter = iconArrowRightPainter(AppTheme),
                    contentDescription = "arrow",
                    modifier = Modifier.size(16.dp))
            }

            // Settings row; it sends GotoSettingEvent.
            Row (modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { onEvent(MineContract.Event.GotoSettingEvent) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = unnamed.Painter(AppTheme.mipmap.icon_mine_setting_skin()),
                    contentDescription = "setting",
                    modifier = Modifier.size(20.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                Text(text = "设置",
                    modifier = Modifier,
                    color = primaryTextColor(AppTheme),
                    fontSize = 16.sp,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.weight(1f))

                Image(painter = iconArrowRightPainter(AppTheme),
                    contentDescription = "arrow",
                    modifier = Modifier.size(16.dp))
            }

            // fillMaxSize inside the Column takes all height left below the last menu row and
            // fills it with the secondary background colour.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(unnamed.Color(AppTheme.colors.color_background_secondary10_skin()))
            )

        }

    }
}

//顶部标题栏
@Composable
private fun MineTopBar(onQrClick: () -> Unit = {},
                       onScanClick: () -> Unit = {}) {
    // Fixed 44dp bar with 16dp side padding; the title and the icon row are placed independently
    // inside it with align.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = "",
            modifier = Modifier.align(Alignment.Center),
            color = primaryTextColor(AppTheme),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )


        // The icons are pinned to the right end with 12dp between them, so they do not depend on
        // the centred title.
        Row(modifier = Modifier
            .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // Only the 22dp icon itself is tappable; there is no larger touch area around it.
            Image(
                painter = unnamed.Painter(AppTheme.mipmap.icon_mine_qr_img_skin()),
                contentDescription = "mine qr",
                modifier = Modifier
                    .size(22.dp)
                    .clickableAntiShake()
                    {
                        // The bar does not know what a QR tap does; it only calls the callback the
                        // skeleton supplied.
                        onQrClick()
                    }
            )

            // Scan icon, built the same way as the QR icon.
            Image(
                painter = unnamed.Painter(AppTheme.mipmap.icon_mine_scan_skin()),
                contentDescription = "scan qr",
                modifier = Modifier
                    .size(22.dp)
                    .clickableAntiShake()
                    {
                        // Forwards to onScanClick, which the skeleton maps to the ScanQr event.
                        onScanClick()
                    }
            )
        }
    }
}
