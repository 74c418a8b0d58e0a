/*
 * Each colour role a screen draws (main, theme-coloured, secondary, inverse, weak and placeholder
 * text, the page, a card, a grey section) has one base function. It takes a theme, defaulting to
 * AppTheme, reads that role's skin resource id from theme.colors and turns the id into a Compose
 * colour through Color. Most of the extension functions, extension properties and object members
 * below only forward to a base function, so pointing a role at another resource means changing
 * that one base line. Nothing is cached, so every call reads the theme again and the calls can
 * come in any order. The arrow icon and the empty-list picture come from theme.mipmap in the same
 * way: the arrow as a Painter, the picture as a raw resource id.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.im.yxt.compose.AppTheme
import androidx.compose.ui.graphics.Color as ComposeColor

// The theme's colour and icon accessors, each a lookup of AppTheme's colours and mipmaps, so the
// _skin resources follow the light/dark switch. Called as f(AppTheme), f(), AppTheme.f() or
// AppTheme.f where the screens do.

/** Main text. */
@Composable @ReadOnlyComposable
fun primaryTextColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_skin())
@Composable @ReadOnlyComposable @JvmName("primaryTextColorOf")
fun AppTheme.primaryTextColor(): ComposeColor = primaryTextColor(this)
val AppTheme.primaryTextColor: ComposeColor @Composable @ReadOnlyComposable get() = primaryTextColor(this)
@Composable @ReadOnlyComposable
fun AppTheme.themeTextColor(): ComposeColor = primaryTextColor(this)
val AppTheme.textColor: ComposeColor @Composable @ReadOnlyComposable get() = primaryTextColor(this)
@Composable @ReadOnlyComposable
fun AppTheme.inputTextColor(): ComposeColor = primaryTextColor(this)

/** Text in the theme colour. */
@Composable @ReadOnlyComposable
fun textPrimaryColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_primary_skin())
@Composable @ReadOnlyComposable @JvmName("textPrimaryColorOf")
fun AppTheme.textPrimaryColor(): ComposeColor = textPrimaryColor(this)
val AppTheme.textPrimaryColor: ComposeColor @Composable @ReadOnlyComposable get() = textPrimaryColor(this)

/** Secondary text. */
@Composable @ReadOnlyComposable
fun themeSubtleTextColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_subtle_skin())
@Composable @ReadOnlyComposable @JvmName("themeSubtleTextColorOf")
fun AppTheme.themeSubtleTextColor(): ComposeColor = themeSubtleTextColor(this)
val AppTheme.themeSubtleTextColor: ComposeColor @Composable @ReadOnlyComposable get() = themeSubtleTextColor(this)

/** Text on the theme colour. */
@Composable @ReadOnlyComposable
fun getInverseTextColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_inverse_skin())
@Composable @ReadOnlyComposable @JvmName("getInverseTextColorOf")
fun AppTheme.getInverseTextColor(): ComposeColor = getInverseTextColor(this)
/**
 * inverseTextColor and getInverseTextColor give the same colour, both from
 * color_text_inverse_skin.
 */
@Composable @ReadOnlyComposable
fun AppTheme.inverseTextColor(): ComposeColor = getInverseTextColor(this)

/** The text of an empty list. */
@Composable @ReadOnlyComposable
fun emptyStatusColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_weak_skin())
val AppTheme.emptyStatusColor: ComposeColor @Composable @ReadOnlyComposable get() = emptyStatusColor(this)
@Composable @ReadOnlyComposable
fun AppTheme.emptyTextColor(): ComposeColor = emptyStatusColor(this)
/**
 * emptyStatusColor and emptyTextColor are two names for the weak-text resource.
 */
val AppTheme.emptyTextColor: ComposeColor @Composable @ReadOnlyComposable get() = emptyStatusColor(this)

/**
 * Input hint text, with no extension form in this file.
 */
@Composable @ReadOnlyComposable
fun placeholderTextColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_placeholder_skin())

/** The count on a red badge. */
@Composable @ReadOnlyComposable
fun redPointTextColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_text_inverse_skin())

/**
 * The theme colour and the cursor colour both reuse color_text_primary_skin, so they change
 * together with textPrimaryColor.
 */
@Composable @ReadOnlyComposable
fun AppTheme.themeColor(): ComposeColor = textPrimaryColor(this)
@Composable @ReadOnlyComposable
fun AppTheme.inputCursorColor(): ComposeColor = textPrimaryColor(this)

/** The page behind the cards. */
@Composable @ReadOnlyComposable
fun pageBackgroundColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_background_skin())
val AppTheme.pageBackgroundColor: ComposeColor @Composable @ReadOnlyComposable get() = pageBackgroundColor(this)
/**
 * backgroundColor is a second name for the page colour, not for the card colour of
 * backgroundPrimaryColor.
 */
@Composable @ReadOnlyComposable
fun backgroundColor(theme: AppTheme = AppTheme): ComposeColor = pageBackgroundColor(theme)
@Composable @ReadOnlyComposable @JvmName("backgroundColorOf")
fun AppTheme.backgroundColor(): ComposeColor = pageBackgroundColor(this)
val AppTheme.backgroundColor: ComposeColor @Composable @ReadOnlyComposable get() = pageBackgroundColor(this)

/** A card or cell on the page. */
@Composable @ReadOnlyComposable
fun backgroundPrimaryColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_layer_skin())
val AppTheme.backgroundPrimaryColor: ComposeColor @Composable @ReadOnlyComposable get() = backgroundPrimaryColor(this)
/**
 * Cells share the card layer resource with backgroundPrimaryColor.
 */
@Composable @ReadOnlyComposable
fun AppTheme.cellBackgroundColor(): ComposeColor = backgroundPrimaryColor(this)

/** A grey section: inputs, chips, grouped rows. */
@Composable @ReadOnlyComposable
fun backgroundSecondaryColor(theme: AppTheme = AppTheme): ComposeColor = Color(theme.colors.color_background_secondary50_skin())
@Composable @ReadOnlyComposable @JvmName("backgroundSecondaryColorOf")
fun AppTheme.backgroundSecondaryColor(): ComposeColor = backgroundSecondaryColor(this)
val AppTheme.backgroundSecondaryColor: ComposeColor @Composable @ReadOnlyComposable get() = backgroundSecondaryColor(this)

/** The arrow at the end of a row that opens a page. */
@Composable
fun iconArrowRightPainter(theme: AppTheme = AppTheme): Painter = painterResourceSafe(theme.mipmap.icon_mine_arrow_right_skin())

/** The picture of an empty list. */
@Composable @ReadOnlyComposable
fun emptyStatusImage(theme: AppTheme = AppTheme): Int = theme.mipmap.def_nomessage_skin()
val AppTheme.emptyStatusImage: Int @Composable @ReadOnlyComposable get() = emptyStatusImage(this)
val AppTheme.emptyIcon: Int @Composable @ReadOnlyComposable get() = emptyStatusImage(this)

/**
 * Inside this object a bare Color(id) or iconArrowRightPainter() would resolve to the member
 * itself and recurse forever, so these calls name the top-level function as unnamed.X.
 */
object ColorResources {
    @Composable @ReadOnlyComposable fun Color(id: Int): ComposeColor = unnamed.Color(id)
    @Composable @ReadOnlyComposable fun colorResourceSafe(id: Int): ComposeColor = unnamed.colorResourceSafe(id)
    @Composable fun painterResourceSafe(id: Int): Painter = unnamed.painterResourceSafe(id)
    // No member here is named primaryTextColor or pageBackgroundColor, so these bare calls reach
    // the top-level functions with the default AppTheme.
    @Composable @ReadOnlyComposable fun themePrimaryText(): ComposeColor = primaryTextColor()
    @Composable @ReadOnlyComposable fun themeBackgroundColor(): ComposeColor = pageBackgroundColor()
    @Composable fun iconArrowRightPainter(): Painter = unnamed.iconArrowRightPainter()
}

/**
 * Same forwarding as ColorResources; here Painter is a function that shares its name with the type
 * it returns.
 */
object ThemeResources {
    @Composable @ReadOnlyComposable fun Color(id: Int): ComposeColor = unnamed.Color(id)
    @Composable @ReadOnlyComposable fun colorResourceSafe(id: Int): ComposeColor = unnamed.colorResourceSafe(id)
    @Composable fun Painter(id: Int): Painter = unnamed.painterResourceSafe(id)
    @Composable @ReadOnlyComposable fun emptyTextColor(theme: AppTheme): ComposeColor = emptyStatusColor(theme)
}

object TextColors {
    @Composable @ReadOnlyComposable fun primary(theme: AppTheme): ComposeColor = primaryTextColor(theme)
    @Composable @ReadOnlyComposable fun primaryText(theme: AppTheme): ComposeColor = primaryTextColor(theme)
}

object TextColor {
    /**
     * Qualified for the same reason: unqualified, getInverseTextColor(theme) would pick this
     * member and call itself.
     */
    @Composable @ReadOnlyComposable fun getInverseTextColor(theme: AppTheme): ComposeColor = unnamed.getInverseTextColor(theme)
}

object ComposeHelpers {
    @Composable @ReadOnlyComposable fun textColor(theme: AppTheme): ComposeColor = primaryTextColor(theme)
}

object ComposeNodeHelper {
    /**
     * Qualified like TextColor.getInverseTextColor.
     */
    @Composable @ReadOnlyComposable fun primaryTextColor(theme: AppTheme): ComposeColor = unnamed.primaryTextColor(theme)
}

object ScreenColors {
    @Composable @ReadOnlyComposable fun primaryText(theme: AppTheme): ComposeColor = primaryTextColor(theme)
    @Composable @ReadOnlyComposable fun secondaryText(theme: AppTheme): ComposeColor = themeSubtleTextColor(theme)
    @Composable @ReadOnlyComposable fun pageBackground(theme: AppTheme): ComposeColor = pageBackgroundColor(theme)
}

object ThemeColorHelpers {
    /**
     * A section here takes the page colour, not the grey color_background_secondary50_skin of
     * backgroundSecondaryColor.
     */
    @Composable @ReadOnlyComposable fun sectionBackgroundColor(theme: AppTheme): ComposeColor = pageBackgroundColor(theme)
    @Composable @ReadOnlyComposable fun sectionTitleColor(theme: AppTheme): ComposeColor = themeSubtleTextColor(theme)
    @Composable @ReadOnlyComposable fun memberNameColor(theme: AppTheme): ComposeColor = primaryTextColor(theme)
}

object ThemeBackgroundColors {
    @Composable @ReadOnlyComposable fun pageBackground(theme: AppTheme): ComposeColor = pageBackgroundColor(theme)
}

object ThemeModifiers {
    /**
     * Qualified because the member's name matches the top-level function.
     */
    @Composable @ReadOnlyComposable fun pageBackgroundColor(theme: AppTheme): ComposeColor = unnamed.pageBackgroundColor(theme)
}

object SurfaceColors {
    @Composable @ReadOnlyComposable fun surface(theme: AppTheme): ComposeColor = backgroundPrimaryColor(theme)
}

object CardColors {
    @Composable @ReadOnlyComposable fun background(theme: AppTheme): ComposeColor = backgroundPrimaryColor(theme)
}

object ActionColors {
    @Composable @ReadOnlyComposable fun actionText(theme: AppTheme): ComposeColor = textPrimaryColor(theme)
    /**
     * The accept background reads color_layer_primary_skin directly, since no top-level accessor
     * in this file covers that resource.
     */
    @Composable @ReadOnlyComposable fun acceptBackground(theme: AppTheme): ComposeColor = Color(theme.colors.color_layer_primary_skin())
}

object AccentColors {
    /**
     * Accent text, selected state and action text all use the theme-coloured text resource.
     */
    @Composable @ReadOnlyComposable fun text(theme: AppTheme): ComposeColor = textPrimaryColor(theme)
}

object HighlightColors {
    @Composable @ReadOnlyComposable fun selected(theme: AppTheme): ComposeColor = textPrimaryColor(theme)
}

object ScreenIcons {
    @Composable fun arrow(theme: AppTheme): Painter = iconArrowRightPainter(theme)
}

object EmptyStatusImage {
    @Composable @ReadOnlyComposable fun imageRes(theme: AppTheme): Int = emptyStatusImage(theme)
}

object EmptyStyles {
    @Composable @ReadOnlyComposable fun image(theme: AppTheme): Int = emptyStatusImage(theme)
}

object EmptyStatusSize {
    fun imageSize(theme: AppTheme): Dp = 120.dp
}
