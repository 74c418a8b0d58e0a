package com.im.yxt.ui.screen.main.friend

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.MainNavigator

import kotlinx.coroutines.flow.Flow

import unnamed.Color
import unnamed.primaryTextColor
import unnamed.Painter
import unnamed.clickableAntiShake

@Composable
fun FixedFriendList(
    state: FriendContract.State,
    event: (FriendContract.Event) -> Unit,
    effect: Flow<FriendContract.Effect>?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //新朋友
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { event(FriendContract.Event.NewFriendClickEvent) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(contentAlignment = Alignment.TopStart){
                Image(painter = Painter(AppTheme.mipmap.icon_friend_friend_skin()),
                    contentDescription ="new friend",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(45.dp))
                if(state.applyNotReadCount > 0) {
                    RedPoint(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 32.dp)
                            .size(18.dp)
                            .background(
                                color = Color(AppTheme.colors.error_400_skin()),
                                shape = CircleShape
                            ),
                        state.applyNotReadCount
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "新朋友",
                 color = primaryTextColor(AppTheme),
                 fontSize = 16.sp,
                 maxLines = 1)
        }

        //群聊
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { event(FriendContract.Event.GroupClickEvent) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(painter = Painter(AppTheme.mipmap.icon_friend_group_skin()),
                contentDescription ="new friend",
                modifier = Modifier.size(45.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "群聊",
                 color = primaryTextColor(AppTheme),
                 fontSize = 16.sp,
                 maxLines = 1)
        }

        //系统消息
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { MainNavigator.gotoSysScreen() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(painter = Painter(AppTheme.mipmap.icon_chat_sys_skin()),
                contentDescription ="new friend",
                modifier = Modifier.size(45.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "系统消息",
                 color = primaryTextColor(AppTheme),
                 fontSize = 16.sp,
                 maxLines = 1)
        }

        //文件助手
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(start = 14.dp, end = 20.dp)
                .clickableAntiShake { event(FriendContract.Event.HelperClickEvent) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(painter = Painter(AppTheme.mipmap.icon_chat_helper_skin()),
                contentDescription ="new friend",
                modifier = Modifier.size(45.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "文件助手",
                 color = primaryTextColor(AppTheme),
                 fontSize = 16.sp,
                 maxLines = 1)
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview(){
    FixedFriendList(FriendContract.State(searchKeyWords = ""), {},null)
}
