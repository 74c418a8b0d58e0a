/*
 * Renders a screen for forwarding a contract item with an optional comment. ContractForwardScreen
 * reads the route arguments, gets a Koin view model built with the logged-in user id, starts it
 * with initData once, and hands its state, event sink and effect flow to ScreenSkeleton.
 * ScreenSkeleton collects one-off effects for navigation and toasts, and lays out the comment
 * input, a preview card of the forwarded item, and a confirm button. The input and the button only
 * send events; what they show comes back through the state the view model publishes.
 */
package com.im.yxt.ui.screen.main.moments.forwar

import android.widget.Toast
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.size.Size
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.ContractImage
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.backgroundPrimaryColor
import unnamed.backgroundSecondaryColor
import unnamed.clickableAntiShake
import unnamed.drawablePainter
import unnamed.getInverseTextColor
import unnamed.textPrimaryColor
import unnamed.themeSubtleTextColor
import unnamed.toPx

@Composable
fun ContractForwardScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry){
    // The typed arguments are parsed from the back stack entry's bundle using the route
    // definition's own args parser.
    val args = RouterConst.MainSite.RoutCompose.contractForwardRoute.args(navBackStackEntry.arguments)
    // The view model comes from the current Koin scope, and the user id is passed as a constructor
    // parameter; orEmpty means a string is passed even when loginInfo or userId is null.
    val viewModel = koinViewModel<ContractForwardViewModel>(scope = currentKoinScope(), parameters = {
        val uid = DataCenter.loginInfo?.userId.orEmpty()
        parametersOf(uid)
    })
    // The key is a constant, so initData runs once when this composable enters composition and not
    // on recompositions; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect("ContractForwardScreen") {
         viewModel.initData(args.type)
    }
    ScreenSkeleton(
            navController = navController,
            state = viewModel.viewState.value,
            onEvent = viewModel::setEvent,
            effect = viewModel.effect
    )
}

@Composable
private fun ScreenSkeleton(
        navController: NavHostController?,
        state: ContractForwardContract.State,
        onEvent: (ContractForwardContract.Event) -> Unit,
        effect: Flow<ContractForwardContract.Effect>?
){
    val context = LocalContext.current
    // Keyed on the flow itself, so collection restarts only if a different flow is passed;
    // collectLatest cancels handling of an effect still in progress when a newer one arrives, and
    // a null effect (as in the preview) collects nothing.
    LaunchedEffect(effect) {
         effect?.collectLatest {
             when (it) {
                 // With a null navController, as in the preview, PopBack does nothing.
                 ContractForwardContract.Effect.PopBack -> navController?.popBackStack()
                 is ContractForwardContract.Effect.ShowToast -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                 // ForwardSuccess only shows a fixed toast; leaving the screen needs a separate
                 // PopBack effect, and the else branch ignores any other effect.
                 ContractForwardContract.Effect.ForwardSuccess -> Toast.makeText(context, "转发成功", Toast.LENGTH_SHORT).show()
                 else -> {}
             }
         }
    }
    
        Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
        ) {
        KBackground(AppTheme.backgroundPrimaryColor) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                KTitleBarPage(
                    topAppBar = {},
                    color = AppTheme.backgroundPrimaryColor
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding()
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // 输入框
                        ForwardInput(state, onEvent)
                        Spacer(modifier = Modifier.height(20.dp))

                        // 预览卡片
                        ForwardPreviewCard(state)

                        // The column fills the whole height, so this weighted spacer takes all
                        // leftover space and pins the confirm button to the bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        // 确定按钮
                        ConfirmButton(state, onEvent)
                    }
                }
            }
        }
    }
    
}

@Composable
private fun ForwardInput(state: ContractForwardContract.State, onEvent: (ContractForwardContract.Event) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .heightIn(min = 100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The hint and the text field share the TopStart corner of the Box; the hint is drawn
        // first and only while content is empty, so it sits under the field's empty text.
        if (state.content.isEmpty()) {
            Text(
                text = "说说分享心得......",
                color = AppTheme.themeSubtleTextColor,
                fontSize = 16.sp
            )
        }
        // The field is fully controlled: it shows state.content and reports each edit as
        // OnContentChange, so typed text appears only once the view model writes it back into
        // state.
        BasicTextField(
            value = state.content,
            onValueChange = { onEvent(ContractForwardContract.Event.OnContentChange(it)) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = AppTheme.textPrimaryColor, fontSize = 16.sp)
        )
    }
}

@Composable
private fun ForwardPreviewCard(state: ContractForwardContract.State) {
    val item = state.forwardContractItem
    val theme_ = AppTheme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme_.backgroundSecondaryColor, RoundedCornerShape(8.dp))
            .padding(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Leading image or avatar
        val images = item.images
        // An item with at least one image shows its first image; otherwise the author's avatar
        // fills the same 104dp slot.
        if (images.isNotEmpty()) {
            // A null first URL becomes an empty string before being handed to the image loader.
            val firstUrl = images.firstOrNull()?.imageUrl.orEmpty()
            KAsyncImage(
                Modifier.size(104.dp).clip(RoundedCornerShape(6.dp)),
                Size(104.dp.toPx().toInt(), 104.dp.toPx().toInt()),
                firstUrl,
                drawablePainter(theme_.mipmap.icon_img_holder_pure()),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
        } else {
            // contractType 0 takes the item's own avatar; any other value takes the original
            // author's avatar. The nickname and content below follow the same rule.
            val avatar = if (item.contractType == 0){
                item.userAvatar
            }else{
                item.originalUserAvatar
            }.orEmpty()
            KAsyncImage(
                Modifier.size(104.dp).clip(RoundedCornerShape(6.dp)),
                Size(104.dp.toPx().toInt(), 104.dp.toPx().toInt()),
                avatar,
                drawablePainter(theme_.mipmap.icon_img_holder_pure()),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
        }
        // Texts
        Column(modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp).weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val nickName = if (item.contractType == 0){
                item.userNickName
            }else{
                item.originalUserNickName
            }.orEmpty()
            // The name is always prefixed with "@", so an empty nickname still shows "@".
            Text(text = "@${nickName}", color = AppTheme.textPrimaryColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            val content = if (item.contractType == 0){
                item.content
            }else{
                item.originalContent
            }.orEmpty().trim()
            // Topic words are each prefixed with "#" and joined with no separator, so ["a", "b"]
            // gives "#a#b"; a null or empty list gives an empty string.
            val hashes = item.topicWords.orEmpty().takeIf { it.isNotEmpty() }?.joinToString(separator = "") { "#" + it }.orEmpty()
            // Content and hashtags are appended back to back with no space between them, each in
            // its own colour; when both are empty, the text is empty.
            val annotated = buildAnnotatedString {
                if (content.isNotEmpty()) {
                    pushStyle(SpanStyle(color = theme_.themeSubtleTextColor))
                    append(content)
                    pop()
                }
                if (hashes.isNotEmpty()) {
                    pushStyle(SpanStyle(color = Color(0xFF6E7596)))
                    append(hashes)
                    pop()
                }
            }
            // The combined text is capped at three lines and ends with an ellipsis when longer.
            Text(text = annotated, fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

@Composable
private fun ConfirmButton(state: ContractForwardContract.State, onEvent: (ContractForwardContract.Event) -> Unit) {
    // The button is active only when the state allows submitting and no submission is in progress,
    // which blocks a second confirm while one is running.
    val enabled = state.canSubmit && !state.isSubmitting
    // The background switches to the disabled layer colour whenever the button is inactive, so the
    // look tracks the same flag as the click handler.
    val bg = if (enabled) unnamed.Color(AppTheme.colors.color_text_primary_skin()) else unnamed.Color(AppTheme.colors.color_layer_disable_skin())
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .height(48.dp)
            .background(bg, RoundedCornerShape(24.dp))
            .clickableAntiShake(enabled = enabled) { onEvent(ContractForwardContract.Event.OnConfirmClick) },
        contentAlignment = Alignment.Center
    ) {
        Text(text = "确定", color = AppTheme.getInverseTextColor(), fontSize = 17.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * The preview passes a null navController and a null effect, so no effects are collected. Its item
 * has one default ContractImage, which takes the image branch of the preview card.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun PreviewContractForwardScreen() {
 
        ScreenSkeleton(
                navController = null,
                state = ContractForwardContract.State(
                forwardContractItem = ContractBean(
                userNickName = "爱吃甜甜的水果",
                content = "近日，一则“电线杆建在农田里”的消息引发热议。......",
                images =
                  listOf(
                    ContractImage()
                             )
                                             ),
                content = "",
            ),
            onEvent = {},
            effect = null
        )

  
}
