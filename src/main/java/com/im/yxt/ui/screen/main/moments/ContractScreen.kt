/*
 * Renders a contracts screen with a tab row and a horizontal pager, and connects a Koin-provided
 * ContractViewModel's state, events and effects to stateless composables. ContractScreen gets the
 * view model, starts its data load and passes the state, an event callback and the effect flow to
 * ContractScreenSkeleton. The skeleton collects navigation effects and lays out
 * ContractScreenContent inside system-bar padding. The content keeps pager and tabs in sync both
 * ways: the selected tab drives the pager's page, and a page change the user makes is reported
 * back as a TabClickEvent, so the view model decides which tab is selected. The preview feeds
 * sample tabs and no effect flow.
 */
package com.im.yxt.ui.screen.main.moments

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.moments.ContractContract.Effect
import com.im.yxt.ui.screen.main.moments.ContractContract.Event
import com.im.yxt.ui.screen.main.moments.ContractContract.State
import com.im.yxt.ui.screen.main.moments.page.box.ContractBoxPage
import com.im.yxt.ui.screen.main.moments.page.join.ContractJoinedPage
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.Color
import unnamed.ContractSamples
import unnamed.KBackground
import unnamed.ListUtils
import unnamed.backgroundSecondaryColor
import unnamed.NavHolder
import unnamed.Painter
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController

@Composable
fun ContractScreen(navController: NavHostController) {
    val context = LocalContext.current
    // The view model is created with the user id from UserIdParametersFactory as its parameter.
    val viewModel: ContractViewModel =
        koinViewModel(parameters = UserIdParametersFactory)
    // The constant key means initData runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect("ContractScreen") {
        viewModel.initData()
    }
    val state: ContractContract.State = viewModel.viewState.value

    ContractScreenSkeleton(
        state = state,
        onEvent = { viewModel.setEvent(it) },
        effectFlow = viewModel.effect
    )
}

@Composable
private fun ContractScreenContent(
    state: State,
    onEvent: (Event) -> Unit,
    effectFlow: Flow<Effect>?
) {
    val tabs = state.tabs
    // The page count is at least 1 so the pager can lay out before any tabs arrive. With no tabs,
    // page 0 still shows ContractBoxPage.
    val pagerState = rememberPagerState(pageCount = { max(tabs.size, 1) })
    val scope = rememberCoroutineScope()

    // Scroll the pager to the selected tab
    LaunchedEffect(tabs) {
        if (tabs.isEmpty()) return@LaunchedEffect
        // Falls back to page 0 when no tab is marked selected. For example, tabs [A, B selected]
        // give target 1.
        val targetIndex = tabs.indexOfFirst { it.selected }.takeIf { it >= 0 } ?: 0
        // Skipping the scroll when the pager is already on the target avoids restarting an
        // animation after a swipe that the view model has just confirmed.
        if (pagerState.currentPage != targetIndex) {
            pagerState.animateScrollToPage(targetIndex)
        }
    }

    // Report page changes as tab clicks
    LaunchedEffect(pagerState, tabs) {
        // This effect restarts whenever tabs change, and snapshotFlow then emits the current page
        // again straight away.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                val tab = ListUtils.getOrNull(page, tabs)
                // Ignoring the already-selected tab stops a feedback loop. After a swipe from A to
                // B, the new state marks B selected, so the restarted collector sees page 1 with a
                // selected tab and sends nothing. A page with no matching tab is skipped too.
                if (tab == null || tab.selected) return@collect
                onEvent(Event.TabClickEvent(tab.tab))
            }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundSecondaryColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tab tap only scrolls the pager. The TabClickEvent then comes from the page-change
        // collector above, once currentPage moves to the new index.
        TabView(state, onEvent) { index ->
            scope.launch { pagerState.animateScrollToPage(index) }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            when (page) {
                0 -> ContractBoxPage(state, onEvent)
                1 -> ContractJoinedPage(state, onEvent)
                else -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "Unknown page: $page")
                }
            }
        }
    }
}

@Composable
private fun ContractScreenSkeleton(
    state: State,
    onEvent: (Event) -> Unit,
    effectFlow: Flow<Effect>?
) {
    // Handles one-off effects such as navigation
    LaunchedEffect(effectFlow) {
        // collectLatest cancels the handling of a previous effect when a new one arrives. A null
        // flow, as in the preview, collects nothing.
        effectFlow?.collectLatest { effect ->
            if (effect is Effect.Navigation.Push) {
                // Navigation uses the controller from NavHolder, and a push is dropped when it
                // returns null. Effects other than Push are ignored here.
                val navHostController = NavHolder.navController()
                navHostController?.navigate(effect.router)
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(
            color = AppTheme.backgroundSecondaryColor
        ) {
            // The system-bar insets are applied to this inner box only, so the content sits
            // between the status and navigation bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .statusBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ContractScreenContent(state = state, onEvent = onEvent, effectFlow = effectFlow)
                }
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    ContractScreenSkeleton(
        state = State(
            tabs = ContractSamples.createTabs()
        ),
        onEvent = {},
        effectFlow = null
    )
}

@Composable
private fun TabView(
    state: State,
    onEvent: (Event) -> Unit,
    onTabClick: (Int) -> Unit
) {
    // The tab row is centred in a 44dp bar, while the action icons are aligned to its end within
    // the same Box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                end = 15.dp,
            )
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Each tab's index doubles as its pager page, which is why a click passes the index
            // rather than the tab.
            state.tabs.forEachIndexed { index, tab ->
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickableAntiShake {
                            onTabClick(index)
                        }
                ) {
                    val (text) = createRefs()
                    // The selected tab is marked by both its colour and a bold weight.
                    val textColor = if (tab.selected)
                        AppTheme.colors.color_text_skin().Color()
                    else
                        AppTheme.colors.color_text_subtle_skin().Color()
                    Text(
                        text = tab.label,
                        modifier = Modifier.constrainAs(text) {
                            this.top.linkTo(parent.top)
                            this.bottom.linkTo(parent.bottom)
                        },
                        style = TextStyle(
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = if (tab.selected) FontWeight.Bold else FontWeight.Normal
                        )
                    )
                }
            }
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Image(
                painter = AppTheme.mipmap.icon_contract_signature_skin().Painter(),
                contentDescription = "signature",
                modifier = Modifier
                    .size(18.dp)
                    .clickableAntiShake {
                        // The icons send events directly, and the view model decides what each one
                        // opens.
                        onEvent(Event.GotoContractSign)
                    }
            )
            Image(
                painter = AppTheme.mipmap.icon_contract_setting_skin().Painter(),
                contentDescription = "setting",
                modifier = Modifier
                    .size(18.dp)
                    .clickableAntiShake {
                        onEvent(Event.GotoContractSetting)
                    }
            )
        }
    }
}
