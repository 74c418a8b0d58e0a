package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.im.yxt.compose.AppTheme

/** Text in the theme's text colour unless told otherwise. */
@Composable
fun KText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.themeTextColor(),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, maxLines = maxLines, overflow = overflow)

/**
 * The page title bar: a back arrow and the title (KNavTitleAppBar). Back pops the app's
 * NavHost unless onBack says otherwise. KMIMTitleBar and YToolBar are the same bar.
 */
@Composable
fun KTitleBar(title: String, onBack: () -> Unit = { NavHolder.navController?.popBackStack() }) =
    KNavTitleAppBar(title = title, onBack = onBack)

/** The title bar with its own title content after the back arrow. */
@Composable
fun KTitleBar(title: @Composable () -> Unit, onBack: () -> Unit = { NavHolder.navController?.popBackStack() }) {
    Row(modifier = Modifier.fillMaxWidth().height(getTopAppBarHeight()), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickableAntiShake(onClick = onBack),
        )
        title()
    }
}

@Composable
fun KMIMTitleBar(titleBarModifier: Modifier = Modifier, title: String, onBack: () -> Unit = { NavHolder.navController?.popBackStack() }) =
    Row(modifier = titleBarModifier) { KTitleBar(title = title, onBack = onBack) }

@Composable
fun YToolBar(title: String, onBack: () -> Unit = { NavHolder.navController?.popBackStack() }) =
    KTitleBar(title = title, onBack = onBack)

/** The app's switch: CustomSwitch, size first. It shows checked and only reports taps. */
@Composable
fun YSwitch(
    width: Dp = 42.dp,
    height: Dp = 22.dp,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) = CustomSwitch(modifier = modifier, width = width, height = height, checked = checked, onCheckedChange = onCheckedChange)

/** A NavHost over the given controller, starting at startDestination. */
@Composable
fun KAppNavHost(navController: NavHostController, startDestination: String, builder: NavGraphBuilder.() -> Unit) =
    NavHost(navController = navController, startDestination = startDestination, builder = builder)
