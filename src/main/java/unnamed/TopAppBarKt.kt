/*
 * Supplies the app's top bars as composables. The portrait bars wrap Material3
 * CenterAlignedTopAppBar and share two helpers: getTopAppBarHeight, which adds the status bar
 * height to a 44dp row, and getTopAppBarContainerColor, which maps the transparent flags and the
 * theme's dark mode to a container color. The landscape bars are laid out by hand at a fixed 50dp,
 * most of them inside KLandTopNavigationRegion, and start their content 47dp from the edge. Apart
 * from RegularTopAppBar, every tappable icon or text goes through clickableAntiShake and only
 * calls the callback it was given, so navigation and actions stay with the caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

/**
 * A portrait bar with a fixed back arrow at the start. The caller's centerContent fills the title
 * slot and rightContent fills the actions slot. transparent affects only the container color.
 */
@Composable
fun KNavCustomAppBar(
    centerContent:@Composable ()->Unit,
    transparent: Boolean = false,
    onBack:()->Unit = {},
    rightContent:@Composable ()->Unit
){
    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()

    // The height comes from getTopAppBarHeight, so it includes the status bar as well as the 44dp
    // content row. For example, a 24dp status bar gives a 68dp bar.
    val modifier = Modifier
        .fillMaxWidth()
        .height(barHeight)

    // Only the container color is overridden here. The title content color stays at the Material
    // default, so centerContent sets its own text color if it needs the theme one.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparent)
    )

    // In the arrow Image, requiredWidth 32dp minus the 8dp start padding leaves a 24dp area for
    // the icon, and ContentScale.Inside keeps the icon from being enlarged. Because the padding
    // comes before clickableAntiShake, a tap on the 8dp strip does not reach onBack.
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            centerContent()
        },

        navigationIcon = {
            Image(
                painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                contentDescription = "",
                modifier = Modifier
                    .requiredWidth(32.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp)
                    .clickableAntiShake { onBack() },
                contentScale = ContentScale.Inside
            )
        },

        actions = {
            rightContent()
        },
        colors = colors
    )
}

/**
 *  [title] [rightActionText]
 * */
@Composable
fun KNavTitleActionAppBar(
    title: String,
    transparent: Boolean = false,
    rightActionText: String,

    onBack: () -> Unit = {},
    onAction: () -> Unit  = {},
) {

    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()

    // titleContentColor is set to the theme text color, which Material provides as the default
    // content color inside the title slot.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparent),
        titleContentColor = AppTheme.themeTextColor()
    )

    // KPageTitle gets the same barHeight and is centred inside it with wrapContentSize. On the
    // action text, the 14dp end padding comes before clickableAntiShake, so that trailing strip is
    // not part of the tap target for onAction.
    CenterAlignedTopAppBar(
        title = {
            KPageTitle(
                text = title,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight),

        navigationIcon = {
            Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .clickableAntiShake { onBack() }
                    .padding(start = 8.dp)
            ) {
                // Here the enclosing Box applies the click handler before its padding, so unlike
                // KNavCustomAppBar the 8dp start padding does respond to taps. The 24dp arrow is
                // pinned to the start of a Box that fills the bar's height.
                Image(
                    painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart),
                    contentScale = ContentScale.Inside
                )
            }
        },

        actions = {
            KPageActionTitle(
                text = rightActionText,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
                    .padding(0.dp, 0.dp, 14.dp, 0.dp)
                    .clickableAntiShake { onAction() }
            )
        },
        colors = colors
    )
}

/**
 *  [iconLeft] [title]        [actionText] [close icon]  横屏
 * */
@Composable
fun KNavTitleActionLandAppBar(
    title: String,
    actionText: String,
    transparent: Boolean = false,
    onBack: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    // Uses a fixed 50dp Box instead of a Material bar. Neither getTopAppBarHeight nor
    // getTopAppBarContainerColor is called, so no status bar height is added and no container
    // color is chosen here.
    KLandTopNavigationRegion(height = 50.dp) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
        ) {
            // transparent changes the whole layout. When it is true, the title sits at the start
            // with a 47dp inset and there is no back arrow. Otherwise the back arrow takes the
            // 47dp inset and the title is centred.
            if (transparent) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 47.dp)
                        .align(Alignment.CenterStart),
                    color = AppTheme.themeTextColor(),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 28.sp
                    )
                )
            } else {
                // Padding comes before size and clickableAntiShake, so only the 24dp icon responds
                // to taps, not the 47dp inset in front of it.
                Image(
                    painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 47.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickableAntiShake { onBack() }
                )
                // Box children overlay one another, so this title is centred across the full Box
                // width, independently of where the arrow is.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.themeTextColor(),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight(500),
                        lineHeight = 28.sp
                    )
                )
            }

            // The Row is aligned to the end with a 28dp inset and vertically centred in the 50dp
            // Box. It holds the action text and, in the transparent case, a close icon 20dp after
            // it.
            Row(
                modifier = Modifier
                    .padding(end = 28.dp)
                    .align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the text itself reports taps to onAction. Its color comes from the
                // navigation layer color resource, not from the theme text color.
                Text(
                    text = actionText,
                    modifier = Modifier.clickableAntiShake { onAction() },
                    color = ColorResources.Color(AppTheme.colors.color_layer_navgtion_skin()),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                )
                // in transparent mode the back action moves to a close icon on the right
                if (transparent) {
                    // Because padding precedes size and the click handler, the 20dp gap after the
                    // action text cannot be tapped.
                    Image(
                        painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_close_nav_skin()),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(24.dp)
                            .clickableAntiShake { onBack() }
                    )
                }
            }
        }
    }
}

/**
 *  [title]      [actionOneIcon] [actionOneText]  [actionTwoIcon] [actionTwoText]  [close icon]
 * */
@Composable
fun KNavTitleDoubleIconActionLandAppBar(
    title: String,
    transparent: Boolean = false,
    onBack: () -> Unit = {},
    actionOneText: String,
    @DrawableRes actionOneIcon: Int,
    actionTwoText: String,
    @DrawableRes actionTwoIcon: Int,
    onClose: () -> Unit = {},
    onActionOne: () -> Unit = {},
    onActionTwo: () -> Unit = {},
) {
    // A single Row makes up this landscape bar: the title after a start inset, then a weighted
    // Spacer that pushes two icon-and-label actions and a close icon to the end. It draws its own
    // background and elevation, and its close icon calls onClose.
    Row(modifier = Modifier
        .fillMaxWidth()
        .let {
            // the shadow is only drawn in light mode
            if (!AppTheme.isDark.value) {
                // The positional arguments are elevation, shape, clip and ambient color. shadow is
                // applied before background, so the shadow layer wraps the painted background.
                it.shadow(
                    16.dp,
                    RectangleShape,
                    true,
                    if (AppTheme.isDark.value) Color.Black else Color(0xFFE7E7E7)
                )
            } else {
                it
            }
        }
        .background(ColorResources.Color(AppTheme.colors.color_layer_skin()))
        .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getLandLeftPadding always returns 47dp. This matches the literal 47dp insets used by the
        // other landscape bars.
        Spacer(modifier = Modifier.width(getLandLeftPadding()))

        Text(
            text = title,
            color = AppTheme.themeTextColor(),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 28.sp
            )
        )

        // Weight 1 takes all the width left by the fixed-size children, so the actions and the
        // close icon end up flush against the end of the Row.
        Spacer(modifier = Modifier.weight(1f))

        //action1
        Row(
            modifier = Modifier.clickableAntiShake { onActionOne() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the height is fixed here. FillHeight scales the drawable to 36dp tall while
            // keeping its aspect ratio.
            Image(
                painter = ColorResources.painterResourceSafe(actionOneIcon),
                contentDescription = "",
                modifier = Modifier.height(36.dp),
                contentScale = ContentScale.FillHeight
            )
            // clickableAntiShake sits on the enclosing Row, so a tap on either the icon or this
            // label triggers onActionOne.
            Text(
                text = actionOneText,
                modifier = Modifier.padding(start = 2.dp),
                color = AppTheme.themeTextColor(),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // Leaves a 20dp gap between the two action groups, the same as the start padding in front
        // of the close icon.
        Spacer(Modifier.width(20.dp))

        // Mirrors the first action, with its taps going to onActionTwo.
        Row(
            modifier = Modifier.clickableAntiShake { onActionTwo() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = ColorResources.painterResourceSafe(actionTwoIcon),
                contentDescription = "",
                modifier = Modifier.height(36.dp),
                contentScale = ContentScale.FillHeight
            )
            Text(
                text = actionTwoText,
                modifier = Modifier.padding(start = 2.dp),
                color = AppTheme.themeTextColor(),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        // The close icon has 20dp before it and 28dp after it to the edge. Padding comes before
        // size and the click handler, so only the 32dp icon itself calls onClose.
        Image(
            painter = ColorResources.painterResourceSafe(AppTheme.mipmap.titlebar_close_skin()),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 20.dp, end = 28.dp)
                .size(32.dp)
                .clickableAntiShake { onClose() }
        )
    }
}
/**
 *  [title] [count]
 *  [status dot] 在线/离线
 * */
@Composable
fun KNavTitleCustomAppBarOnLine(
    modifier: Modifier = Modifier,
    title: String,
    count: String,
    online: Boolean? = null,
    unreadCount: Int = 0,

    transparent: Boolean = false,
    transparentTop: Boolean = false,
    onBack:()->Unit = {},
    centerContent:@Composable (()->Unit)? = null,
    rightContent:@Composable ()->Unit
){
   //safe bar + plat nav
    val barHeight = getTopAppBarHeight()

    // The caller's modifier is chained after the fixed size. Because the earlier height already
    // pins the constraints to barHeight, a caller height cannot change it, but padding, background
    // and similar modifiers apply inside that size.
    val barModifier = Modifier
        .fillMaxWidth()
        .height(barHeight)
        .then(modifier)

    // The flags are passed in the opposite order from the helper's parameters. The result is the
    // same because the helper only combines them with OR.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparentTop, transparent)
    )

    // The title slot stacks two lines. The first holds the title and count. The second, the status
    // row, appears only when unreadCount is exactly 1 and online is not null; with unreadCount 2,
    // for example, only the first line shows. centerContent sits in the navigation slot: invoke
    // returns Unit, which is never null, so the Elvis falls back to the arrow only when
    // centerContent is null.
    CenterAlignedTopAppBar(
        modifier = barModifier,
        title = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = if (unreadCount == 1) Arrangement.Center else Arrangement.Center
            ) {
                // 第一行：标题 + 数量
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Because of weight(1f, false), this text is measured after the count. A long
                    // title is limited to the remaining width and ellipsized on one line, while
                    // the count stays fully visible. With fill false, a short title keeps its
                    // natural width.
                    Text(
                        text = title,
                        color = AppTheme.themeTextColor(),
                        fontSize = 17.sp,
                        lineHeight = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1,
                        modifier = Modifier.weight(1f, false)
                    )
                    // The count is shown exactly as given. The preview, for example, passes "(9)"
                    // with its parentheses.
                    Text(
                        text = count,
                        modifier = Modifier,
                        color = AppTheme.themeTextColor(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        minLines = 1
                    )
                }
                // 第二行：在线状态
                if (unreadCount == 1) {
                    // let runs only for a non-null online, so null hides the status row even when
                    // unreadCount is 1.
                    online?.let {
                        // Inside let, it is a non-null Boolean. true selects the success color and
                        // the online label; false selects the disabled color and the offline
                        // label.
                        val statusColor = if (it == true) ColorResources.Color(AppTheme.colors.color_icon_success_skin()) else ColorResources.Color(AppTheme.colors.color_icon_disable_skin())
                        val statusText = if (it == true) "在线" else "离线"
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .height(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(
                                3.dp
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 7dp circle in statusColor, spaced 3dp from the label by the Row's
                            // arrangement. The label below uses a fixed color literal rather than
                            // a theme color.
                            Box(modifier = Modifier
                                .size(7.dp)
                                .background(statusColor, CircleShape))
                            Text(
                                text = statusText,
                                color = Color(0xFF666666),
                                fontSize = 11.sp,
                                lineHeight = 11.sp,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        },

        navigationIcon = {
            centerContent?.invoke() ?: Image(
                painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                contentDescription = "",
                modifier = Modifier
                    .requiredWidth(32.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp)
                    .clickableAntiShake { onBack() },
                contentScale = ContentScale.Inside
            )
        },

        actions = {
            rightContent()
        },
        colors = colors
    )
}

/**
 * A portrait bar with a KPageTitle title and the caller's trailing content. At the start it shows
 * either the caller's composable or the default back arrow. The layout matches
 * KNavTitleCustomAppBarOnLine without the count and status lines.
 */
@Composable
fun KNavTitleCustomAppBar(
    modifier: Modifier = Modifier,
    title: String,
    transparent: Boolean = false,
    transparentTop: Boolean = false,
    onBack:()->Unit = {},
    centerContent:@Composable (()->Unit)? = null,
    rightContent:@Composable ()->Unit
){
    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()

    // This local val shadows the parameter. Inside its own initializer the name still refers to
    // the parameter, so the caller's modifier is the one chained after the fixed size.
    val modifier = Modifier
        .fillMaxWidth()
        .height(barHeight)
        .then(modifier)

    // The flags are passed in swapped order, as in KNavTitleCustomAppBarOnLine. It makes no
    // difference because the helper only ORs them.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparentTop, transparent),
    )

    // The back arrow is drawn only when centerContent is null. When it is drawn, its 8dp start
    // padding lies outside the area that calls onBack.
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            KPageTitle(
                text = title,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
            )
        },

        navigationIcon = {
            centerContent?.invoke() ?: Image(
                painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                contentDescription = "",
                modifier = Modifier
                    .requiredWidth(32.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp)
                    .clickableAntiShake { onBack() },
                contentScale = ContentScale.Inside
            )
        },

        actions = {
            rightContent()
        },
        colors = colors
    )
}

/**
 *  [iconLeft] [title]
 * */
@Composable
fun KNavTitleAppBar(
    title: String,
    transparent: Boolean = false,
    transparentTop: Boolean = false,
    onBack:()->Unit = {}
){
    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()

    // Same structure as KNavTitleActionAppBar, but with no actions slot, and either transparent
    // flag clears the container color.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparentTop, transparent),
        titleContentColor = AppTheme.themeTextColor()
    )

    CenterAlignedTopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight),

        title = {
            KPageTitle(
                text = title,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
            )
        },

        navigationIcon = {
            Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .clickableAntiShake { onBack() }
                    .padding(start = 8.dp)
            ) {
                // The Box above applies its click handler before its padding, so the whole arrow
                // area, including the 8dp start padding, calls onBack.
                Image(
                    painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart),
                    contentScale = ContentScale.Inside
                )
            }
        },

        colors = colors
    )
}

/**
 *  [iconLeft] [title] [null]  横屏
 * */
@Composable
fun KNavTitleLandAppBar(
    title: String,
    onBack: () -> Unit = {},
    transparent: Boolean = false
){
    // No background is set in this function. The same single Image and Text are repositioned
    // according to transparent, and in both positions the icon calls onBack.
    KLandTopNavigationRegion(height = 50.dp) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
        ) {

            // in transparent mode a close icon sits on the right instead of the back arrow
            Image(
                painter = ColorResources.painterResourceSafe(if (transparent) AppTheme.mipmap.icon_close_nav_skin() else AppTheme.mipmap.icon_arrowleft_nor_skin()),
                contentDescription = "",
                modifier = Modifier
                    .then(
                        if (transparent) {
                            // padding and align are chosen together for each mode. size and
                            // clickableAntiShake follow them, so in either position only the 24dp
                            // icon is tappable.
                            Modifier
                                .padding(start = 20.dp, end = 28.dp)
                                .align(Alignment.CenterEnd)
                        } else {
                            Modifier
                                .padding(start = 47.dp)
                                .align(Alignment.CenterStart)
                        }
                    )
                    .size(24.dp)
                    .clickableAntiShake { onBack() }
            )

            // The title moves into the space the arrow leaves: to the 47dp start inset when
            // transparent, otherwise centred across the Box.
            Text(
                text = title,
                modifier = Modifier.then(
                    if (transparent) {
                        Modifier
                            .padding(start = 47.dp)
                            .align(Alignment.CenterStart)
                    } else {
                        Modifier.align(Alignment.Center)
                    }
                ),
                color = AppTheme.themeTextColor(),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 28.sp
                )
            )
        }
    }
}

/**
 * title              action
 * */
@Composable
fun KTitleActionAppBar(
    title: String,
    transparent: Boolean = false,
    rightActionText: String,
    onAction: () -> Unit = {},
){
    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()

    // Like KNavTitleActionAppBar, but with no navigation icon, so nothing sits at the start of the
    // bar. The action text's 14dp end padding again falls outside its tap area.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparent),
        titleContentColor = AppTheme.themeTextColor()
    )

    CenterAlignedTopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight),

        title = {
            KPageTitle(
                text = title,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
            )
        },

        actions = {
            KPageActionTitle(
                text = rightActionText,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
                    .padding(0.dp, 0.dp, 14.dp, 0.dp)
                    .clickableAntiShake { onAction() }
            )
        },

        colors = colors
    )
}
/**
 * [title]       [actionText]
 * */
@Composable
fun KTitleActionLandAppBar(title:String,actionText:String,onAction:()->Unit = {}){
    // A landscape bar with the title at a 47dp inset and the action text at the end, drawn on the
    // navigation layer color. It has no back control and no end inset after the action text.
    KLandTopNavigationRegion(height = 50.dp) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(ColorResources.Color(AppTheme.colors.color_layer_navgtion_skin())),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This literal 47dp matches the value returned by getLandLeftPadding.
            Spacer(modifier = Modifier.width(47.dp))
            Text(
                text = title,
                color = AppTheme.themeTextColor(),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 28.sp
                ))

            // Weight 1 takes up the free width, so the action text sits at the end of the Row.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = actionText,
                color =  ColorResources.Color(AppTheme.colors.color_layer_navgtion_skin()),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                ),
                modifier = Modifier.clickableAntiShake { onAction() })
        }
    }
}

/**
 * A title-only portrait bar: no navigation icon, no actions and no titleContentColor override.
 * transparent chooses between Transparent and the mode's navigation color.
 */
@Composable
fun KTitleAppBar(
    title: String,
    transparent: Boolean = false,
){
    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparent)
    )

    // Unlike the other bars, the title here uses fillMaxSize, so the centred text box spans the
    // whole title slot before wrapContentSize centres the text.
    CenterAlignedTopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight),

        title = {
            KPageTitle(
                text = title,
                modifier = Modifier
                    .fillMaxSize()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
            )
        },
        colors = colors
    )
}
/**
 * A title bar with a caller-supplied trailing action and no navigation icon. Only the single
 * transparent flag affects its container color.
 */
@Composable
fun KTitleCustomAppBar(
    title: String,
    transparent: Boolean = false,
    action:@Composable ()->Unit
){
    //safe bar + plat nav
    val barHeight = getTopAppBarHeight()
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = getTopAppBarContainerColor(transparent),
        titleContentColor = AppTheme.themeTextColor()
    )

    CenterAlignedTopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight),

        title = {
            KPageTitle(
                text = title,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(barHeight)
                    .wrapContentSize(Alignment.Center)
            )
        },
        actions = {
            action()
        },
        colors = colors
    )
}





/**
 * Either flag makes the bar transparent, in light and dark mode alike; with neither set it gets the
 * mode's opaque navigation color.
 */
@Composable
private fun getTopAppBarContainerColor(transParent:Boolean, transParentTop: Boolean = false):Color{
    // In dark mode the night navigation color resource is used, in light mode the day one. For
    // example, dark with both flags false gives color_layer_navgtion_night, and light with only
    // transParentTop true gives Transparent.
    return if (AppTheme.isDark.value) {
        if (!transParent && !transParentTop) {
            ColorResources.colorResourceSafe(AppTheme.colors.color_layer_navgtion_night())
        } else {
            Color.Transparent
        }
    } else {
        if (transParent || transParentTop) {
            Color.Transparent
        } else {
            ColorResources.colorResourceSafe(AppTheme.colors.color_layer_navgtion())
        }
    }
}


/**
 * Looks up the platform status_bar_height dimension by name, converts it from pixels to dp with
 * the current density, and adds 44dp. For example, 72px at density 3.0 is 24dp, giving 68dp. The
 * lookup runs on every call.
 */
@Composable
fun getTopAppBarHeight() : Dp {
    val context = LocalContext.current

    // status bar height in dp, plus the 44dp bar itself
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getDimensionPixelSize returns whole pixels, and dividing the Int by the Float density gives
    // a fractional dp, e.g. 63px at 2.625 is 24dp.
    val statePadding = Dp(context.resources.getDimensionPixelSize(resourceId) / LocalDensity.current.density)
    return statePadding + 44.dp
}

/**
 * Reads no composition state and always returns 47dp, the start inset for landscape bars.
 */
@Composable
fun getLandLeftPadding():Dp{
    return 47.dp
}

/**
 * Stacks eight of the bar variants 12dp apart on the secondary background color. Every callback is
 * either empty or left at its default.
 */
@Preview
@Composable
fun KTopAppBarsPreview(){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorResources.colorResourceSafe(AppTheme.colors.color_background_secondary100_skin())),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        KTitleAppBar("页面标题1")
        // The positional false is the transparent flag, so this shows the opaque variant.
        KNavTitleAppBar("页面标题2", false)
        // The second positional argument here is onBack, because KNavTitleLandAppBar declares
        // onBack before transparent.
        KNavTitleLandAppBar("页面标题3",{})
        // With transparent true, this shows the close icon at the end and the title at the start
        // inset.
        KNavTitleLandAppBar("页面标题4",{}, transparent = true)
        // Both actions use the same icon resource, and every callback keeps its empty default.
        KNavTitleDoubleIconActionLandAppBar(
            title = "页面标题5",
            actionOneText = "教程",
            actionOneIcon = AppTheme.mipmap.icon_deposit_nor_skin(),
            actionTwoText = "客服",
            actionTwoIcon = AppTheme.mipmap.icon_deposit_nor_skin()
        )
        KNavTitleActionAppBar(title = "页面标题6", rightActionText = "意见反馈")
        KNavTitleActionLandAppBar("页面标题7","意见反馈")
        KNavTitleCustomAppBar(
            title = "页面标题8",
            onBack = {},
            rightContent = {

            }
        )
        // unreadCount 1 together with online true makes the status row appear under the title and
        // count.
        KNavTitleCustomAppBarOnLine(
            title = "页面标题",
            count = "(9)",
            online = true,
            unreadCount = 1,
            onBack = {},
            rightContent = {}
        )
    }
}

/** A title bar with a back arrow that calls onNavClick, and actions at its end. */
@Composable
fun RegularTopAppBar(title: String, onNavClick: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // A plain Material TopAppBar with a start-aligned title. It has no height or color overrides
    // and does not use getTopAppBarHeight, so its size and insets come from Material defaults.
    // IconButton gives the arrow its own touch target and passes onNavClick straight through,
    // without clickableAntiShake.
    TopAppBar(
        title = { KPageTitle(text = title) },
        navigationIcon = {
            IconButton(onClick = onNavClick) {
                Image(painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()), contentDescription = null)
            }
        },
        actions = actions,
    )
}
