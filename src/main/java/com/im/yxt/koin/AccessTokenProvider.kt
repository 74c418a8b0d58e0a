/*
 * Returns the current login's access token on each call, or an empty string when no login info is
 * stored.
 */
package com.im.yxt.koin

import com.im.yxt.datacenter.DataCenter

internal object AccessTokenProvider : Function0<String> {
    override fun invoke(): String = DataCenter.getLoginInfo()?.accessToken ?: ""
}
