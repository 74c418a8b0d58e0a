/*
 * Draws an empty-data placeholder made of an icon, a tip text and either caller-supplied content
 * or a retry button, all driven by an optional MutableState<EmptyState>. The public entry checks
 * AppTheme.isLandscape and hands the same modifier and state to a landscape ConstraintLayout
 * variant or a portrait Column variant. Both variants pick the day or night image from the state,
 * fall back to default theme mipmaps, and size the icon to imgH or 180dp. In both, customContent
 * takes priority over the retry button, and both receive state.value.code. The previews build
 * their state with rememberKLayoutStatusEmpty.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.SiteManager

@Composable
fun StatusLayoutEmpty(modifier: Modifier = Modifier, state: MutableState<EmptyState>? = null) {
    // The orientation is checked on every call, so the same state can be shown by either layout.
    if (AppTheme.isLandscape) {
        StatusLayoutEmptyLand(modifier, state)
    } else {
        StatusLayoutEmptyPortrait(modifier, state)
    }
}

@Composable
private fun StatusLayoutEmptyLand(modifier: Modifier = Modifier,state: MutableState<EmptyState>? = null) {
    ConstraintLayout(modifier) {
        // The textLeft reference is shared by two Text calls, but they never compose together: the
        // first needs onReTry to be null and the second needs it to be non-null.
        val (iconLeft, textLeft, btnLeft) = createRefs()
        // The icon sits left of the vertical center line, the text and the button right of it
        val centerX = createGuidelineFromStart(0.5f)
        // centerY is only used by the retry branch, to put the tip above the middle and the button
        // below it.
        val centerY = createGuidelineFromTop(0.5f)
        // A null state or a null imgH both fall back to the 180dp size used below.
        val iconDp = state?.value?.imgH
        // Each image falls back on its own, so a state that sets only emptyImg still shows the
        // default night mipmap in dark mode.
        val iconRes =
            if (AppTheme.isDark.value)
                (state?.value?.emptyImgNight
                    ?: AppTheme.mipmap.def_nobetrecord_night())
            else
                (state?.value?.emptyImg
                    ?: AppTheme.mipmap.def_nobetrecord())
        //只居中、不拉伸
        Image(
            painter = Painter(iconRes),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(iconLeft) {
                    // The icon's end edge sits on the half-width guideline; in the 844dp-wide
                    // preview it ends at x = 422dp.
                    centerVerticallyTo(parent)
                    end.linkTo(centerX)
                }
                .size(iconDp ?: 180.dp)
        )

        // The tip is centered on its own only when there is no retry action. If customContent and
        // onReTry are both set, landscape shows no tip text at all.
        if (state?.value?.onReTry == null) {
            Text(
                text = state?.value?.tip ?: "暂无数据",
                color = Color(AppTheme.colors.color_text_weak_skin()),
                fontSize = 14.sp,
                style = AppTheme.typography.bodyMedium,
                modifier = Modifier
                    .constrainAs(textLeft) {
                        centerVerticallyTo(parent)
                        start.linkTo(centerX, margin = 40.dp)
                    }
            )
        }

        // Custom content replaces the retry button and is called with the state's code.
        if (state?.value?.customContent != null) {
            state.value.customContent?.invoke(state.value.code)
        } else if (state?.value?.onReTry != null) {
            // The retry-case tip uses the disabled color, while the no-retry tip uses the weak
            // color.
            Text(
                text = state?.value?.tip ?: "暂无数据",
                color = Color(AppTheme.colors.color_text_disabled_skin()),
                fontSize = 14.sp,
                style = AppTheme.typography.bodyMedium,
                modifier = Modifier
                    .constrainAs(textLeft) {
                        // The text bottom is 6dp above the center and the button top is 6dp below
                        // it, which leaves a 12dp gap between them.
                        bottom.linkTo(centerY, margin = 6.dp)
                        start.linkTo(centerX, margin = 40.dp)
                    }
            )

            // The background is drawn before both paddings, so the rounded fill extends 32dp past
            // the label on each side and 20dp above and below it.
            Box(
                modifier = Modifier
                    .constrainAs(btnLeft) {
                        top.linkTo(centerY, margin = 6.dp)
                        // The button is centered horizontally under the tip text rather than under
                        // the guideline.
                        centerHorizontallyTo(textLeft)
                    }
                    .wrapContentSize()
                    .background(
                        Color(state.value.reTryBgColor ?: AppTheme.colors.color_layer_primary_skin()),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(8.dp)
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .clickable { state.value.onReTry?.invoke(state.value.code) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = state.value.reTryText ?: "重新获取",
                    color = Color(AppTheme.colors.color_text_inverse_skin()),
                    fontSize = 14.sp,
                    style = AppTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/**
 * Sets onReTry so this preview shows the stacked tip and retry button.
 */
@Preview(showBackground = true, heightDp = 390, widthDp = 844, backgroundColor = 0L)
@Composable
private fun StatusLayoutEmptyPerViewForLand() {
    val stateKState = rememberKLayoutStatusEmpty(
        AppTheme.mipmap.def_nomessage_skin(),
        AppTheme.mipmap.def_nomessage_night(),
        tip = "还没有新的消息",
        imgH = 180.dp,
    )
    // Assigns a no-op callback on the existing EmptyState so the retry branch is drawn.
    stateKState.value.onReTry = {}
    StatusLayoutEmptyLand(
        state = stateKState,
    )
}

@Preview(showBackground = true, heightDp = 390, widthDp = 844)
@Composable
private fun StatusLayoutEmptyPerViewForLandNoEmptyBtn() {
    // Leaves onReTry unset, so only the icon and the vertically centered tip appear.
    val stateKState = rememberKLayoutStatusEmpty(
        AppTheme.mipmap.def_nomessage_skin(),
        AppTheme.mipmap.def_nomessage_night(),
        tip = "还没有新的消息",
        imgH = 180.dp,
    )
    StatusLayoutEmptyLand(
        state = stateKState,
    )
}

@Composable
private fun StatusLayoutEmptyPortrait(modifier: Modifier = Modifier,state: MutableState<EmptyState>? = null) {
    // Children stack from the top and are centered horizontally; the icon comes first, then the
    // tip, then the action.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconDp = state?.value?.imgH
        val iconRes =
            if (AppTheme.isDark.value)
                state?.value?.emptyImgNight ?: AppTheme.mipmap.def_nobetrecord_night()
             else
                state?.value?.emptyImg ?: AppTheme.mipmap.def_nobetrecord()
       //只居中、不拉伸
        Image(
            painter = Painter(iconRes),
            contentDescription = "",
            modifier = if(iconDp!= null) Modifier.size(iconDp) else Modifier.size(180.dp)
        )

        // Portrait always shows the tip, whether or not a retry action exists.
        Text(
            text = state?.value?.tip ?: "暂无数据",
            color =
                when{
                    // The tip color depends on SiteManager.isY8Platform(), the same check that
                    // picks the button style below.
                    SiteManager.isY8Platform() -> Color(AppTheme.colors.color_text_subtle_skin())
                    else -> Color(AppTheme.colors.color_text_disabled_skin())
                },
            fontSize = 14.sp,
            style = AppTheme.typography.bodyMedium,
        )

        if (state?.value?.customContent != null) {
            state.value.customContent?.invoke(state.value.code)
        } else if (state?.value?.onReTry != null) {
            // On the Y8 platform the button is an outlined pill 40dp below the tip. Otherwise it
            // is a filled box 10dp below.
            if(SiteManager.isY8Platform()) {
                Spacer(Modifier.height(40.dp))
                Box(
                    modifier = Modifier
                        .border(
                            1.dp,
                            Color(AppTheme.colors.color_layer_secondary900_skin()),
                            shape = RoundedCornerShape(40.dp)
                        )
                        .padding(horizontal = 20.dp, vertical = 6.dp)
                        .clickable {
                            // The retry callback gets the same code that customContent would
                            // receive.
                            state.value.onReTry?.invoke(state.value.code)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = state.value.reTryText ?: "重新获取",
                        color = AppTheme.primaryTextColor(),
                        fontSize = 14.sp,
                        style = AppTheme.typography.bodyLarge,
                    )
                }
            } else {
                Spacer(Modifier.height(10.dp))
                // The size is set before the padding, so the 140x38dp box includes the 8dp inset
                // and the fill covers only 124x22dp.
                Box(
                    modifier = Modifier
                        .width(140.dp)
                        .height(38.dp)
                        .padding(8.dp)
                        .background(Color(state.value.reTryBgColor ?: AppTheme.colors.color_layer_primary_skin()))
                        .clickable {
                            // The click region is the padded inner area, the same area the
                            // background fills.
                            state.value.onReTry?.invoke(state.value.code)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = state.value.reTryText ?: "重新获取",
                        color = Color(AppTheme.colors.color_text_inverse_skin()),
                        fontSize = 14.sp,
                        style = AppTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
