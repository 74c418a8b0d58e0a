/*
 * A frame layout that adjusts display density each time child layout params are generated from
 * XML. Outside portrait it sizes against an 844-wide design, and in portrait against 390.
 */
package com.im.yxt.widget.auto

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import me.jessyan.autosize.AutoSizeCompat

class AutoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        // A context that is not an Activity skips the density adjustment here rather than failing
        // a cast.
        if (context is Activity) {
            if ((context as Activity).resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                //横屏
                AutoSizeCompat.autoConvertDensityBaseOnWidth(resources, 844f)
            } else {
                //竖屏
                AutoSizeCompat.autoConvertDensityBaseOnWidth(resources, 390f)
            }
        }
        return super.generateLayoutParams(attrs)
    }
}
