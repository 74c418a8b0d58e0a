/*
 * Builds the per-contact chat settings screen in Jetpack Compose: it reads the peer id from the
 * navigation arguments, gets a PersonalSettingViewModel from Koin, asks it to load data, and then
 * draws the screen from the view model's state. ScreenContent lays out the rows and turns each tap
 * or switch change into a PersonalSettingContract.Event. ScreenSkeleton wraps that content in the
 * background and title bar, handles system back, and overlays the dialogs. Each dialog is shown
 * only while its boolean flag in State is true, and the dialog callbacks only send events. So
 * opening and closing a dialog depends on the view model changing State in response to those
 * events.
 */
package com.im.yxt.ui.screen.message.personal.setting

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavBackStackEntry
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.CreateGroupBottomDialogContent
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.message.group.saveStateOnBack
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.InputDialog
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.NormalDialog
import unnamed.Painter
import unnamed.YSwitch
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController

@Composable
fun PersonalSettingScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The peer id comes from the personal setting route's argument parser, applied to this back
    // stack entry's arguments bundle, so the route must carry that argument.
    val peerId = RouterConst.MainSite.RoutCompose.personalSettingRoute.args(navBackStackEntry.arguments).peerId
    // The view model is created through Koin with UserIdParamsProvider as its parameters, so it is
    // scoped to this composable's ViewModelStoreOwner rather than created anew on each
    // recomposition.
    val viewModel: PersonalSettingViewModel = koinViewModel(parameters = UserIdParamsProvider)
    // The key is a constant string, so initData runs once each time the screen enters composition
    // and is not relaunched on recomposition.
    LaunchedEffect("PersonalSettingScreen") {
        viewModel.initData(peerId)
    }
    // Passes down the state value read at this point, a callback that forwards each event to
    // setEvent, and the effect flow.
    ScreenSkeleton(navController, viewModel.viewState.value, { viewModel.setEvent(it) }, viewModel.effect)
}

/**
 * Pure layout: every row gets its displayed values from pState, and every interactive row reports
 * back only through onEvent, so no local state is kept here.
 */
@Composable
private fun ScreenContent(pState: PersonalSettingContract.State,onEvent: (PersonalSettingContract.Event) -> Unit,pEffectFlow: Flow<PersonalSettingContract.Effect>?) {

    // Rows use the layer colour while this column uses the background colour, so the 10.dp top
    // padding on the header and record rows shows up as a visible gap between groups.
    Column(modifier = Modifier.fillMaxSize().background(unnamed.Color(AppTheme.colors.color_background_skin())),  horizontalAlignment = Alignment.CenterHorizontally,verticalArrangement = Arrangement.Top) {
        //------- header---------
        Row (modifier = Modifier.padding(top = 10.dp).fillMaxWidth().height(87.dp).background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start ){
            // The avatar and name are stacked in their own column so the name stays centred under
            // the 44.dp image.
            Column(modifier = Modifier.padding(start = 15.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                // A null avatar URL becomes an empty string, and the image falls back to the
                // placeholder that GetAvatarByChatTypeRes returns for the group chat type value;
                // tapping the avatar sends GotoPersonInfoScreen.
                KAsyncCycleImage(imgUrl = pState.friendInfo.avatar?:"", placeholder = GetAvatarByChatTypeRes(ChatType.GROUP.value), modifier = Modifier.padding(top = 8.dp).size(44.dp)
                    .clickableAntiShake{onEvent.invoke(PersonalSettingContract.Event.GotoPersonInfoScreen)}, scale = ContentScale.FillWidth)
                Text(text = pState.friendInfo.displayName, modifier = Modifier.padding(top = 4.dp), color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            // The create-group icon is top-aligned inside the 87.dp header rather than centred;
            // tapping it sends OnShowDialogCreateGroup, and the sheet itself is drawn by
            // ScreenSkeleton while isShowCreateGroupDialog is true.
            Image(Painter(AppTheme.mipmap.icon_personal_setting_create_group_skin()), contentDescription = "add",
                modifier = Modifier.padding(start = 12.dp, top = 12.dp).align(Alignment.Top).size(46.dp)
                    .clickableAntiShake{onEvent.invoke(PersonalSettingContract.Event.OnShowDialogCreateGroup)})
        }

        //------- 查找聊天记录---------
        Row (modifier = Modifier.padding(top = 10.dp).fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{
                // The whole record row is the tap target, not only the arrow, and it sends
                // GotoRecord.
                onEvent.invoke(PersonalSettingContract.Event.GotoRecord)
            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "查找聊天记录", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // A weighted spacer takes all the leftover width, which pushes the trailing arrow,
            // text or switch to the right edge of each row.
            Spacer(modifier = Modifier.weight(1f))
            Image(Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()), contentDescription = "arrow",
                modifier = Modifier.size(14.dp))
        }

        //------- 消息传输方式---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{

            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "消息传输方式", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            // This status text is a fixed string; no State field drives it.
            Text(text = "已启动加密传输", color = Color(0xFF959595), fontSize = 14.sp, modifier = Modifier.padding(end = 5.dp), overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        //------- 消息免打扰---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{

            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "消息免打扰", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            // The switch position comes from pState.isDnd, and the new value is sent as
            // OnCheckedChangeDND, so the shown state follows whatever the view model stores.
            YSwitch(width = 53.dp, height = 23.dp, checked = pState.isDnd, onCheckedChange = {onEvent.invoke(PersonalSettingContract.Event.OnCheckedChangeDND(it))})
        }

        //------- 置顶聊天---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{

            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "置顶聊天", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            // The pin switch works the same way, reading isTop and sending OnCheckedChangeTop with
            // the new value.
            YSwitch(width = 53.dp, height = 23.dp, checked = pState.isTop, onCheckedChange = {onEvent.invoke(PersonalSettingContract.Event.OnCheckedChangeTop(it))})
        }
        // The divider is wrapped in a box with horizontal padding so the line is inset 15.dp from
        // both edges instead of spanning the full width.
        Box (modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart){
            KHorizontalDivider()
        }
        //------- 清空聊天记录---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{
                // This only asks for the confirmation dialog; the clear itself is requested later
                // by OnConfirmClearMessage from ScreenSkeleton.
                onEvent.invoke(PersonalSettingContract.Event.ShowDialogClearMessage)
            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "清空聊天记录", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            Image(Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()), contentDescription = "arrow",
                modifier = Modifier.size(14.dp))
        }
        Box (modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart){
            KHorizontalDivider()
        }

        //------- 备注---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{
                // This opens the alias input dialog through isShowDialogFriendAlias; the new alias
                // arrives later as UpdateAlias.
                onEvent.invoke(PersonalSettingContract.Event.ShowDialogUpdateAlias)
            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "备注", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            Image(Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()), contentDescription = "arrow",
                modifier = Modifier.size(14.dp))
        }
        Box (modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart){
            KHorizontalDivider()
        }

        //------- 拉黑---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{

            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "拉黑", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            // isBlackList drives both this switch and whether the delete-friend button below is
            // shown, so one state change updates both.
            YSwitch(width = 53.dp, height = 23.dp, checked = pState.isBlackList, onCheckedChange = {onEvent.invoke(PersonalSettingContract.Event.OnCheckedChangeBlackList(it))})
        }
        Box (modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart){
            KHorizontalDivider()
        }

        //------- 投诉/举报---------
        Row (modifier = Modifier.fillMaxWidth().height(51.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{
                onEvent.invoke(PersonalSettingContract.Event.GotoReportScreen)
            }, verticalAlignment = Alignment.CenterVertically, ){
            Text(text = "投诉/举报", modifier = Modifier, color = unnamed.Color(AppTheme.colors.color_text_skin()), fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            Image(Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()), contentDescription = "arrow",
                modifier = Modifier.size(14.dp))
        }

        // The delete-friend button is left out entirely while the contact is blacklisted, so
        // DelFriend can then only come from a dialog that is already open.
        if(!pState.isBlackList){
            Box (modifier = Modifier.padding(top = 15.dp).height(47.dp).fillMaxWidth().background(unnamed.Color(AppTheme.colors.color_layer_skin())).padding(horizontal = 15.dp).clickableAntiShake{
                // Tapping anywhere in the 47.dp box sends ShowDelFriend, which leads to the
                // confirmation dialog; deletion happens only on that dialog's confirm.
                onEvent.invoke(PersonalSettingContract.Event.ShowDelFriend)
            }, contentAlignment = Alignment.Center){
                Row (modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically){
                    Text(text = "删除好友",
                        color = unnamed.Color(AppTheme.colors.color_text_error_skin()),
                        fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * The preview builds a State that differs from the defaults only in isBlackList = false, so the
 * delete button is visible; it passes no nav controller and no effect flow.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    // The preview goes through ScreenSkeleton rather than ScreenContent so the title bar and any
    // dialog flags set in State are drawn too.
    ScreenSkeleton(
        pNavController = null,
        pState = PersonalSettingContract.State(isBlackList = false),
        onEvent = {},
        pEffectFlow = null,
    )
}

/**
 * Stacks the page and its dialogs in one box: the dialogs are declared after KBackground, so they
 * draw above the page. Every dialog callback forwards an event instead of hiding the dialog
 * locally.
 */
@Composable
private fun ScreenSkeleton(pNavController: NavHostController?,pState:PersonalSettingContract.State, onEvent:(PersonalSettingContract.Event) -> Unit,pEffectFlow: Flow<PersonalSettingContract.Effect>?) {
    // System back runs saveStateOnBack first, even when the controller is null, and only then
    // pops a non-null controller; swapping them changes which call sees the current back stack.
    BackHandler {
        pNavController.saveStateOnBack()
        pNavController?.popBackStack()
    }
    // TopStart alignment keeps the page anchored at the top-left, and the dialogs draw over it in
    // the order they are declared.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){

        KBackground(color = unnamed.Color(AppTheme.colors.color_layer_skin())) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // AppBarContent is called with the possibly null nav controller, and the function
                // it returns is invoked at once as the top bar content.
                KTitleBarPage(
                    topAppBar = { AppBarContent(pNavController)() },
                    color = unnamed.Color(AppTheme.colors.color_layer_skin()),
                    content = {
                        ScreenContent(pState, onEvent, pEffectFlow)
                    },
                )
            }
        }

        // Cancel and outside dismiss both send OnDismissDialogAddToBlackList, and only confirm
        // sends OnConfirmAddToBlackList, so backing out leaves the blacklist as it was.
        if(pState.isShowBlockListTipDialog){
            NormalDialog(content = "拉黑后将不会收到对方的消息，可在“设置”—“黑名单”查看人员名单",
                title = "黑名单",
                
                onCancel = {
                onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogAddToBlackList)
            },
                onDismiss = {
                    onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogAddToBlackList)
                },
                onConfirm = {
                    onEvent.invoke(PersonalSettingContract.Event.OnConfirmAddToBlackList)
                },)

        }

        // This uses the same three-callback pattern as the blacklist dialog: cancel and dismiss
        // share one event, and only confirm sends OnConfirmClearMessage.
        if(pState.isShowClearMessageDialog){
            NormalDialog(content = "是否确认清空好友聊天记录？",
                title = "温馨提示",
                
                onCancel = {
                    onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogClearMessage)
                },
                onDismiss = {
                    onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogClearMessage)
                },
                onConfirm = {
                    onEvent.invoke(PersonalSettingContract.Event.OnConfirmClearMessage)
                },)

        }

        // maxLength 11 limits the input to the same length the hint states, and confirm passes the
        // entered text unchanged in UpdateAlias.
        if(pState.isShowDialogFriendAlias){
            // Cancel and dismiss both send OnDismissDialogUpdateAlias; confirm sends only
            // UpdateAlias, so clearing the flag after a successful update is up to the view model.
            InputDialog(
                hint = "备注昵称不超过11个字",
                title = "修改备注",
                
                maxLength = 11,
                onConfirm = { onEvent.invoke(PersonalSettingContract.Event.UpdateAlias(it)) },
                onCancel = { onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogUpdateAlias) },
                onDismiss = { onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogUpdateAlias) },
            )
        }

        // Confirm sends DelFriend and no dismiss event, so hiding this dialog after deletion is
        // left to the view model; cancel and dismiss both send OnDismissFriendDelDialog.
        if(pState.isShowFriendDelDialog){
            NormalDialog(
                content = "删除后将清空与该联系人聊天记录",
                title = "删除好友",
                
                onCancel = {
                    onEvent.invoke(PersonalSettingContract.Event.OnDismissFriendDelDialog)
                },
                onDismiss = {
                    onEvent.invoke(PersonalSettingContract.Event.OnDismissFriendDelDialog)
                },
                onConfirm = {
                    onEvent.invoke(PersonalSettingContract.Event.DelFriend)
                },)

        }

        // The cancel callback does nothing, so isShowCreateGroupDialog is cleared by close, the
        // content callbacks or confirm, which all send the same dismiss event.
        if(pState.isShowCreateGroupDialog){
            // CreateGroupBottomDialogContent gets a dismiss callback first and the action built by
            // ConfirmCreateGroupAction from the same onEvent second, so group creation is reported
            // through the same event sink as every other action here.
            NormalBottomDialog(
                cancelable = true,
                content ={
                    CreateGroupBottomDialogContent(
                        { onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogCreateGroup) },
                        ConfirmCreateGroupAction(onEvent),
                    )
                } ,
                
                confirmText = "",
                
                onCancel = {  },
                onDismiss = {onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogCreateGroup)},
                onConfirm = {onEvent.invoke(PersonalSettingContract.Event.OnDismissDialogCreateGroup)},
            )
        }

    }

}
