/*
 * Pairs an image and a key string, both nullable and defaulting to empty.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class CaptchaBean(val image: String? = "", val key: String? = "")
