/*
 * Hosts Compose content in a view that adjusts display density whenever layout params are
 * generated from XML attributes. Outside portrait it sizes against an 844-wide design, and in
 * portrait against 390. Content is held in observable state so setContent can swap it, and
 * composition is created only after content has been set.
 */
package com.im.yxt.widget.auto

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

class AutoComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {


    /**
     * This is null until setContent runs, so Content draws nothing before then.
     */
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    /**
     * It starts false so attaching to a window builds no composition before content exists, and
     * only setContent sets it to true.
     */
    public override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke()
    }


    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        // The context is cast to Activity without a check, so this view needs an Activity context.
        if ((context as Activity).resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(resources, 844f)
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            AutoSizeConfig.getInstance().setPrivateFontScale(1f)

        } else {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(resources, 390f)
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            AutoSizeConfig.getInstance().setPrivateFontScale(1f)
        }
        return super.generateLayoutParams(attrs)
    }


    override fun getAccessibilityClassName(): CharSequence {
        return javaClass.name
    }

    fun setContent(
        content: @Composable () -> Unit
    ) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        // When already attached, the composition is created now; otherwise the flag set above
        // makes it happen on attach.
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
