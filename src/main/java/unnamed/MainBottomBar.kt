/*
 * Draws the app's main bottom navigation bar as a divider above a 60dp row of equal-width tabs.
 * The optional fourth tab appears only when showContract is set. Each tab animates its scale and
 * title color from whether it matches the caller's selectType. The bar keeps no selection state of
 * its own: a tap only reports the tab's route and type through onBottomBarClick, and the highlight
 * moves once the caller recomposes with a new selectType. Chats and friends tabs can show a
 * numeric badge capped at "99+".
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.im.yxt.YYDSApplication
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.MainTabs
import com.calnovo.resource.KRRes
import com.calnovo.resource.R
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager

@Suppress("FunctionNaming")
@Preview
@Composable
private fun BottomBarPreview() {
    // Writes a default BwConfig into the shared SiteManager before rendering, because the title
    // colors ask SiteManager which platform is active; this changes global state whenever the
    // preview runs. Both badge counts of 100 show the "99+" form.
    SiteManager.bwConfig = BwConfig()
    MainBottomBar(
        navController = rememberNavController(),
        selectType = MainTabType.CHATS,
        chatsBadgeCount = 100,
        friendsBadgeCount = 100,
        showContract = true,
    ) { _, _ -> }
}

/**
 * Accepts badge counts that hide their badge when zero or negative, and a tabHeight that sets the
 * icon height, not the row height, which stays at 60dp. onBottomBarClick receives the tapped tab's
 * route string and its MainTabType.
 */
@Suppress("FunctionNaming")
@SuppressLint("RememberReturnType")
@Composable
fun MainBottomBar(
    navController: NavHostController?,
    selectType: MainTabType,
    chatsBadgeCount: Int = 0,
    friendsBadgeCount: Int = 0,
    tabHeight: Dp = 24.dp,
    showContract: Boolean = false,
    onBottomBarClick: (String, MainTabType) -> Unit,
) {
    // Keyed on showContract, so the list and the contract title are rebuilt only when that flag
    // changes; other recompositions reuse the cached tabs.
    val bottomTabs = remember(showContract) {
        val tabs = listOf(
            MainTabs(
                "消息",
                KRRes.mipmap.icon_01_sel(),
                KRRes.mipmap.icon_01_sel_night(),
                KRRes.mipmap.icon_01_nor(),
                KRRes.mipmap.icon_01_nor_night(),
                "main/site/chat_list_screen",
                MainTabType.CHATS,
            ),
            MainTabs(
                "朋友",
                KRRes.mipmap.icon_02_sel(),
                KRRes.mipmap.icon_02_sel_night(),
                KRRes.mipmap.icon_02_nor(),
                KRRes.mipmap.icon_02_nor_night(),
                "main/site/friend_screen",
                MainTabType.FRIENDS,
            ),
            MainTabs(
                YYDSApplication.instance.resources.getString(R.string.contract_name),
                KRRes.mipmap.icon_03_sel(),
                KRRes.mipmap.icon_03_sel_night(),
                KRRes.mipmap.icon_03_nor(),
                KRRes.mipmap.icon_03_nor_night(),
                "main/site/contract_screen",
                MainTabType.CONTRACT,
            ),
            MainTabs(
                "我的",
                KRRes.mipmap.icon_04_sel(),
                KRRes.mipmap.icon_04_sel_night(),
                KRRes.mipmap.icon_04_nor(),
                KRRes.mipmap.icon_04_nor_night(),
                "main/site/mine_screen",
                MainTabType.MINE,
            ),
        )
        // showContract 为 false 时不显示合约页签
        if (showContract) {
            // Picks entries by index, so these indices depend on the declaration order above: 0
            // chats, 1 friends, 2 contract, 3 mine.
            listOf(
                tabs[0], tabs[1], tabs[2], tabs[3],
            )
        } else {
            // Skips index 2, leaving three tabs; with weight(1f) each then takes a third of the
            // width instead of a quarter.
            listOf(
                tabs[0], tabs[1], tabs[3],
            )
        }
    }
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KHorizontalAltDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color(AppTheme.colors.common_basic_white())),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Every tab gets the same weight, so a 360dp-wide screen with four tabs gives each a
            // 90dp column. The click lambda captures this iteration's bottomTab.
            for (bottomTab in bottomTabs) {
                MainTabBottomContent(
                    modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    bottomTab,
                    chatsBadgeCount,
                    friendsBadgeCount,
                    tabHeight,
                    selectType = selectType,
                    onClick = { onBottomBarClick(bottomTab.route, bottomTab.tabType) },
                )
            }
        }
    }
}

@Suppress("FunctionNaming")
@Composable
private fun MainTabBottomContent(
    modifier: Modifier,
    tab: MainTabs,
    chatsBadgeCount: Int = 0,
    friendsBadgeCount: Int = 0,
    tabHeight: Dp = 24.dp,
    selectType: MainTabType,
    onClick: () -> Unit,
) {
    val isSelected = selectType == tab.tabType
    // Per-tab press flag that drives pressScale; it is written only by the gesture handler below.
    var isPressed by remember { mutableStateOf(false) }
    // Needed because pointerInput(Unit) starts its gesture coroutine once and never restarts it;
    // without this, a tap would invoke the onClick from the first composition.
    val currentOnClick by rememberUpdatedState(onClick)

    // 按下缩放动画
    val pressScale by animateFloatAsState(
        targetValue = if (isPressed) 0.85f else 1f,
        animationSpec = spring(
            dampingRatio = 0.6f,
            stiffness = 400f,
        ),
        label = "scale",
    )

    // 选中时的缩放动画（约0.2秒）
    val selectedScale by animateFloatAsState(
        targetValue = if (isSelected) 1.05f else 1f,
        animationSpec = tween(
            durationMillis = 200, // 0.2秒动画
            delayMillis = 0,
        ),
        label = "selectedScale",
    )

    // 文字颜色动画
    val textColor by animateColorAsState(
        targetValue = getTitleColor(isSelected),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
        ),
        label = "textColor",
    )

    Box(
        modifier = modifier.pointerInput(Unit) {
            // onPress and onTap work together: onPress shrinks the tab while the finger is down,
            // and onTap fires only when the press ends as a tap.
            detectTapGestures(
                onPress = {
                    isPressed = true
                    try {
                        awaitRelease()
                    } finally {
                        // Runs on release and also when awaitRelease throws because the gesture
                        // was cancelled, so the tab never stays stuck at the 0.85 press scale.
                        isPressed = false
                    }
                },
                onTap = { currentOnClick() },
            )
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // The two scales multiply, so a selected tab that is being pressed shows at 0.85 × 1.05 ≈
        // 0.89 of its size.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .scale(pressScale * selectedScale),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Four icon variants come from two flags, selection and AppTheme.isDark, so a theme
            // switch recolors the icons on recomposition.
            val icon = if (isSelected) {
                painterResourceSafe(
                    if (AppTheme.isDark.value) {
                        tab.iconSelectedNight
                    } else {
                        tab.iconSelected
                    },
                )
            } else {
                painterResourceSafe(
                    if (AppTheme.isDark.value) {
                        tab.iconNormalNight
                    } else {
                        tab.iconNormal
                    },
                )
            }
            // FillHeight with a fixed height lets the icon's width follow its own aspect ratio.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.height(tabHeight),
                contentScale = ContentScale.FillHeight,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = tab.title,
                style = TextStyle(
                    color = textColor,
                    fontSize = 10.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                ),
            )
        }
        // Only FRIENDS and CHATS can carry a badge. Both badges anchor at TopCenter, and
        // RedPoint's start padding moves the circle off the icon's center.
        if (tab.tabType == MainTabType.FRIENDS && friendsBadgeCount > 0) {
            RedPoint(modifier = Modifier.align(Alignment.TopCenter), friendsBadgeCount)
        }

        if (tab.tabType == MainTabType.CHATS && chatsBadgeCount > 0) {
            RedPoint(modifier = Modifier.align(Alignment.TopCenter), chatsBadgeCount)
        }
    }
}

@Suppress("FunctionNaming")
@Composable
private fun RedPoint(
    modifier: Modifier,
    count: Int,
) {
    // Padding comes before size and background, so the layout box is 41dp wide while only the
    // inner 18dp circle is painted. Centered at TopCenter, the circle starts 2.5dp right of the
    // tab's midline.
    Box(
        modifier = modifier
            .padding(start = 23.dp)
            .size(18.dp)
            .background(Color(AppTheme.colors.error_400_skin()), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Three-character "99+" gets the smaller font so it fits inside the 18dp circle: a count
        // of 100 shows "99+" at 9sp, and 7 shows "7" at 11sp.
        val fontSize = if (count > 99) 9.sp else 11.sp
        val numberText = if (count > 99) "99+" else count.toString()
        Text(modifier = Modifier, text = numberText, color = getInverseTextColor(), fontSize = fontSize, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

@Composable
private fun getBottomBarBackgroundColor(): Color {
    // Branch order matters: the Y7 check runs first, so its color wins if both platform checks
    // were true, and every other platform gets the tab-bar skin color.
    return when {
        SiteManager.isY7Platform() -> {
            Color(AppTheme.colors.color_background_skin())
        }

        SiteManager.isY8Platform() -> {
            Color(AppTheme.colors.color_layer_navgtion_alt_skin())
        }

        else -> {
            Color(AppTheme.colors.color_layer_tabbar_skin())
        }
    }
}

/**
 * Supplies the target color for the 200ms textColor animation.
 */
@Composable
private fun getTitleColor(selected: Boolean): Color {
    return if (selected) {
        // On Y8 the selected and unselected branches return the same grey, so the color animation
        // does not change there and only the font weight and scale mark the selected tab.
        if (SiteManager.isY8Platform()) {
            Color(AppTheme.colors.common_grey_800())
        } else {
            Color(AppTheme.colors.color_text_primary_skin())
        }
    } else {
        if (SiteManager.isY8Platform()) {
            Color(AppTheme.colors.common_grey_800())
        } else {
            Color(AppTheme.colors.color_text_subtle_weak_skin())
        }
    }
}
