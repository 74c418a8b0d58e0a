/*
 * Renders a status placeholder inside a lazy list item: an optional 180 dp image hung from a top
 * guideline, with either a plain caption or a retry button below it. Content reads the constructor
 * values on every composition. Whether the caption or the button appears depends on showButton and
 * message together.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.im.yxt.compose.AppTheme

/**
 * 状态展示项 ，显示图片、文案及按钮
 * @property spacing Float 图片顶部参考线位置
 * @property imageRes Int 图片资源，为 0 时不显示
 * @property onRetry Function0<Unit>? 按钮点击事件
 * @property message String? 展示文案，如果为空，则不显示
 * @property showButton Boolean 是否显示按钮
 */
class StatusItem(
    private val spacing: Float,
    private val imageRes: Int,
    private val onRetry: (() -> Unit)?,
    private val message: String?,
    private val showButton: Boolean,
) {

    @Composable
    fun LazyItemScope.Content() {
        val modifier = Modifier.fillMaxSize()
        return ConstraintLayout(modifier) {
            val (imageRef, textRef, buttonRef) = createRefs()
            // The Float overload places the guideline at that fraction of the layout height, so
            // 0.3f puts the image top 30% of the way down.
            val imageTop = createGuidelineFromTop(spacing)
            if (imageRes != 0) {
                // The message doubles as the image's content description for accessibility.
                Image(painterResource(imageRes), message, Modifier.constrainAs(imageRef) {
                    top.linkTo(imageTop)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.size(180.dp))
            }

            // The button uses message as its label, so showButton=true with a null or empty
            // message still falls into this branch. For example, showButton=true and message=""
            // shows neither a caption nor a button.
            if (!showButton || message.isNullOrEmpty()) {
                // 无按钮
                if (!message.isNullOrEmpty()) {
                    Text(
                        message,
                        Modifier.constrainAs(textRef) {
                            top.linkTo(imageRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        fontSize = 14.sp,
                        color = Color(AppTheme.colors.color_text_disabled_skin())
                    )
                }
            } else {
                // 显示按钮
                Button({
                    // With a null onRetry the button still renders and stays enabled, but a click
                    // does nothing.
                    onRetry?.invoke()
                }, Modifier
                    .padding(top = 16.dp)
                    .widthIn(min = 140.dp)
                    .constrainAs(buttonRef) {
                        // Linked to the image bottom like the caption. The 16 dp top padding
                        // earlier in the chain adds the gap between them.
                        top.linkTo(imageRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }, shape = RoundedCornerShape(8.dp), colors = ButtonColors(
                    containerColor = colorResourceSafe(AppTheme.colors.common_gradient_01_skin()),
                    contentColor = colorResourceSafe(AppTheme.colors.common_gradient_01_skin()),
                    disabledContentColor = colorResourceSafe(AppTheme.colors.common_gradient_01_alpha_50()),
                    disabledContainerColor = colorResourceSafe(AppTheme.colors.common_gradient_01_alpha_50())
                ), contentPadding = PaddingValues(horizontal = 10.dp)) {
                    // The message is non-empty here, because this branch is reached only when
                    // showButton is true and message has text.
                    Text(message, fontSize = 14.sp, color = Color(AppTheme.colors.common_basic_white()))
                }
            }
        }
    }

}
