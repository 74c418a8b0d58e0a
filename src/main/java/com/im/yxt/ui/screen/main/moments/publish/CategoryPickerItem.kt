/*
 * Renders one topic chip for the publish screen's category picker: the topic at the given index of
 * state.topicList becomes a rounded box whose background and text colours follow its selected
 * flag, and a click sends OnCategoryClick with that topic through onEvent.
 */
package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.common.network.entity.TopicBean
import com.im.yxt.compose.AppTheme

class CategoryPickerItem(
    private val onEvent: (PublishContract.Event) -> Unit,
    private val state: PublishContract.State,
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // The cast throws if the element at index is not a TopicBean, and index must lie within
        // topicList.
        val item = (state.topicList[index] as TopicBean)
        val selected = item.selected.likeFalse()
        // Padding comes after clip, background and the click modifier, so the coloured, clickable
        // area includes the 18 by 8 dp inset around the text.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(3.dp))
                .background(color = if (selected) AppTheme.colors.color_6d76fc().Color() else AppTheme.colors.color_background_secondary50_skin().Color())
                .clickableAntiShake { onEvent(PublishContract.Event.OnCategoryClick(item)) }
                .padding(horizontal = 18.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ){
            Text(
                text = item.content.orEmpty(),
                color = if (selected) AppTheme.colors.color_text_inverse_skin().Color() else AppTheme.colors.color_text_skin().Color(),
                fontSize = 14.sp,
            )
        }
    }
}
