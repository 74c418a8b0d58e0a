/*
 * Gathers the app's Compose styling in one object: a fixed text scale, a mutable dark-mode flag,
 * and colour, dimension and image resources read from composition locals. The resource getters are
 * composable, so they can be read only during composition. The nested objects build on those
 * getters and turn resource ids into Color and Painter values. Spacing and bar height are plain dp
 * constants.
 */
package com.im.yxt.compose

import android.content.res.Configuration
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calnovo.resource.KRRes

object AppTheme {
    /**
     * Only four Material3 styles are set here; every other style keeps Typography's default value.
     */
    val typography: Typography = Typography(
            displaySmall = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default,
                letterSpacing = 0.sp,
                lineHeight = 28.sp
            ),
            titleLarge = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default,
                letterSpacing = 0.sp,
                lineHeight = 28.sp
            ),
            bodyLarge = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
                letterSpacing = 0.5.sp,
                lineHeight = 24.sp
            ),
            labelSmall = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default,
                letterSpacing = 0.5.sp,
                lineHeight = 16.sp
            )
        )

    /**
     *颜色模式
     */
    val isDark: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Returns the KRRes.colors from the nearest LocalColor provider, or the shared, lazily built
     * instance from Theme.kt when no provider exists.
     */
    val colors: KRRes.colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColor.current

    /**
     * Uses the same lookup as colors, against LocalDimens; with no provider, that local's default
     * factory builds a KRRes.dimens().
     */
    val dimens: KRRes.dimens
        @Composable
        @ReadOnlyComposable
        get() = LocalDimens.current

    val mipmap: KRRes.mipmaps
        @Composable
        @ReadOnlyComposable
        get() = LocalMipmaps.current

    /**
     * Reading LocalConfiguration makes callers recompose when the orientation changes; any
     * orientation other than landscape gives false.
     */
    val isLandscape: Boolean
        @Composable
        @ReadOnlyComposable
        get() {
            val configuration = LocalConfiguration.current
            return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

    /** The settings screens' named colours: the theme's text, page and accent colours. */
    object YColor {
        /**
         * Each getter turns a colour id from the current colors provider into a Color, so the
         * result follows whichever KRRes.colors is provided.
         */
        val Text1: Color @Composable @ReadOnlyComposable get() = colorResource(colors.color_text_skin())
        val Text2: Color @Composable @ReadOnlyComposable get() = colorResource(colors.color_text_subtle_skin())
        val BackgroundGray: Color @Composable @ReadOnlyComposable get() = colorResource(colors.color_background_skin())
        val Selected: Color @Composable @ReadOnlyComposable get() = colorResource(colors.color_text_inverse_skin())
    }

    /** Icon ids of the theme. */
    object YIcon {
        /**
         * Returns the raw mipmap id rather than a Painter.
         */
        val IMarkerArrow: Int @Composable @ReadOnlyComposable get() = mipmap.icon_mine_arrow_right_skin()
    }

    object images {
        /**
         * Unlike its neighbours, this getter lacks ReadOnlyComposable; it loads the same arrow
         * icon as YIcon.IMarkerArrow.
         */
        val iconArrowRightPainter: Painter @Composable get() = painterResource(mipmap.icon_mine_arrow_right_skin())
        val emptyImage: Int @Composable @ReadOnlyComposable get() = mipmap.def_nomessage_skin()
    }

    object dimensionSpace {
        /**
         * These are plain dp values, so they can be read outside composition.
         */
        val titleBarPaddingHorizontal = 16.dp
        val spaceLevelL = 16.dp
        val spaceLevelM = 12.dp
    }

    object dimensionBarSize {
        val defaultTitleBarHeight = 50.dp
    }
}
