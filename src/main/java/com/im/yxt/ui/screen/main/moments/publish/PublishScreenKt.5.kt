package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import unnamed.clickableAntiShake
import unnamed.roundCorner
import unnamed.roundedBackground

@Composable
private fun PersonNumOption(
    mainText: String,
    isSelect: Boolean,
    isPersonOption: Boolean,
    modifier: Modifier = Modifier,
    setResult: () -> Unit,
) {
    // An empty label still fills the slot with the caller's modifier, keeping the row's spacing,
    // and it cannot be tapped.
    if (mainText.isEmpty()) {
        Spacer(modifier)
        return
    }

    // A non-person option is never highlighted, even when isSelect is true.
    val bgColor = if (!isPersonOption) {
        unnamed.Color(AppTheme.getColors().color_background_secondary50_skin())
    } else if (isSelect) {
        Color(0xFFCBCFFF)
    } else {
        unnamed.Color(AppTheme.getColors().color_background_secondary50_skin())
    }
    // Rounding comes before the background, so the fill is clipped to the corners. Non-person
    // options cannot be tapped.
    val finalModifier = modifier
        .height(48.dp)
        .roundCorner(8)
        .background(bgColor)
        .clickableAntiShake(enable = isPersonOption, onClick = setResult)
    // Non-person options use the disabled text colour, but their font weight still follows
    // isSelect.
    val contentColor = if (!isPersonOption) {
        unnamed.Color(AppTheme.getColors().color_text_disabled_skin())
    } else {
        if (isSelect) {
            Color(0xFF6B77FF)
        } else {
            unnamed.Color(AppTheme.getColors().color_text_skin())
        }
    }
    // Selected option gets a tinted background and medium-weight text
    Box(modifier = finalModifier, contentAlignment = Alignment.Center) {
        Text(
            text = mainText,
            fontSize = 16.sp,
            color = contentColor,
            fontWeight = if (isSelect) FontWeight.Medium else FontWeight.Normal,
        )
    }
}

@Composable
private fun PublishButton(state: PublishContract.State, onEvent: (PublishContract.Event) -> Unit) {
    // 发布按钮
    val bgColor = if (state.canPublish) {
        unnamed.Color(AppTheme.getColors().color_text_primary_skin())
    } else {
        unnamed.Color(AppTheme.getColors().color_layer_disable_skin())
    }
    val finalModifier = roundedBackground(
        24,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .height(48.dp),
        bgColor,
    )
    // Taps are ignored while a publish is in flight, so it cannot be sent twice, but the colour
    // follows only canPublish, so the button still looks active meanwhile.
    val isEnable = state.canPublish && !state.isPublishing
    Box(modifier = finalModifier.clickableAntiShake(enable = isEnable, onClick = {
        onEvent(PublishContract.Event.OnPublishClick)
    }), contentAlignment = Alignment.Center) {
        Text(
            text = "确定",
            color = AppTheme.getColors().coLor_text_white,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
