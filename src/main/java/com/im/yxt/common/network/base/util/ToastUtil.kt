package com.im.yxt.common.network.base.util

import com.hjq.toast.Toaster

/** Shows a short message to the user (a business error's msg, for one). */
object ToastUtil {
    fun show(text: String?) = Toaster.show(text)
}
