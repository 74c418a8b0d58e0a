/*
 * Renders the friends page in Jetpack Compose. FriendScreen gets a FriendViewModel from Koin,
 * parameterised by the logged-in user id, and starts its data load once. It then passes the view
 * state and an event callback down to FriendScreenSkeleton. The skeleton stacks a title bar, a
 * tap-only search box that navigates to a filter route, and ContentList. ContentList shows either
 * the filtered or the full friend list inside a status layout, depending on whether a search
 * keyword is set. Each user action goes back up as a FriendContract.Event to the view model's
 * setEvent; the file also holds a capped count badge and a focus-aware search text field.
 */
package com.im.yxt.ui.screen.main.friend

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.ColorAnim
import unnamed.KAsyncCycleImage
import unnamed.KStatusLayout
import unnamed.MemberListWithIndex
import unnamed.NavHolder
import unnamed.Painter
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import unnamed.emptyStatusColor
import unnamed.emptyStatusImage
import androidx.navigation.NavHostController
import unnamed.pageBackgroundColor
import unnamed.placeholderTextColor
import unnamed.redPointTextColor
import unnamed.rememberKLayoutStatusEmpty
import unnamed.textPrimaryColor

@Composable
fun FriendScreen(navController: NavHostController) {
    val context = LocalContext.current

    // The current user's id is the Koin parameter for the view model; when there is no login info,
    // an empty string is passed instead.
    val pupy: FriendViewModel = koinViewModel(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })

    // Collects the effect flow for as long as the screen stays composed but ignores every value.
    // The constant key means the collector starts once and is not restarted on recomposition.
    LaunchedEffect(key1 = "side_effects_key") {
        pupy.effect.collect { }
    }

    // With a constant key, initData runs once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = "FriendScreen") {
        pupy.initData()
    }

    // viewState is read through a delegate, so each new state recomposes this function and redraws
    // the skeleton with it.
    val viewState by pupy.viewState
    val effect = pupy.effect
    // Events go straight to the view model. The effect flow is passed down only so that
    // ContentList can hand it to FixedFriendList.
    FriendScreenSkeleton(viewState, { event ->
        pupy.setEvent(event)
    }, effect)

}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun FriendScreenSkeleton(
    state: FriendContract.State,
    onEvent: (FriendContract.Event) -> Unit,
    effect: Flow<FriendContract.Effect>?,
) {
    // Because background comes before statusBarsPadding, the page colour also fills the status bar
    // area while the content starts below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(pageBackgroundColor(AppTheme))
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar's onBack slot is wired to AddFriendClickEvent here, so tapping the trailing
            // icon asks to add a friend rather than going back.
            FriendTopBar(onBack = {
                onEvent(FriendContract.Event.AddFriendClickEvent)
            })
            // This box holds no text; tapping it navigates through the global NavHolder controller
            // to the friend filter route with type 0. It does not use the navController given to
            // FriendScreen, and when NavHolder.navController is null the tap does nothing.
            SearchClickableBox(label = "搜索", onClick = {
                NavHolder.navController?.navigate(RouterConst.MainSite.RoutCompose.friendFilterRoute.routeWithArgs(bundleOf("type" to 0)))
            })

            ContentList(state, onEvent, effect)


        }
    }
}

/**
 * Fixed 50dp title bar with a centred title and a single tappable icon at the end; the icon tap
 * calls onBack.
 */
@Composable
private fun FriendTopBar(
    onBack: () -> Unit = {},
) {
    // The icon size depends on the site platform: 16dp on the Y1 platform, 20dp everywhere else.
    val containsSize = if (SiteManager.isY1Platform()) 16.dp else 20.dp
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 16.dp)
        ,
        contentAlignment = Alignment.TopStart
    ){
        Text(
            text = "朋友",
            modifier = androidx.compose.ui.Modifier.align(Alignment.Center),
            color = textPrimaryColor(AppTheme),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Only this icon row is clickable, so taps elsewhere on the bar do nothing.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableAntiShake(onClick = {
                    onBack()
                }),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = Painter(AppTheme.mipmap.icon_chat_add_group_skin())
            Image(
                painter = icon,
                contentDescription = "add group",
                modifier = androidx.compose.ui.Modifier.size(containsSize))
        }
    }
}



@Composable
private fun SearchClickableBox(label: String, onClick: () -> Unit) {
    // Padding comes first in the chain, so the rounded background and the click area both sit
    // inside the 14dp side margins instead of spanning the full width.
    Box(
        modifier = Modifier
            .padding(top = 2.dp, start = 14.dp, end = 14.dp)
            .fillMaxWidth()
            .height(36.dp)
            .background(
                color = colorResourceSafe(AppTheme.colors.color_layer_secondary50_skin()),
                shape = RoundedCornerShape(28.dp)
            )
            .clickableAntiShake(
                onClick = {
                    onClick()
                }),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = Painter(AppTheme.mipmap.icon_friend_search_skin()),
                contentDescription = "搜索图标",
                modifier = androidx.compose.ui.Modifier
                    .padding(
                        end = 6.dp
                    )
                    .size(15.dp)
            )
            Text(
                text = label,
                style = TextStyle(
                    color = ColorAnim(AppTheme.colors.color_text_placeholder_skin()).value,
                    fontSize = 16.sp
                )
            )

        }
    }

}


/**
 * 好友人数统计
 */
@Composable
private fun PeopleCounting(
    bean: List<FriendBean>
) {

    // Top padding of 22dp separates the count from the rows around it, and the text is centred
    // across the full width.
    Box(
        modifier = androidx.compose.ui.Modifier
            .padding(
                top = 22.dp
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Counts whatever list it is given. ContentList passes the displayed list, so during a
        // search this shows the number of matches: three matches render "3位好友" even if there are
        // fifty friends.
        Text(
            text = "${bean.size}位好友",
            modifier = Modifier.align(Alignment.Center),
            color = unnamed.Color(AppTheme.colors.common_grey_800_skin()),
            fontSize = 13.sp
        )
    }

}



@Composable
private fun ContentList(
    state: FriendContract.State,
    onEvent: (FriendContract.Event) -> Unit,
    effect: Flow<FriendContract.Effect>?,
) {
    // A non-empty keyword selects filterList, and an empty keyword selects the full friendList.
    // For example, keyword "a" with two filtered items shows those two only.
    val friendList = if (state.searchKeyWords.isNotEmpty()) state.filterList else state.friendList
    val empty = rememberKLayoutStatusEmpty(
        emptyStatusImage(AppTheme),
        tip = "暂无查询结果"
    )

    // The 60dp bottom padding keeps the last rows clear of anything drawn over the bottom of the
    // screen area.
    Box(
        modifier = androidx.compose.ui.Modifier
            .padding(bottom = 60.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // onRetry is empty, so any retry the status layout offers does nothing here. Inside,
        // MemberListWithIndex gets the displayed list, a displayName selector, a FriendListItem
        // per friend, a slot that shows FixedFriendList only when no keyword is set, a
        // PeopleCounting slot and an empty final slot.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = empty,
            onRetry = {}
        ) {
            //通用好友列表
            MemberListWithIndex(
                true,
                friendList,
                { it.displayName },
                { FriendListItem(it, onEvent) },
                { if (state.searchKeyWords.isEmpty()) FixedFriendList(state, onEvent, effect) },
                { PeopleCounting(friendList) },
                { }
            )
        }
    }
}

@Composable
private fun FriendListItem(bean: FriendBean, onEvent: (FriendContract.Event) -> Unit) {
    // The whole 55dp row is the tap target; a tap sends FriendClickEvent carrying this exact bean
    // to the view model.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake(
                onClick = {
                    onEvent(
                        FriendContract.Event.FriendClickEvent(
                            item = bean,
                        )
                    )
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null avatar URL becomes an empty string, and the group-chat avatar resource serves as
        // the placeholder image.
        KAsyncCycleImage(
            imgUrl = bean.avatar.orEmpty(),
            placeholder = GetAvatarByChatTypeRes(ChatType.GROUP),
            modifier = androidx.compose.ui.Modifier.size(45.dp),
            scale = ContentScale.FillWidth
        )
        Spacer(modifier = androidx.compose.ui.Modifier.width(10.dp))
        Text(
            text = bean.displayName,
            modifier = androidx.compose.ui.Modifier,
            color = textPrimaryColor(AppTheme),
            fontSize = 16.sp,
            maxLines = 1,
        )
    }
}


/***************************************↓↓组件↓↓**************************************************/

@Composable
fun RedPoint(modifier: androidx.compose.ui.Modifier, number: Int) {
    // The caller's modifier supplies the badge's size, shape and background; this function only
    // centres the number inside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = if (number > 99) "99+" else number.toString(),
            modifier = Modifier,
            color = redPointTextColor(AppTheme),
            fontSize = if (number > 99) 9.sp else 11.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * Search field whose text lives in the caller-owned searchContent. Focus is tracked locally and
 * passed to FilterCustomTextField as enabled, so the content row is centred while unfocused and
 * left-aligned once focused. valueChange fires on every edit, and with "" when the clear icon is
 * tapped.
 */
@Composable
fun TopSearchTextField(
    searchContent: MutableState<String>,
    hintText: String,
    trailingIcon: (@Composable () -> Unit)? = null,
    valueChange: (String) -> Unit
) {
    Box(
        modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp)
    ) {
        // Remembered once so that the clear icon keeps the same interaction source across
        // recompositions; with indication set to null, taps draw no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val focusRequester = remember { FocusRequester() }
        var isFocused by remember { mutableStateOf(false) }
        val primaryColor = ColorAnim(AppTheme.colors.common_primary_500_skin()).value

        FilterCustomTextField(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(36.dp),
            leadingIcon = {
                Image(
                    painter = Painter(AppTheme.mipmap.icon_friend_search_skin()),
                    contentDescription = null
                )
            },
            trailingIcon = trailingIcon ?: {
                // The default clear icon appears only while there is text. A caller-supplied
                // trailingIcon replaces it completely, including the clearing behaviour.
                if (searchContent.value.isNotEmpty()) {
                    val icon = painterResource(id = AppTheme.mipmap.icon_close_grey_login_skin())
                    Image(
                        painter = icon,
                        contentDescription = "输入框后面的图标",
                        modifier = androidx.compose.ui.Modifier.padding(end = 8.dp).size(12.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                //清空
                                searchContent.value = ""
                                // Clearing writes the shared state first and then notifies the
                                // caller with "", in the same order FilterCustomTextField uses for
                                // typed edits.
                                valueChange("")
                            }
                    )
                }
            },
            placeholder = {
                if (!isFocused) {
                    // The hint shows only while unfocused, and FilterCustomTextField also requires
                    // blank text, so both conditions must hold. Its explicit TextStyle replaces
                    // the LocalTextStyle that FilterCustomTextField provides.
                    Text(
                        text = hintText,
                        style = TextStyle(
                            color = ColorAnim(AppTheme.colors.color_text_placeholder_skin()).value,
                            fontSize = 16.sp
                        )
                    )
                }
            },
            fontSize = 14.sp,
            value = searchContent,
            onValueChange = valueChange,
            color = primaryColor,
            enabled = isFocused,
            focusRequester = focusRequester,
            onFocusChanged = { focusState ->
                isFocused = focusState.isFocused
            }
        )
    }
}

/**
 * 自定义输入框
 */
@Composable
private fun FilterCustomTextField(
    modifier: androidx.compose.ui.Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    fontSize: TextUnit = MaterialTheme.typography.bodyMedium.fontSize,
    value: MutableState<String>,
    onValueChange: (String) -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
    onFocusChanged: ((FocusState) -> Unit)? = null
) {
    // The caller's MutableState is the single source of truth, so any writer, including the clear
    // icon, updates this field on the next recomposition.
    val inputString = value.value
    val bgCl = colorResourceSafe(AppTheme.colors.color_layer_secondary50_skin())

    // Each edit is stored into the shared state before the caller's callback runs, so the callback
    // sees the state already updated.
    BasicTextField(
        value = inputString,
        onValueChange = {
            value.value = it
            onValueChange(it)
        },
        modifier = modifier
            .background(color = bgCl, shape = RoundedCornerShape(28.dp))
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged?.invoke(it) }
        ,
        textStyle = LocalTextStyle.current.copy(
            color = textPrimaryColor(
                AppTheme,
            ),
            fontSize = fontSize,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start
        ),
        singleLine = true,
        cursorBrush = SolidColor(color),
        decorationBox = { innerTextField ->
            Box(androidx.compose.ui.Modifier.fillMaxWidth().padding()) {
                // 聚焦时内容靠左，否则居中
                Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .pointerInput(Unit) { },
                    horizontalArrangement = if (enabled) Arrangement.Start else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon box takes 39dp in total: 15dp start padding, 6dp end padding and an
                    // 18dp icon area, because size is applied after both paddings.
                    leadingIcon?.let {
                        Box(
                            modifier = androidx.compose.ui.Modifier.padding(start = 15.dp).padding(end = 6.dp).size(18.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            it.invoke()
                        }
                    }

                    // A tap anywhere on the text area requests focus, with no ripple. Focus flips
                    // isFocused in TopSearchTextField, which hides the hint and switches the row
                    // to start alignment.
                    Box(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxSize()
                            .padding(vertical = 0.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                focusRequester.requestFocus()
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        innerTextField()
                        // The placeholder is drawn over the inner text field only while the text
                        // is blank, so input made of only spaces still shows it.
                        if (value.value.isBlank()) {
                            placeholder?.let {
                                // Supplies the placeholder colour and centred alignment to any
                                // placeholder text that reads LocalTextStyle; a placeholder that
                                // passes its own style does not use them.
                                CompositionLocalProvider(
                                    LocalTextStyle provides LocalTextStyle.current.copy(
                                        color = placeholderTextColor(AppTheme),
                                        textAlign = TextAlign.Center
                                    )
                                ) {
                                    it()
                                }
                            }
                        }
                    }
                }

                // The trailing icon is placed at the end of the outer Box, so it overlaps the row
                // instead of taking width from it. Its 8dp end padding sits inside the 32dp box,
                // leaving 24dp for the icon.
                trailingIcon?.let {
                    Box(
                        modifier = androidx.compose.ui.Modifier.align(Alignment.CenterEnd).size(32.dp).padding(end = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        it()
                    }
                }
            }
        },

        )
}
/***************************************↑↑组件↑↑**************************************************/

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Only searchKeyWords is set, so every other State field keeps its default; events are dropped
    // and no effect flow is given.
    FriendScreenSkeleton(
        state = FriendContract.State(
            searchKeyWords = ""
        ),
        {}, null

    )
}
