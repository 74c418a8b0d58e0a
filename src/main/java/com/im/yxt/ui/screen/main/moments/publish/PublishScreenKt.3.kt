package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.compose.AppTheme

// A tappable row: icon, label, flexible gap, optional hint icon, value and a trailing arrow.
@Composable
private fun InfoRow(
        state: PublishContract.State,
        painter: Painter,
        label: String,
        value: String,
        color: Color,
        onClick: () -> Unit,
) {
        Row(
                modifier =
                        Modifier.fillMaxWidth()
                                .height(45.dp)
                                .clickableAntiShake(
                                        onClick = { onClick() },
                                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
                Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                                .padding(start = 2.dp)
                                .size(18.dp),
                )
                Text(
                        text = "  $label",
                        color = primaryTextColor(AppTheme),
                        fontSize = 15.sp,
                        modifier = Modifier.padding(  start = 6.dp ),
                )

                // The weighted spacer takes all the free width, so the hint, value and arrow stay
                // right-aligned whatever the label length.
                Spacer(modifier = Modifier.weight(1f))

                // Hint icon when the topic's user count exceeds the current points
                if ( "话题人数"==label && state.userCount>state.currentPoints ) {
                        Image(
                                painter = AppTheme.mipmap.icon_contract_explain_skin().Painter(),
                                contentDescription = "",
                                modifier = Modifier
                                        .padding( end = 2.dp)
                                        .size(12.dp),
                        )
                }

                Text(
                        text = value,
                        color = color,
                        fontSize = 14.sp,
                )
                Image(
                        painter = iconArrowRightPainter(AppTheme),
                        contentDescription = "",
                        modifier = Modifier
                                .padding( horizontal = 8.dp )
                                .size(14.dp),
                )
        }
}

@Composable
private fun MediaGrid(
        state: PublishContract.State,
        onEvent: (PublishContract.Event) -> Unit
) {
        // This is both the grid's minimum height and, as a raw dp number (100f), the size passed
        // to each cell.
        val itemSize = 100.dp
        // Copy the list so that appending the placeholder never changes state.mediaList itself.
        val list = state.mediaList.toMutableList()
        // At most nine media cells are shown, and the placeholder is appended only while there is
        // room for another item, so a full grid has no extra cell.
        if (list.size < 9) {
                list.add(ContentBean.Image("", "")) // 占位
        }
        // The height cap fits three full rows. For example, 3 × 100 dp cells + 2 × 8 dp gaps + 2 ×
        // 8 dp inner padding = 332 dp, which is under 350 dp. Cells beyond that scroll inside the
        // grid.
        LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .heightIn(min = itemSize, max = 350.dp)
                .background( AppTheme.colors.common_basic_white().Color(), RoundedCornerShape(4.dp))
                .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
                itemsIndexed( list ) { index, item ->
                        if (index == list.size - 1) {
                                showMediaGridItem(item, itemSize.value,
                                        {}, {}
                                )
                        } else {
                                showMediaGridItem(
                                        item, itemSize.value,
                                        {
                                                // The grid's index is passed unchanged as the media
                                                // index. This holds because the placeholder only
                                                // ever sits after the real items.
                                                onEvent(
                                                        PublishContract.Event.Action.RemoveMedia(
                                                                index
                                                        )
                                                )
                                        },
                                        {
                                        }
                                )
                        }
                }
        }
}
