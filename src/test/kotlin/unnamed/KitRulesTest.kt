/*
 * Checks two helpers from package unnamed under Robolectric. One check is that clickableAntiShake
 * lets only the first of two quick taps through until ANTI_SHAKE_WINDOW_MS has passed. The other
 * is that IdParser and the orZero/orFalse extensions turn numbers and numeric strings into ids,
 * and null or unparsable input into 0 or false. The click test sets Compose content on a bare
 * ComponentActivity built by Robolectric, so the empty compose rule only finds and clicks the
 * node.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KitRulesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun clickableAntiShakeIgnoresARepeatTapInsideItsWindow() {
        var clicks = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Box(Modifier.size(40.dp).testTag("target").clickableAntiShake { clicks++ })
        }
        val target = compose.onNodeWithTag("target")
        target.performClick()
        target.performClick()
        compose.runOnIdle { assertEquals(1, clicks) }
        // Moving the main looper's clock 100 ms past the window lets the third tap count, taking
        // clicks from 1 to 2.
        ShadowLooper.idleMainLooper(ANTI_SHAKE_WINDOW_MS + 100, TimeUnit.MILLISECONDS)
        target.performClick()
        compose.runOnIdle { assertEquals(2, clicks) }
    }

    @Test
    fun idParserFallsBackToZeroAndFalse() {
        assertEquals(42L, IdParser.parseId("42"))
        assertEquals(42L, IdParser.parseId(" 42.0 "))
        assertEquals(7L, IdParser.parseLong(7))
        assertEquals(0L, IdParser.parseId("abc"))
        assertEquals(0L, IdParser.parseId(null))
        assertEquals(0, IdParser.orZero(null as Int?))
        assertEquals(false, IdParser.isTrue(null))
        assertEquals(0, (null as Int?).orZero())
        assertEquals(false, (null as Boolean?).orFalse())
    }
}
