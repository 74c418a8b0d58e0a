/*
 * Builds the topic settings screen: a themed header with a back button and title over a background
 * image, a body of settings rows, and two bottom-sheet wheel pickers for valid duration and
 * participant count. ContractSettingScreen gets its view model from Koin, calls initData once, and
 * passes the current state, the setEvent sink and the effect flow to the stateless skeleton. The
 * skeleton draws only from that state, and every user action goes back to the view model as a
 * ContractSettingContract.Event. Each picker dialog appears when its show flag is set and its
 * option list is non-empty, and reports the chosen list index through its confirm event.
 */
package com.im.yxt.ui.screen.main.moments.setting

import android.annotation.SuppressLint
import android.os.Build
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.DictDataBean
import com.im.yxt.compose.AppTheme
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.BXWheelTextPicker
import unnamed.Color
import unnamed.KBackground
import unnamed.KPaddingBody
import unnamed.NormalBottomDialog
import unnamed.Painter
import unnamed.backgroundColor
import unnamed.backgroundSecondaryColor
import unnamed.clickableAntiShake
import unnamed.clipBackground
import unnamed.getInverseTextColor
import androidx.navigation.NavHostController
import unnamed.painterResourceSafe
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor
import unnamed.WheelPickerDefaults

@Composable
fun ContractSettingScreen(navController: NavHostController) {
    // The view model is scoped by koinViewModel to the current navigation owner, so recompositions
    // reuse the same instance.
    val contractSettingViewModel: ContractSettingViewModel = koinViewModel(parameters = UserIdParametersProvider)

    // A constant key makes this effect run once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect("ContractSettingScreen") {
        contractSettingViewModel.initData()
    }

    // This passes the state value read now, a bound reference to setEvent, and the effect flow.
    // The skeleton can then be previewed with a plain State and a no-op lambda.
    ContractSettingScreenSkeleton(
        contractSettingViewModel.viewState.value,
        contractSettingViewModel::setEvent,
        contractSettingViewModel.effect,
    )
}

/**
 * This is stateless and draws only from viewState. Every interaction goes out through event, so
 * ScreenPreview can render it without a view model.
 */
@Composable
private fun ContractSettingScreenSkeleton(
    viewState: ContractSettingContract.State,
    event: (ContractSettingContract.Event) -> Unit,
    effect: Flow<ContractSettingContract.Effect>?
) {
    // The outer Box layers the optional bottom dialogs, declared after KBackground, on top of the
    // page content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        KBackground(
            color = backgroundSecondaryColor(AppTheme)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This Box stacks the full-width header image and the header column, so the back
                // button and titles are drawn over the image.
                Box {
                    Image(
                        modifier = Modifier.fillMaxWidth(),
                        painter = painterResourceSafe(AppTheme.mipmap.icon_contract_setting_top_bg_skin()),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )

                    // Status bar padding pushes the back button and titles below the system bar,
                    // while the image behind still reaches the top edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .statusBarsPadding()
                            .navigationBarsPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The clickable modifier comes before the padding, so the 8 dp start and
                        // 11 dp top padding are part of the tappable area of the back arrow.
                        Box(
                            modifier = Modifier
                                .height(40.dp)
                                .wrapContentWidth()
                                .clickableAntiShake(onClick = PopBackStackAction)
                                .padding(
                                    start = 8.dp,
                                    top = 11.dp
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(alignment = Alignment.CenterStart),
                                painter = painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                                contentDescription = "",
                                contentScale = ContentScale.Inside
                            )
                        }

                        Column(
                            modifier = Modifier.padding(
                                start = 25.dp,
                                top = 32.dp,
                                bottom = 30.dp,
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "话题设置",
                                color = primaryTextColor(AppTheme),
                                fontWeight = FontWeight.Bold,
                                fontSize = 24.sp,
                                maxLines = 1
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "全程守护您的隐私安全",
                                color = themeSubtleTextColor(AppTheme),
                                fontSize = 14.sp,
                                maxLines = 1
                            )
                        }
                    }
                }

                // The negative offset moves the body up 42 dp so it overlaps the bottom of the
                // header image. Offset changes placement only, not measured size, so the space
                // below is not reduced.
                Column(
                    modifier = Modifier.offset(y = (-42).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    KPaddingBody {
                        // The call returns a value that the trailing () invokes at once inside
                        // KPaddingBody. Without that invocation the returned content would be
                        // discarded.
                        ContractSettingSkeletonContent(event, viewState)()
                    }
                }
            }
        }

        // The list check matters because the picker needs at least one label to show and select.
        // If the flag is set while the list is empty, no dialog appears.
        if (viewState.isShowDialogValidTime && viewState.validTimeList.isNotEmpty()) {
            // indexOfFirst returns -1 when no entry's valueToInt() equals validDuration, and
            // coerceAtLeast(0) then preselects the first entry. If validDuration matches the
            // second entry, index is 1.
            val index = viewState.validTimeList.indexOfFirst {
                it.valueToInt() == viewState.validDuration
            }.coerceAtLeast(0)
            // The dialog's own buttons get empty texts and no-op handlers. Closing and confirming
            // are handled by the close icon and confirm button inside the content, and onDismiss
            // sends the same dismiss event as the close icon.
            NormalBottomDialog(
                content = {
                    ValidTimeDialogContent(
                        dictList = viewState.validTimeList,
                        selectedIndex = index,
                        onCancel = { event(ContractSettingContract.Event.OnDismissValidTime) },
                        onConfirm = { event(ContractSettingContract.Event.OnConfirmValidTime(it)) }
                    )
                },
                cancelText = "",
                confirmText = "",
                onCancel = {},
                onConfirm = {},
                onDismiss = {
                    event(ContractSettingContract.Event.OnDismissValidTime)
                }
            )
        }

        // This mirrors the duration dialog but matches userCount and sends the participant-count
        // events. Nothing stops both dialogs from showing at once if both flags are set.
        if (viewState.isShowDialogContractPersonNum && viewState.userCountList.isNotEmpty()) {
            val index = viewState.userCountList.indexOfFirst {
                it.valueToInt() == viewState.userCount
            }.coerceAtLeast(0)
            NormalBottomDialog(
                content = {
                    ContractPersonNumContent(
                        dictList = viewState.userCountList,
                        selectedIndex = index,
                        onCancel = { event(ContractSettingContract.Event.OnDismissContractPersonNum) },
                        onConfirm = { event(ContractSettingContract.Event.OnConfirmContractPersonNum(it)) }
                    )
                },
                cancelText = "",
                confirmText = "",
                onCancel = {},
                onConfirm = {},
                onDismiss = {
                    event(ContractSettingContract.Event.OnDismissContractPersonNum)
                }
            )
        }
    }
}

/**
 * The picker is a wheel over the entries' labels. onConfirm gets the selected position in
 * dictList, not the entry's value, so the receiver must index back into the same list.
 */
@Composable
fun ValidTimeDialogContent(
    dictList: List<DictDataBean>,
    selectedIndex: Int,
    onCancel: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    // remember has no key, so a new selectedIndex passed while the dialog stays composed is
    // ignored. The skeleton removes the dialog when its flag clears, so reopening starts fresh. A
    // negative index falls back to 0.
    var currentIndex by remember { mutableStateOf(if (selectedIndex < 0) 0 else selectedIndex) }

    // This is 70 percent of the screen height in dp: an 800 dp screen gives 560 dp, so the sheet
    // is capped at 580 dp.
    val screenHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp

    // Padding, clipping and background are applied in this order. The rounded top corners
    // therefore clip the background color, and the inner 20 dp padding sits inside the coloured
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 20.dp + screenHeight)
            .imePadding()
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(backgroundColor(AppTheme))
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "有效时长",
                color = primaryTextColor(AppTheme),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                modifier = Modifier.align(Alignment.Center)
            )

            // The close icon calls onCancel. The caller maps it to the same dismiss event as
            // swiping the sheet away.
            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_bottom_dialog_close_skin()),
                contentDescription = "all read",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp)
                    .clickableAntiShake { onCancel() }
            )
        }

        Spacer(modifier = Modifier.height(13.dp))

        // startIndex uses the same clamped value as currentIndex. Confirming without scrolling
        // therefore sends the entry the wheel first showed.
        BXWheelTextPicker(
            modifier = Modifier.fillMaxWidth(),
            startIndex = if (selectedIndex < 0) 0 else selectedIndex,
            size = DpSize(128.dp, 128.dp),
            texts = dictList.map { item -> item.label },
            rowCount = 3,
            style = MaterialTheme.typography.titleMedium,
            selectorProperties = WheelPickerDefaults.selectorProperties(false),
            isLoop = true,
            loopCount = 50,
            onScrollFinished = { snappedIndex ->
                currentIndex = snappedIndex
                snappedIndex
            }
        )

        Row(
            modifier = Modifier
                .padding(top = 27.dp)
                .fillMaxWidth()
                .height(39.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The confirm button sends currentIndex, the last snapped position or else the clamped
            // start index.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 39.dp)
                    .clipBackground(radius = 8, color = Color(AppTheme.colors.color_6d76fc()))
                    .clickableAntiShake { onConfirm(currentIndex) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "确定",
                    modifier = Modifier.wrapContentHeight(),
                    color = getInverseTextColor(AppTheme),
                    fontSize = 16.sp
                )
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true)
private fun Preview3() {
    val s = listOf(
        DictDataBean(1, "1小时", "1", "contract_duration"),
        DictDataBean(2, "3小时", "3", "contract_duration"),
        DictDataBean(3, "6小时", "6", "contract_duration")
    )
    ValidTimeDialogContent(s, 1, {}, {})
}

/**
 * Same layout and selection rules as ValidTimeDialogContent, with its own title. onConfirm also
 * reports a position in dictList rather than a participant count.
 */
@Composable
fun ContractPersonNumContent(
    dictList: List<DictDataBean>,
    selectedIndex: Int,
    onCancel: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    // As in the duration picker, the initial index is read only once per composition of the
    // dialog, and a negative value becomes 0.
    var currentIndex by remember { mutableStateOf(if (selectedIndex < 0) 0 else selectedIndex) }

    val screenHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 20.dp + screenHeight)
            .imePadding()
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(backgroundColor(AppTheme))
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "话题人数",
                color = primaryTextColor(AppTheme),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                modifier = Modifier.align(Alignment.Center)
            )

            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_bottom_dialog_close_skin()),
                contentDescription = "all read",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp)
                    .clickableAntiShake { onCancel() }
            )
        }

        Spacer(modifier = Modifier.height(13.dp))

        // The wheel shows each entry's label, starting at the clamped index. Each snap updates
        // currentIndex, which the confirm button reads.
        BXWheelTextPicker(
            modifier = Modifier.fillMaxWidth(),
            startIndex = if (selectedIndex < 0) 0 else selectedIndex,
            size = DpSize(128.dp, 128.dp),
            texts = dictList.map { item -> item.label },
            rowCount = 3,
            style = MaterialTheme.typography.titleMedium,
            selectorProperties = WheelPickerDefaults.selectorProperties(false),
            isLoop = true,
            loopCount = 50,
            onScrollFinished = { snappedIndex ->
                currentIndex = snappedIndex
                snappedIndex
            }
        )

        Row(
            modifier = Modifier
                .padding(top = 27.dp)
                .fillMaxWidth()
                .height(39.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The minimum height here is 47 dp inside a Row fixed at 39 dp, unlike the 39 dp used
            // in the duration picker.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 47.dp)
                    .clipBackground(radius = 8, color = Color(AppTheme.colors.color_6d76fc()))
                    .clickableAntiShake { onConfirm(currentIndex) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "确定",
                    modifier = Modifier.wrapContentHeight(),
                    color = getInverseTextColor(AppTheme),
                    fontSize = 16.sp
                )
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true)
private fun Preview4() {
    val s = listOf(
        DictDataBean(1, "5人", "5", "contract_user_count"),
        DictDataBean(2, "10人", "10", "contract_user_count"),
        DictDataBean(3, "20人", "20", "contract_user_count")
    )
    ContractPersonNumContent(s, 1, {}, {})
}

@Composable
@Preview(
    showBackground = true,
    apiLevel = Build.VERSION_CODES.VANILLA_ICE_CREAM
)
/**
 * Renders the whole skeleton from default State values, with no event handling and a null effect
 * flow. The dialogs appear only if those defaults set a show flag and supply a non-empty list.
 */
private fun ScreenPreview() {
    ContractSettingScreenSkeleton(
        viewState = ContractSettingContract.State(),
        event = {},
        effect = null
    )
}
