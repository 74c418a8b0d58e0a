/*
 * Wraps Coil and Compose image drawing in ready-made composables. Each one loads a remote URL, a
 * local file or a drawable resource and clips it to a circle, a rounded rectangle or a shape from
 * CornerShapeType, sometimes with a border. The async variants build a Coil ImageRequest and pass
 * it to AsyncImage or SubcomposeAsyncImage, which then shows the placeholder, the error image or
 * the result. The resource variants draw through painterResourceSafe and have no loading step.
 * KImagePreview lays several of them out for the design preview.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.decode.GifDecoder
import coil.request.ImageRequest
import com.im.yxt.compose.AppTheme
import com.calnovo.resource.KRRes
import java.io.File

/**
 * Circular loader. Coil swaps in the placeholder and error drawables by resource id and crossfades
 * to the loaded image. The clip is appended after the caller's modifier, so the size the caller
 * sets is the circle's bounding box.
 */
@Composable
fun KAsyncCycleImage(
    imgUrl: String,
    placeholder: Int,
    error: Int = placeholder,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    // The request is remembered per URL and drawable ids, so a recomposition with the same inputs
    // reuses one request. The context comes from the first composition and is not a key.
    val imageRequest = remember(imgUrl, placeholder, error) {
        ImageRequest.Builder(context)
            .data(imgUrl)
            .allowHardware(true)
            .placeholder(placeholder)
            .error(error)
            .crossfade(true)
            .build()
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = modifier.clip(CircleShape),
        contentScale = scale
    )
}

/**
 * Slot-based overload in which the same placeholder drawable fills both the loading slot and the
 * error slot, so a failed load looks like one still in progress. A call that passes only url,
 * placeholder and modifier matches both overloads; Kotlin picks this one because it leaves no
 * default parameter unfilled.
 */
@Composable
fun KAsyncCycleImage(imgUrl: String, placeholder: Int, modifier: Modifier = Modifier) {
    SubcomposeAsyncImage(
        model = imgUrl,
        loading = {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        },
        error = {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        },
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Plays an animated GIF from a resource id through Coil's GifDecoder, with corners of 8dp unless
 * cornerRadius is given. The request is rebuilt on every recomposition. animationKey is carried as
 * a request parameter, so a new value gives a request that differs from the previous one.
 */
@Composable
fun GifFromRes(
    resId: Int,
    modifier: Modifier = Modifier,
    animationKey: Any? = null,
    cornerRadius: Dp = 8.dp
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(resId)
            .decoderFactory(GifDecoder.Factory())
            .allowHardware(false) // GIF禁用硬件加速
            .setParameter("animationKey", animationKey)
            .build(),
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(cornerRadius))
    )
}

@Composable
fun KAsyncCycleBorderImage(
    imgUrl: String,
    placeholder: Int,
    error: Int = placeholder,
    borderWidth: Dp = 2.dp,
    borderColor: Color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.None,
) {
    // The border comes before the clip in the chain, so the ring is drawn on the full bounds and
    // only the image content is cut to the circle. With ContentScale.None the image keeps its own
    // size, centered, so a picture larger than the box is cropped rather than scaled down.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imgUrl)
            .allowHardware(false)
            .placeholder(placeholder)
            .error(error)
            .crossfade(true)
            .build(),
        contentDescription = "",
        modifier = modifier
            .border(borderWidth, borderColor, CircleShape)
            .clip(CircleShape),
        contentScale = scale,
    )
}


/**
 * Placeholder and error are Compose Painters passed to AsyncImage, not drawable ids on the
 * request. error falls back to the placeholder when it is omitted.
 */
@Composable
fun KAsyncImage(
    modifier: Modifier = Modifier,
    size: coil.size.Size,
    imgUrl: String,
    placeHolder: androidx.compose.ui.graphics.painter.Painter,
    error: androidx.compose.ui.graphics.painter.Painter = placeHolder,
    contentScale: ContentScale = ContentScale.Crop
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).apply {
            data(imgUrl)
            allowHardware(false)
            // Bounds the size Coil decodes to, apart from the layout size. For example, Size(300,
            // 300) decodes a large photo toward 300 by 300 pixels before contentScale fits it into
            // the box.
            size(size)
            crossfade(true)
        }.build(),
        placeholder = placeHolder,
        contentDescription = "",
        modifier = modifier,
        contentScale = contentScale,
        error = error,
    )
}

@Composable
fun KAsyncImage2(
    imgUrl: String,
    modifier: Modifier = Modifier,
    size: coil.size.Size = coil.size.Size(1080, 1080),
    placeHolder: androidx.compose.ui.graphics.painter.Painter,
    error: androidx.compose.ui.graphics.painter.Painter = placeHolder,
    contentScale: ContentScale = ContentScale.Crop
) {
    // 以"/"或"file://"开头的本地路径按文件加载
    val isSDCardRequest = imgUrl.startsWith("/") || imgUrl.startsWith("file://")

    val model: Any = if (isSDCardRequest) {
        File(imgUrl.removePrefix("file://"))
    } else {
        imgUrl
    }

    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(model)
        .allowHardware(false)
        .crossfade(true)
        .diskCacheKey(imgUrl)
        .memoryCacheKey(imgUrl)
        .size(size)
        .build()

    // The loading and error slots draw their Painters filling the slot with the same contentScale,
    // so the placeholder, the error image and the result are laid out alike.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = modifier,
        loading = {
            Image(
                painter = placeHolder,
                contentDescription = "",
                contentScale = contentScale,
                modifier = Modifier.fillMaxSize()
            )
        },
        error = {
            Image(
                painter = error,
                contentDescription = "",
                contentScale = contentScale,
                modifier = Modifier.fillMaxSize()
            )
        },
        contentScale = contentScale
    )
}

/**
 * Rectangular loader whose defaults are Fit and Center, so the whole image stays visible and
 * alignment decides where any leftover space goes.
 */
@Composable
fun KAsyncImageExts(
    imgUrl: String,
    modifier: Modifier = Modifier,
    placeholder: Int,
    error: Int = placeholder,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imgUrl)
            .allowHardware(false)
            .placeholder(placeholder)
            .error(error)
            .crossfade(true)
            .build(),
        contentDescription = "",
        modifier = modifier,
        contentScale = scale,
        alignment = alignment,
    )
}

/**
 * cornerType.toShape(cornerRadius) is built once for the border and once for the clip, so both
 * follow the same outline. Unlike the circular loaders, no error drawable is set on this request.
 */
@Composable
fun KAsyncRoundCornerBorderImage(
    imgUrl: String,
    placeholder: Int,
    borderWidth: Dp = 3.dp,
    borderColor: Color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    cornerRadius: Dp = 12.dp,
    cornerType: CornerShapeType = CornerShapeType.ALL,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imgUrl)
            .allowHardware(false)
            .placeholder(placeholder)
            .crossfade(true)
            .build(),
        contentDescription = "",
        modifier = modifier
            .border(borderWidth, borderColor, cornerType.toShape(cornerRadius))
            .clip(cornerType.toShape(cornerRadius)),
        contentScale = ContentScale.None,
    )
}

/**
 * Same request as the bordered variant but without the border. The clip comes from cornerType and
 * cornerRadius, and the default ContentScale.None keeps the image at its own size.
 */
@Composable
fun KAsyncRoundCornerImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeholder: Int,
    cornerRadius: Dp = 12.dp,
    cornerType: CornerShapeType = CornerShapeType.ALL,
    scale: ContentScale = ContentScale.None,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .allowHardware(false)
            .placeholder(placeholder)
            .crossfade(true)
            .build(),
        contentDescription = "",
        contentScale = scale,
        modifier = modifier.clip(cornerType.toShape(cornerRadius))
    )
}

/**
 * Uses the remembered-request pattern of the first KAsyncCycleImage but clips to a
 * RoundedCornerShape, 11dp by default. These two set allowHardware(true), while the other request
 * builders here set it to false.
 */
@Composable
fun KAsyncRoundedImage(
    imgUrl: String,
    placeholder: Int,
    error: Int = placeholder,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop,
    cornerRadius: Dp = 11.dp
) {
    val context = LocalContext.current
    val imageRequest = remember(imgUrl, placeholder, error) {
        ImageRequest.Builder(context)
            .data(imgUrl)
            .allowHardware(true)
            .placeholder(placeholder)
            .error(error)
            .crossfade(true)
            .build()
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)),
        contentScale = scale
    )
}

/**
 * Resource-based circle with a ring. The border is laid on the full bounds before the clip, and
 * the default color comes from the theme through colorResourceSafe.
 */
@Composable
fun KCycleBorderImage(
    resId: Int,
    borderWidth: Dp = 3.dp,
    borderColor: Color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResourceSafe(resId),
        contentDescription = "",
        modifier = modifier
            .border(borderWidth, borderColor, CircleShape)
            .clip(CircleShape),
        contentScale = ContentScale.None,
    )
}

/**
 * Resource counterpart of the circular loaders, without a border. With ContentScale.None the
 * drawable keeps its size and the circle crops anything past the bounds.
 */
@Composable
fun KCycleImage(
    resId: Int,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResourceSafe(resId),
        contentDescription = "",
        modifier = modifier
            .clip(CircleShape),
        contentScale = ContentScale.None,
    )
}

/**
 * Design preview that stacks resource and async variants in a column with 20dp gaps, on the
 * theme's layer color.
 */
@Composable
@Preview
fun KImagePreview() {
    val padding = 12.dp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResourceSafe(AppTheme.colors.color_layer_primary10()))
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacedBy gap also follows this Spacer, so the first image sits 44dp below the
        // column's top: 12dp padding, 12dp spacer and a 20dp gap.
        Spacer(Modifier.height(padding))
        KCycleImage(
            resId = KRRes.mipmap.airship_lucky(), modifier = ClipBackgroundModifiers.clipBackground(
                radius = 45f,
                modifier = Modifier.size(90.dp),
                color = colorResourceSafe(AppTheme.colors.color_background_secondary100())
            )
        )
        KCycleBorderImage(
            resId = KRRes.mipmap.airship_lucky(),
            modifier = Modifier.size(90.dp)
        )

        // padding.value is the Float 12f, so the background radius number matches the padding.
        // requiredSize keeps the box at 200dp even if the column offers less room.
        KRoundCornerImage(
            modifier = ClipBackgroundModifiers.clipBackground(
                radius = padding.value,
                modifier = Modifier.requiredSize(200.dp, 200.dp),
                color = colorResourceSafe(AppTheme.colors.color_background_secondary100())
            ),
            resId = KRRes.mipmap.airship_lucky(),
            cornerType = CornerShapeType.RIGHT,
        )

        // This call names only url, placeholder and modifier, so it resolves to the
        // SubcomposeAsyncImage overload.
        KAsyncCycleImage(
            "",
            placeholder = AppTheme.mipmap.airship_lucky(),
            modifier = Modifier.size(90.dp)
        )
    }
}

/**
 * Resource version of the rounded bordered image. The shape is built twice from the same
 * cornerType and radius, so the border and the clip match.
 */
@Composable
fun KRoundCornerBorderImage(
    resId: Int,
    borderWidth: Dp = 3.dp,
    borderColor: Color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    cornerRadius: Dp = 12.dp,
    cornerType: CornerShapeType = CornerShapeType.ALL,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResourceSafe(resId),
        contentDescription = "",
        modifier = modifier
            .border(borderWidth, borderColor, cornerType.toShape(cornerRadius))
            .clip(cornerType.toShape(cornerRadius)),
        contentScale = ContentScale.None,
    )
}

/**
 * Resource version of KAsyncRoundCornerImage with the same clip rule. scale is passed through, so
 * callers can replace the default ContentScale.None.
 */
@Composable
fun KRoundCornerImage(
    modifier: Modifier = Modifier,
    resId: Int,
    cornerRadius: Dp = 12.dp,
    cornerType: CornerShapeType = CornerShapeType.ALL,
    scale: ContentScale = ContentScale.None,
) {
    Image(
        painter = painterResourceSafe(resId),
        contentDescription = "",
        modifier = modifier
            .clip(cornerType.toShape(cornerRadius)),
        contentScale = scale,
    )
}
