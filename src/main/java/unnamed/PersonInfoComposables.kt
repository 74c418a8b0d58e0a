/*
 * Holds shared composable lambdas for a personal-info screen, kept as object properties so every
 * caller reuses the same instances.
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.message.personal.info.ApplyCreateAddFriend

object PersonInfoComposables {
    val emptyContentLambda: @Composable () -> Unit = {

    }
    /**
     * Back pops the navigation stack only when a controller exists; otherwise it does nothing.
     */
    val navTitleLambda: @Composable () -> Unit = {
        KNavTitleCustomAppBar(
            title = "",
            onBack = {
                NavHolder.getNavController()?.popBackStack()
            },
            rightContent = emptyContentLambda
        )
    }
    /**
     * The hint states the 0 to 50 character limit and is drawn 3dp higher.
     */
    val placeholderTextLambda: @Composable () -> Unit = {
        Text(
            text = "内容介于0～50字内，请输入",
            color = colorResourceSafe(AppTheme.colors.color_text_placeholder_skin()),
            fontSize = 14.sp,
            lineHeight = 19.6.sp,
            modifier = Modifier.offset(y = (-3).dp)
        )
    }

    /**
     * Both arguments are empty lambdas, so no action runs from here.
     */
    val addFriendLambda: @Composable () -> Unit = {
        ApplyCreateAddFriend({} , {})
    }
}
