package com.im.yxt.ui.screen.main.moments.publish

import android.app.AlertDialog
import androidx.compose.ui.Modifier
import com.im.yxt.YYDSApplication
import unnamed.NavHolder

/** The app's strings, read outside composition. */
object ResourcesHelper {
    fun getString(id: Int): String = YYDSApplication.instance.getString(id)
}

object DialogHelper {
    /** A menu of the one entry [text] over the current activity; picking it calls [onConfirmCallBack]. */
    fun showLongClickDialog(text: String, onConfirmCallBack: () -> Unit) {
        val activity = NavHolder.activityRef?.get() ?: return
        AlertDialog.Builder(activity).setItems(arrayOf(text)) { _, _ -> onConfirmCallBack() }.show()
    }
}

/** This chain followed by [ifTrueModifier] when [condition] holds, else by [ifFalseModifier]. */
fun Modifier.ifElse(condition: Boolean, ifTrueModifier: Modifier.() -> Modifier, ifFalseModifier: Modifier.() -> Modifier): Modifier =
    if (condition) ifTrueModifier() else ifFalseModifier()
