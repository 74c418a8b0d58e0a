package com.im.yxt.ui.screen.main.moments.detail

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.jvm.internal.Lambda

/** Koin parameters holding the logged-in user's id, or "" when nobody is logged in. */
internal object UserIdParametersProvider : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
  override fun invoke(): ParametersHolder {
    // With no login info, the empty string is passed, so Koin still receives exactly one
    // parameter.
    val uid = DataCenter.loginInfo?.userId
    return parametersOf(uid ?: "")
  }
}
