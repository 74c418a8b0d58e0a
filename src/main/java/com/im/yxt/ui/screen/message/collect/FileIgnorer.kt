/*
 * File callback that ignores the given ContentBean.File and returns Unit.
 */
package com.im.yxt.ui.screen.message.collect

import com.im.yxt.common.network.entity.ContentBean

object FileIgnorer : (ContentBean.File) -> Unit {
    override fun invoke(file: ContentBean.File) = Unit
}
