/*
 * Mutable holder for an emoji's title, drawable name and resource id, which is 0 until set.
 */
package com.im.yxt.common.network.entity

data class EmojisBean(
    var title: String = "",
    var mipmapName: String = "",
    var resId: Int = 0,
)
