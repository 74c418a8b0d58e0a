/*
 * Gives default values to the theme's colour, dimension and mipmap composition locals; the colour
 * and mipmap defaults are each built once, lazily, and shared.
 */
package com.im.yxt.compose

import androidx.compose.runtime.compositionLocalOf

import com.calnovo.resource.KRRes

private val lightColor by lazy {
    KRRes.colors()
}
internal val LocalDimens = compositionLocalOf { KRRes.dimens() }
val LocalColor = compositionLocalOf { lightColor }

private val lightMipmap by lazy {
    KRRes.mipmaps()
}
val LocalMipmaps = compositionLocalOf { lightMipmap }
