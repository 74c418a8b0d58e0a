/*
 * Image callback that takes a ContentBean.Image and does no work.
 */
package com.im.yxt.ui.screen.message.collect

import com.im.yxt.common.network.entity.ContentBean

object ImageIgnorer : (ContentBean.Image) -> Unit {
    override fun invoke(image: ContentBean.Image) = Unit
}
