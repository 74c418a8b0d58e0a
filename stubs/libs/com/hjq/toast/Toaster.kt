// Stand-in for the Toaster library (com.hjq.toast): shows the text as a plain Android Toast.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {

    private lateinit var application: Application
    private var gravity: IntArray? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** Where later toasts are placed: gravity and offsets as Toast.setGravity takes them. */
    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = intArrayOf(gravity, xOffset, yOffset)
    }

    /** Shows any value through its text; null shows as "null". Callable from any thread. */
    @JvmStatic
    fun show(text: Any?) {
        val message = text.toString()
        val toast = Runnable {
            val t = Toast.makeText(application, message, Toast.LENGTH_SHORT)
            gravity?.let { t.setGravity(it[0], it[1], it[2]) }
            t.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
