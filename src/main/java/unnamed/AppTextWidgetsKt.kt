/*
 * Defines single-purpose Compose text composables, each wrapping material3 Text with a fixed font
 * size, weight and alignment and with default colors drawn from AppTheme, plus a preview that lays
 * them out together. The caller's Modifier goes at the front of each chain, so size and placement
 * come from the call site while the styling stays fixed in the function. All but KPageTailText pin
 * maxLines and minLines to 1, so long text is cut to one line instead of wrapping. In the preview,
 * the two dialog button texts form a bottom action row split by a divider.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme

/**
 * @param [fontSize] KDS_Pt16
 */
@Composable
fun KDialogClickItemText(
    modifier: Modifier = Modifier, text: String,
    weight: FontWeight = FontWeight.W400,
    align: TextAlign = TextAlign.Center,
    fontSize: TextUnit = 16.sp,
    enabled: Boolean = true,
    enabledColor: Color = AppTheme.themeTextColor(),
    disabledColor: Color = colorResourceSafe(AppTheme.colors.color_text_disabled_skin())
    ) {
    // The color is chosen from enabled, but no click handling is attached here, so enabled only
    // changes the color. lineHeight equals fontSize, so with the default 16.sp each line box is
    // 16.sp tall with no extra leading, and one line is both the minimum and the maximum.
    Text(
        text = text, modifier = modifier,
        color = if (enabled) { enabledColor } else { disabledColor },
        fontSize = fontSize,
        fontWeight = weight,
        textAlign = align,
        lineHeight = fontSize,
        maxLines = 1,
        minLines = 1
    )

}

/**
 * Renders a centered, tappable 18.sp label for a dialog's negative action; its click handler is
 * always active, unlike KDialogPositiveButtonText.
 */
@Composable
fun KDialogNegativeButtonText(
    modifier: Modifier = Modifier, color: Color? = null,
    text: String,
    weight: FontWeight = FontWeight.W400,
    onClick: () -> Unit
) {
    // A null color falls back to the theme text color, so callers pass a Color only to override
    // it.
    val textColor = color ?: AppTheme.themeTextColor()
    // The caller's modifier comes first, and wrapContentSize centers the text inside whatever size
    // it sets. Because clickable comes after that, it covers only the text's own measured bounds,
    // so a 49dp-tall cell, as in the preview, responds only where the text is drawn.
    Text(
        text = text, modifier = modifier
            .wrapContentSize(Alignment.Center)
            .clickable { onClick() },
        color = textColor, fontSize = 18.sp,
        fontWeight = weight,
        textAlign = TextAlign.Center,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * Renders the dialog's positive action at 18.sp; no fontWeight is passed, so the weight comes from
 * the current text style.
 */
@Composable
fun KDialogPositiveButtonText(
    modifier: Modifier = Modifier,
    text: String, enabled: Boolean = true,
    onClick: () -> Unit
) {
    // enabled selects the color and whether the click handler is active, so onClick does not
    // run when enabled is false.
    Text(
        text = text, modifier = modifier
            .wrapContentSize(Alignment.Center)
            .clickable(enabled = enabled) { onClick() },
        color = if (enabled) {
            // Enabled uses the primary text color resource. As in KDialogNegativeButtonText,
            // clickable follows wrapContentSize, so only the text's own bounds take clicks.
            colorResourceSafe(AppTheme.colors.color_text_primary_skin())
        } else {
            // This is the same disabled color resource used by KDialogClickItemText's default and
            // by KNormalItemDisabledText.
            colorResourceSafe(AppTheme.colors.color_text_disabled_skin())
        },
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * 页面头部二级标题
 * @param [KDS_Pt16]
 */
@Composable
fun KHead1(text: String, modifier: Modifier = Modifier, align: TextAlign = TextAlign.Start) {
    // Bold 16.sp title in the theme text color; align defaults to Start and can be changed by the
    // caller.
    Text(
        text = text, modifier = modifier,
        color = AppTheme.themeTextColor(),
        fontSize = 16.sp, fontWeight = FontWeight.Bold,
        textAlign = align,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * 禁用状态 Item 辅助 Text
 * @param [KDS_Pt12]
 */
@Composable
fun KNormalItemDisabledText(modifier: Modifier = Modifier,
                            text: String, align: TextAlign = TextAlign.End
) {
    // Fixed at 12.sp in the disabled text color; align defaults to End, so the text sits at the
    // right edge when it is given extra width, as with weight(1f) in the preview row.
    Text( text = text, modifier = modifier,
        color = colorResourceSafe(AppTheme.colors.color_text_disabled_skin()),
        fontSize = 12.sp,
        textAlign = align,
        maxLines = 1,
        minLines = 1
    )
}
/**
 * 默认状态 Item 辅助 PlaceHolder Text
 * @param [KDS_Pt14]
 */
@Composable
fun KNormalItemPlaceHolderText(modifier: Modifier = Modifier,
                               text: String, align: TextAlign = TextAlign.End
) {
    // Same layout as KNormalItemDisabledText, but at 14.sp with the placeholder color.
    Text( text = text, modifier = modifier,
        color = colorResourceSafe(AppTheme.colors.color_text_placeholder_skin()),
        fontSize = 14.sp,
        textAlign = align,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * Item 辅助次要 Text
 * @param [KDS_Pt14]
 */
@Composable
fun KNormalItemSubtleText(modifier: Modifier = Modifier,
                               text: String
) {
    // Unlike the two helper texts above, the alignment is fixed to End and there is no parameter
    // to change it.
    Text( text = text, modifier = modifier,
        color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
        fontSize = 14.sp,
        textAlign = TextAlign.End,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * 默认状态 Item ITEM TITLE Text
 * @param [KDS_Pt14]
 */
@Composable
fun KNormalItemTitle(modifier: Modifier = Modifier,text: String) {
    // A 14.sp W400 start-aligned title with no alignment parameter; in the preview rows it sizes
    // to its content, so the text beside it takes the remaining width.
    Text(text = text, modifier = modifier,
        color = AppTheme.themeTextColor(),
        fontSize = 14.sp, fontWeight = FontWeight.W400,
        textAlign = TextAlign.Start,
        maxLines = 1,
        minLines = 1
        )
}

/**
 * 默认状态 Item TITLE Text
 * @param [KDS_Pt24]
 */
@Composable
fun KNormalItemTitleY7(modifier: Modifier = Modifier,text: String) {
    // Identical to KNormalItemTitle except for the 24.sp font size.
    Text(text = text, modifier = modifier,
        color = AppTheme.themeTextColor(),
        fontSize = 24.sp, fontWeight = FontWeight.W400,
        textAlign = TextAlign.Start,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * 默认状态 Item 辅助 Text
 * @param [KDS_Pt18]
 */
@Composable
fun KNormalItemValueText(modifier: Modifier = Modifier,text: String, align: TextAlign = TextAlign.Start, unit: TextUnit? = null) {
    // A null unit falls back to 18.sp, so passing a TextUnit overrides only the size. For example,
    // unit = 20.sp draws at 20.sp and leaves the color and the one-line limit unchanged.
    Text(text = text, modifier = modifier,
        color = AppTheme.themeTextColor(),
        fontSize = unit ?: 18.sp,
        textAlign = align,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * 页面右顶部侧文本按钮
 * @param [KDS_Pt18]
 */
@Composable
fun KPageActionTitle(text: String, modifier: Modifier = Modifier, unit: TextUnit? = null, colorRes: Int = AppTheme.colors.color_text_subtle_skin()) {
    // colorRes is a resource id resolved here through colorResourceSafe, not a Color. Its default
    // is read from AppTheme.colors on each call that omits it, and a null unit again means 18.sp.
    Text(text = text, modifier = modifier,
        color = colorResourceSafe(colorRes),
        fontSize = unit ?: 18.sp,
        textAlign = TextAlign.End,
        maxLines = 1,
        minLines = 1
    )
}

/**
 * 页面内容底部小文案
 * @param [KDS_Pt14]
 */
@Composable
fun KPageTailText(modifier: Modifier = Modifier,text: String) {
    // No maxLines or minLines are set, so unlike the other texts here it can wrap onto several
    // lines when its content is wider than the space it is given.
    Text(text = text, modifier = modifier,
        color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * 页面头部标题
 * @param [KDS_Pt18]
 */
@Composable
fun KPageTitle(text: String,modifier: Modifier = Modifier) {
    // SemiBold 18.sp title; the centering is fixed, with no alignment parameter.
    Text(text = text, modifier = modifier,
        color = AppTheme.themeTextColor(),
        fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        maxLines = 1,
        minLines = 1
    )
}


/**
 * 页面内容二级标题下方辅助描述
 * @param [KDS_Pt12]
 */
@Composable
fun KRegionSecondText(modifier: Modifier = Modifier,text: String) {
    // A 12.sp start-aligned text in the same subtle color as KNormalItemSubtleText and
    // KPageTailText.
    Text(text = text, modifier = modifier,
        color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
        fontSize = 12.sp,
        textAlign = TextAlign.Start,
        maxLines = 1,
        minLines = 1
    )
}


/**
 * Preview that stacks sample usages of the text styles with placeholder strings, inside the themed
 * secondary background.
 */
@Preview
@Composable
fun KRTextPreview() {
    
    // background comes before padding, so the 12dp padding area is painted too. spacedBy puts 20dp
    // between adjacent children, with none before the first or after the last.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(colorResourceSafe(AppTheme.colors.color_background_secondary100_skin()))
        .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        KPageTitle(text = " 页面顶部标题", modifier = Modifier
            .fillMaxWidth()
            .height(54.dp))

        KPageActionTitle(text = "页面右顶部侧文本按钮", modifier =  Modifier
            .fillMaxWidth()
            .height(54.dp))

        KHead1(text = "页面内容二级标题", modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize().padding(12.dp))

        KRegionSecondText(text = "二级标题下方内容描述", modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize())

        KPageTailText(text = "页面底部文案：联系客服...", modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize().padding(24.dp))

        // The title wraps its content, and the helper text gets weight(1f), so it fills the rest
        // of the row and its End alignment pushes it to the right edge. The padding is appended to
        // the Modifier returned by ClipBackgroundModifiers.roundedBackground.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
            modifier = ClipBackgroundModifiers.roundedBackground(12f,Modifier
                .fillMaxWidth()
                .wrapContentSize(),Color.White).padding(12.dp)) {
            KNormalItemTitle(modifier = Modifier.wrapContentSize(), text = "添加桌面客服")
            KNormalItemDisabledText(modifier = Modifier
                .wrapContentHeight()
                .weight(1f), text = "一对一在线解答")
        }

        // Same layout as the row above, with the placeholder text as the right-hand value.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
            modifier = ClipBackgroundModifiers.roundedBackground(12f,Modifier
                .fillMaxWidth()
                .wrapContentSize(),Color.White).padding(12.dp)) {
            KNormalItemTitle(modifier = Modifier.wrapContentSize(), text = "登录IP")
            KNormalItemPlaceHolderText(modifier = Modifier
                .wrapContentHeight()
                .weight(1f), text = "255.255.255.255")
        }

        // This Column stacks the title above the value, and fillMaxWidth on the value makes its
        // Start alignment apply across the full width.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = ClipBackgroundModifiers.roundedBackground(12f,Modifier
                .fillMaxWidth()
                .wrapContentSize(),Color.White).padding(12.dp)) {
            KNormalItemTitle(modifier = Modifier.wrapContentSize(), text = "用户名")
            KNormalItemValueText(modifier = Modifier.wrapContentHeight().fillMaxWidth(), text = "sampleUser01")
        }


        // background comes before padding, so white fills all 54dp, while the text gets 54 − 2 ×
        // 16 = 22dp of height.
        KDialogClickItemText(modifier = Modifier.fillMaxWidth().height(54.dp).background(Color.White).padding(16.dp), text = "相册")

        // Only the bottom corners are rounded, at 12dp. The two buttons split the width left after
        // the 1dp divider equally, so 301dp of row width gives 150dp each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(49.dp)
                .background(
                    color = colorResourceSafe(AppTheme.colors.color_layer()),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp
                    ),
                ),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // CancelClickHandler is passed as the function value itself; its invoke does nothing,
            // so tapping has no effect here.
            KDialogNegativeButtonText(text = "取消", modifier = Modifier
                .height(49.dp)
                .weight(1f), onClick = CancelClickHandler)

            // The divider's width is fixed, so the weights split only the space that remains.
            KVerticalDivider(Modifier
                .height(49.dp)
                .width(1.dp))

            // This uses the default enabled = true, so the label shows the primary color and
            // accepts clicks.
            KDialogPositiveButtonText(text = "确定", modifier = Modifier
                .height(49.dp)
                .weight(1f), onClick = ConfirmClickHandler)
        }
    }
}
