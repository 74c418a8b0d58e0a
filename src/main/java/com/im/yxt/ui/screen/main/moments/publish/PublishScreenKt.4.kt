package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.size.Size
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.compose.AppTheme
import unnamed.KAsyncImage
import unnamed.Painter
import unnamed.clickableAntiShake
import unnamed.clipCorners
import unnamed.drawablePainter
import unnamed.toPx

// Draws one media grid item: an image with a remove button, a video file with its cover,
// or an add tile (also used for an image without any url).
@Composable
private fun MediaGridItem(
    bean: ContentBean,
    size: Dp = 100.dp,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    when (bean) {
        is ContentBean.Image -> {
            val originUrl = bean.originUrl
            val thumbUrl = bean.thumbUrl
            // An image bean with neither an origin nor a thumb url counts as an empty slot, so it
            // shows the add icon and clicking it calls onAddClick, not onRemoveClick.
            if (originUrl.isNullOrEmpty() && thumbUrl.isNullOrEmpty()) {
                Image(
                    painter = AppTheme.mipmap.icon_contract_image_click_up_skin().Painter(),
                    contentDescription = "add",
                    modifier = Modifier
                        .size(size)
                        .clickableAntiShake {
                            onAddClick()
                        },
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier.size(size),
                    contentAlignment = Alignment.TopStart
                ) {
                    KAsyncImage(
                        modifier = Modifier.size(size),
                        maxSize = Size(size.toPx().toInt(), size.toPx().toInt()),
                        imageUrl = bean.originUrl.orEmpty().ifEmpty { bean.thumbUrl.orEmpty() },
                        placeHolderPainter = AppTheme.mipmap.icon_img_holder_pure().drawablePainter(),
                        contentScale = ContentScale.Crop,
                    )

                    // Declared after the image so it draws on top; align(TopEnd) overrides the
                    // box's TopStart alignment.
                    Image(
                        painter = AppTheme.mipmap.icon_mine_feedback_close_skin().Painter(),
                        contentDescription = "remove",
                        modifier = Modifier
                            .padding(top = 2.dp, end = 10.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickableAntiShake {
                                onRemoveClick()
                            }
                    )
                }
            }
        }

        is ContentBean.File -> {
            Box(
                modifier = Modifier.size(size)
                    .clipCorners(6.dp)
                    .background(AppTheme.backgroundSecondaryColor),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(6.dp)
                ) {
                    KAsyncImage(
                        modifier = Modifier.size(size),
                        maxSize = Size(size.toPx().toInt(), size.toPx().toInt()),
                        imageUrl = bean.coverPath.orEmpty().ifEmpty { bean.fileUrl.orEmpty() },
                        placeHolderPainter = AppTheme.mipmap.icon_img_holder_pure().drawablePainter(),
                        contentScale = ContentScale.FillBounds,
                    )
                    //视频素材封面
                    Image(
                        painter = AppTheme.mipmap.up_video_skin().Painter(),
                        contentDescription = "video",
                        modifier = Modifier.size(32.dp)
                    )
                }
                // Declared after the cover box so the remove button stays above the video icon.
                Image(
                    painter = AppTheme.mipmap.icon_mine_feedback_close_skin().Painter(),
                    contentDescription = "remove",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .clickableAntiShake {
                            onRemoveClick()
                        }
                )
            }
        }

        else -> {
            // Any other ContentBean subtype is drawn as a plain "+" add tile.
            Box(
                modifier = Modifier
                    .size(size)
                    .background(AppTheme.backgroundSecondaryColor)
                    .clickableAntiShake {
                        onAddClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+",
                    color = AppTheme.primaryTextColor,
                    fontSize = 24.sp,
                )
            }
        }
    }
}
