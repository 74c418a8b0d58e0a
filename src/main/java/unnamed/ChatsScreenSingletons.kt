package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme

// Placeholder text for the group name input.
internal val placeholderNameLambda: @Composable () -> Unit = {
    Text(
        text = "请输入群组名称",
        modifier = Modifier,
        color = colorResourceSafe(AppTheme.colors.color_text_placeholder_skin()),
        fontSize = 14.sp,
        lineHeight = 19.6.sp
    )
}

// Placeholder text for the group introduction input, shifted up by 3dp.
internal val introLambda: @Composable () -> Unit = {
    Text(
        text = "请输入群组简介",
        modifier = Modifier.offset(y = -3.dp),
        color = colorResourceSafe(AppTheme.colors.color_text_placeholder_skin()),
        fontSize = 14.sp,
        lineHeight = 19.6.sp
    )
}
