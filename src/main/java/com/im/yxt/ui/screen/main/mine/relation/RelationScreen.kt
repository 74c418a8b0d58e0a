/*
 * Builds an "about" page. RelationScreen gets a RelationViewModel from Koin, starts its initData
 * once, and passes the current state, an event callback and the effect flow to a stateless
 * skeleton that the preview also uses. The skeleton layers a background and a title-bar page
 * around the content. The content shows the logo, app name and version from state, then four
 * tappable rows that each send a RelationContract.Event, and a footer pushed to the bottom. The
 * contact row reads its email straight from the global SiteManager.bwConfig, so that config must
 * be set before this page composes.
 */
package com.im.yxt.ui.screen.main.mine.relation

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.flow.Flow
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import unnamed.ColorResources
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KTitleBarPage
import unnamed.clickableAntiShake
import unnamed.iconArrowRightPainter
import unnamed.painterResourceSafe
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // RelateContent reads SiteManager.bwConfig.officeEmail directly, so the preview assigns a
    // fresh BwConfig before rendering.
    SiteManager.bwConfig = BwConfig()
    // Fixed sample state, a no-op handler and a null effect let the skeleton render without a view
    // model or Koin.
    RelationSkeleton(
        state = RelationContract.State("示例应用", "1.0.0"),
        onEvent = {},
        effect = null,
    )
}

/**
 * 关于我们
 */
@Composable
fun RelationScreen(
    navController: NavController
){
    val context = LocalContext.current
    // koinViewModel resolves the instance against the current ViewModelStoreOwner, so
    // recomposition returns the same view model rather than a new one.
    val viewModel = koinViewModel<RelationViewModel>()
    // State is read here and passed down; the content below uses only its appName and version.
    val state = viewModel.viewState.value
    val effect = viewModel.effect
    // With a constant key the block runs once when the screen enters composition, not on
    // recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect("RelationScreen"){
        viewModel.initData()
    }
    // Keyed on viewModel, the same lambda instance is kept across recompositions. A new one is
    // built only if the view model instance changes.
    val onEvent = remember(viewModel) { { event: RelationContract.Event -> viewModel.setEvent(event) } }

    RelationSkeleton(
        state = state,
        onEvent = onEvent,
        effect = effect
    )
}

/**
 * Takes plain values instead of the view model, so the screen and the preview drive the same
 * layout.
 */
@Composable
private fun RelationSkeleton(state: RelationContract.State, onEvent: (RelationContract.Event) -> Unit, effect: Flow<RelationContract.Effect>?){
    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart){
        KBackground(
            color = ColorResources.Color(AppTheme.colors.color_background_secondary10_skin()),
            content = {
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart){
                    // The title bar slot is left empty, and it uses the same secondary background
                    // color as KBackground so the two layers look like one surface.
                    KTitleBarPage(
                        topAppBar = { },
                        color = ColorResources.Color(AppTheme.colors.color_background_secondary10_skin()),
                        content = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ){
                                RelateContent(
                                    state = state,
                                    onEvent = onEvent,
                                )
                            }
                        }
                    )
                }
            }
        )
    }
}

@Composable
private fun RelateContent(state: RelationContract.State, onEvent: (RelationContract.Event) -> Unit){
    // AppTheme is captured once and handed to every color and painter helper below.
    val theme = AppTheme
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Spacer(modifier = Modifier.height(58.dp))
        // fillMaxWidth comes before size, and size cannot shrink a width that is already fixed, so
        // the image spans the row and is 93dp tall. Image's default fit then centers the logo
        // horizontally.
        Image(
            painter = painterResourceSafe(theme.mipmap.app_logo_round()),
            contentDescription = "logo",
            modifier = Modifier
                .fillMaxWidth()
                .size(93.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            state.appName,
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 16.sp,
            color = primaryTextColor(theme),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(4.dp))
        // The version is appended with no space, so "1.0.0" renders as "Version:1.0.0".
        Text("Version:" + state.version,
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 15.sp,
            color = primaryTextColor(theme),
            textAlign = TextAlign.Center)
        // The link rows get an asymmetric inset, 33dp on the left and 20dp on the right, while the
        // header above stays full width.
        Box(
            modifier = Modifier.fillMaxWidth().padding(start = 33.dp, end = 20.dp),
            contentAlignment = Alignment.TopStart,
        ){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                Spacer(modifier = Modifier.height(36.dp))
                // The whole row is the tap target, because the click modifier sits on the
                // full-width Row rather than on the label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableAntiShake {
                            onEvent(RelationContract.Event.GotoUserAgreement)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ){
                    Text("用户协议",
                        modifier = Modifier,
                        fontSize = 16.sp,
                        color = primaryTextColor(theme),
                        textAlign = TextAlign.Left)

                    // This weighted spacer takes all leftover row width, pushing the arrow to the
                    // right edge. Each of the four rows repeats this pattern.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = iconArrowRightPainter(theme),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(14.dp)
                    )
                }
                // Every row is followed by 9dp, a divider, then 10dp, which keeps the gaps between
                // rows equal.
                Spacer(modifier = Modifier.height(9.dp))
                KHorizontalDivider()
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableAntiShake {
                            onEvent(RelationContract.Event.GotoPrivacyPolicy)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    Text("隐私政策",
                        modifier = Modifier,
                        fontSize = 16.sp,
                        color = primaryTextColor(theme),
                        textAlign = TextAlign.Left)

                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = iconArrowRightPainter(theme),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(14.dp)
                    )
                }
                Spacer(modifier = Modifier.height(9.dp))
                KHorizontalDivider()
                Spacer(modifier = Modifier.height(10.dp))
                // Tapping only sends UpdateCheck; any version lookup or download is handled
                // wherever setEvent routes the event.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableAntiShake {
                            // 检测新版本
                            onEvent(RelationContract.Event.UpdateCheck)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    Text("检测新版本",
                        modifier = Modifier,
                        color = primaryTextColor(theme),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Left
                    )

                    Spacer(modifier = Modifier.weight(1f))
                    // Secondary label placed between the spacer and the arrow, in the subtle color
                    // and a smaller 14sp.
                    Text("检测新版本",
                        modifier = Modifier,
                        color = themeSubtleTextColor(theme),
                        fontSize = 14.sp,
                    )
                    Image(
                        painter = iconArrowRightPainter(theme),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(14.dp)
                    )
                }
                Spacer(modifier = Modifier.height(9.dp))
                KHorizontalDivider()
                Spacer(modifier = Modifier.height(10.dp))
                // A null officeEmail falls back to an empty string, so the row then shows no
                // trailing text and CopyLink receives that empty value. The value comes from the
                // global config rather than from state, so it changes only when this content
                // recomposes.
                val email = SiteManager.bwConfig.officeEmail ?: ""
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableAntiShake {
                            // The click passes the same string that the row displays.
                            onEvent(RelationContract.Event.CopyLink(email))
                        },
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    Text("联系我们",
                        modifier = Modifier,
                        fontSize = 16.sp,
                        color = primaryTextColor(theme),
                        textAlign = TextAlign.Left)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        email,
                        modifier = Modifier,
                        color = themeSubtleTextColor(theme),
                        fontSize = 14.sp,
                    )
                    Image(
                        painter = iconArrowRightPainter(theme),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(14.dp)
                    )
                }
                Spacer(modifier = Modifier.height(9.dp))
                KHorizontalDivider()
            }
        }
        // Inside the outer fillMaxSize Column, this weighted spacer absorbs the remaining height,
        // which pins the footer to the bottom however tall the content above is.
        Spacer(modifier = Modifier.weight(1f))
        // The footer is fixed text, centered, with 20dp of bottom padding keeping it off the
        // screen edge.
        Text(
            "粤公网安备44030002006216号",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            fontSize = 12.sp,
            color = primaryTextColor(theme),
            textAlign = TextAlign.Center)
    }
}
