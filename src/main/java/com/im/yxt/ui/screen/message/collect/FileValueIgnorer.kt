/*
 * Accepts a ContentBean.File value and does nothing, for callers that need a file handler.
 */
package com.im.yxt.ui.screen.message.collect

import com.im.yxt.common.network.entity.ContentBean

object FileValueIgnorer : (ContentBean.File) -> Unit {
    override fun invoke(file: ContentBean.File) = Unit
}
