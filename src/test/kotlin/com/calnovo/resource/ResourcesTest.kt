/*
 * Robolectric tests that the resource module's R ids resolve to real colours, strings and bitmaps,
 * and that skin accessors switch between day and night ids through ResManager.
 */
package com.calnovo.resource

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Resets light mode after each test so that a dark switch doesn't leak into the next test.
     */
    @After
    fun light() = ResManager.init(isDark = false)

    @Test
    fun resourcesAreFoundByTheNumbersInR() {
        // The ARGB value is written as a Long because it exceeds Int.MAX_VALUE; toInt keeps the
        // same 32 bits.
        assertEquals(0xFF201358.toInt(), context.getColor(R.color.color_201358))
        assertEquals("契约", context.getString(R.string.contract_name))
        val logo = context.getDrawable(R.mipmap.app_logo_round)
        assertTrue(logo is BitmapDrawable && logo.intrinsicWidth > 0)
        assertEquals("app_logo_round", context.resources.getResourceEntryName(R.mipmap.app_logo_round))
    }

    @Test
    fun darkModeGivesTheNightColourOfASkinAccessor() {
        ResManager.init(isDark = true)
        assertEquals(R.color.color_text_night, KRRes.color.color_text_skin())
        assertEquals(context.getColor(R.color.color_text_night), context.getColor(KRRes.color.color_text_skin()))
        // Switching back shows that the accessor reads the mode on each call, not once.
        ResManager.init(isDark = false)
        assertEquals(R.color.color_text, KRRes.color.color_text_skin())
    }
}
