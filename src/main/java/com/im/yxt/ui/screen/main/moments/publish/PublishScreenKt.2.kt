package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.DictDataBean
import com.im.yxt.compose.AppTheme
import unnamed.CollectionUtils2
import unnamed.ClipBackgroundModifiers
import unnamed.ExtractorFactory
import unnamed.MediaComponentFactory
import unnamed.ResourceExtensions
import unnamed.TypedDispatcher
import unnamed.clickableAntiShake

// Bottom sheet for picking the number of people in a topic group; options above `count` are disabled.
@Composable
private fun ContractCanSettingPersonNumContent(
    list: List<DictDataBean>,
    count: Int = 0,
    selectedNum: Int = -1,
    onClose: () -> Unit,
    onSelected: (Int) -> Unit
) {
    // The selection is a position in `list`, not a person count. It resets whenever `selectedNum`
    // changes, and a negative `selectedNum` falls back to position 0.
    val state = remember(selectedNum) { mutableStateOf(if (selectedNum >= 0) selectedNum else 0) }
    // This caps the sheet at 70% of screen height. An 800dp screen gives 560dp, and the modifier
    // below adds another 20dp.
    val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp
    val contentHorizontalPadding = 20f // 左右距离
    val itemSpacing = 12f

    // Clip comes before background so the rounded top corners show. Inner padding comes after
    // background so the padded area is painted. The IME and navigation-bar insets stay outside the
    // painted sheet.
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = maxHeight + contentHorizontalPadding.dp)
            .imePadding()
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = contentHorizontalPadding.dp, topEnd = contentHorizontalPadding.dp))
            .background(color = ClipBackgroundModifiers.backgroundColor(AppTheme))
            .padding(
                start = contentHorizontalPadding.dp,
                top = itemSpacing.dp,
                end = contentHorizontalPadding.dp,
                bottom = 10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = "话题人数",
                color = MediaComponentFactory.primaryTextColor(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Image(
                painter = ResourceExtensions.Painter(AppTheme.mipmap.icon_contract_bottom_dialog_close_skin()),
                contentDescription = "all read",
                modifier = Modifier.align(Alignment.CenterEnd).size(18.dp)
                    .clickableAntiShake {
                        onClose()
                    }
            )
        }
        Spacer(modifier = Modifier.height(13.dp))
        Text(text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(4293896002),
                    fontSize = 14.sp
                )
            ) {
                append("话题圈子发布后，人满则自动组成群聊，")
            }
            withStyle(
                style = SpanStyle(
                    color = MediaComponentFactory.primaryTextColor(AppTheme),
                    fontSize = 14.sp
                )
            ) {
                append("不满则无法组成群聊")
            }
        })
        // This reuses the horizontal padding value (20) as the vertical gap.
        ExtractorFactory.spacerHeight(contentHorizontalPadding)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Options are laid out three per row
            CollectionUtils2.chunkRows(list).forEachIndexed { chunkIndex, chunk ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp)
                ) {
                    chunk.forEachIndexed { index, item ->
                        val globalIndex = chunkIndex * 3 + index;
                        // An option is enabled only when `count` is at least its numeric value.
                        // With `count` 5, an option valued 8 is disabled.
                        val enability = count >= item.valueToInt();
                        PersonNumOption(
                            item.label,
                            state.value == globalIndex,
                            enability,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                if (enability) {
                                    state.value = globalIndex;
                                }
                            },
                        )
                    }
                    // This pads a short last row with weighted spacers so its items keep the same
                    // width as full rows. A last row of one item gets two spacers. A full row gets
                    // none.
                    repeat(3 - chunk.size) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        Box(
            modifier = ClipBackgroundModifiers.roundedBackground(
                8,
                Modifier.fillMaxWidth().padding(top = 27.dp).height(48.dp), ResourceExtensions.Color(AppTheme.colors.color_6d76fc())
            ).clickableAntiShake {
                // This reports the grid position, not the option's value. The caller must map it
                // back through `list`.
                onSelected(state.value)
            },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                color = TypedDispatcher.getInverseTextColor(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
