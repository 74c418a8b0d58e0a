/*
 * Builds full-screen page backgrounds and shells for screens. KBackground fills a Surface, paints
 * a color (transparent in dark theme) and draws a drawable bitmap behind its content. KPage and
 * KTitleBarPage place their content inside KBackground; KTitleBarPage adds a Scaffold with a
 * caller-supplied top bar and turns its insets into padding. StatusBox picks one of three slots
 * from two flags, and StatusPage shows a single StatusItem inside a LazyColumn. The previews
 * render these with sample titles, icons and text.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.im.yxt.R
import com.im.yxt.compose.AppTheme

@Composable
fun KBackground(
    color: Color = colorResourceSafe(AppTheme.colors.color_background_secondary50_skin()),
    @DrawableRes image: Int = getPageDarkBackground(),
    content: @Composable () -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // The bitmap is loaded from the resource id and later drawn at its natural size from the
        // top-left corner, with no scaling to fit the box.
        val bitmap = ImageBitmap.imageResource(id = image)
        // In dark theme the color argument is ignored, so only the bitmap shows behind the
        // content.
        val rimage = if (AppTheme.isDark.value) {
            Color.Transparent
        } else {
            color
        }

        // Modifier order matters here: the background color is painted first, then the image from
        // drawWithCache, then the children on top.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(rimage)
            .drawWithCache {
                // onDrawBehind paints the image before the Box's children, so content always
                // covers it.
                onDrawBehind {
                    drawImage(bitmap)
                }
            }, contentAlignment = Alignment.TopStart) {
            content.invoke()
        }
    }
}

@Composable
fun KPage(
    color: Color = colorResourceSafe(AppTheme.colors.color_background_secondary50_skin()),
    @DrawableRes image: Int = AppTheme.mipmap.skin_bg_red_skin(),
    content: @Composable () -> Unit
) {
    // The caller's image is passed on explicitly, while KTitleBarPage leaves KBackground to use
    // its own default image.
    KBackground(color, image) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@Composable
fun KTitleBarPage(
    modifier: Modifier = if (AppTheme.isLandscape) Modifier.navigationBarsPadding() else Modifier,
    topAppBar: @Composable () -> Unit,
    color: Color = getPageBackgroundColor(),
    content: @Composable () -> Unit
) {
    KBackground(color) {
        // containerColor is transparent so the color and image from KBackground show through the
        // Scaffold.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            topBar = { topAppBar.invoke() },
            containerColor = Color.Transparent,
        ) { padding ->
            Surface(
                modifier = if (AppTheme.isLandscape) {
                    // In landscape only the top and bottom insets are applied and the start and
                    // end padding is dropped; portrait applies all four sides.
                    Modifier.padding(
                        top = padding.calculateTopPadding(),
                        bottom = padding.calculateBottomPadding()
                    )
                } else {
                    Modifier.padding(paddingValues = padding)
                },
                color = Color.Transparent
            ) {
                content.invoke()
            }
        }
    }
}

@Composable
@Preview
fun KTitleBarPagePreview() {
    KTitleBarPage(
        topAppBar = {
            RegularTopAppBar(title = "Title", onNavClick = {}) {
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.Email, null)
                }
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.Search, null)
                }
            }
        },
    ) {
        Text(text = "TEXT")
    }
}

@Composable
@Preview
fun KTitleBarPagePreviewY7() {
    KTitleBarPage(
        topAppBar = { RegularTopAppBar(title = "Title", onNavClick = {}) },
    ) {
        Text(text = "TEXT")
    }
}

@Composable
@Preview
fun StatuePagePreview() {
    StatusPage(
        imageRes = AppTheme.mipmap.def_gowebsite(),
        showButton = false,
        spacing = 0.3f,
    )
}

@Composable
fun StatusBox(
    showFirst: Boolean = false,
    showSecond: Boolean = false,
    firstContent: @Composable () -> Unit = { KPageLoading() },
    secondContent: @Composable () -> Unit = {
        StatusPage(
            showButton = true,
            onRetry = { },
            spacing = 0.3f,
        )
    },
    content: @Composable () -> Unit
) {
    // showFirst takes priority: with showFirst and showSecond both true, only firstContent is
    // shown; content appears only when both are false.
    if (showFirst) {
        firstContent.invoke()
    } else if (showSecond) {
        secondContent.invoke()
    } else {
        content.invoke()
    }
}

@Composable
fun StatusPage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = AppTheme.mipmap.def_gowebsite_skin(),
    message: String? = stringResource(id = R.string.common_sport_no_data),
    showButton: Boolean = false,
    onRetry: (() -> Unit)? = null,
    spacing: Float = 0.5f,
) {
    // The single item sits in a LazyColumn so the status view can scroll when it is taller than
    // the space it gets.
    LazyColumn(modifier = modifier) { item { with(StatusItem(spacing, imageRes, onRetry, message, showButton)) { Content() } } }
}

@Composable
fun getPageBackgroundColor(): Color = colorResourceSafe(AppTheme.colors.color_background_secondary50_skin())

@Composable
fun getPageDarkBackground(): Int {
    // LocalInspectionMode is true when the composable is rendered in an IDE preview rather than in
    // the running app.
    if (LocalInspectionMode.current) {
        return AppTheme.mipmap.skin_bg_red_skin()
    }
    return AppTheme.mipmap.skin_bg_red_skin()
}
