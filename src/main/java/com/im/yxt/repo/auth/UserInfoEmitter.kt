/*
 * Forwards a UserInfoBean to the collector; it is callable only within this file, from a flow of
 * UserInfoBean.
 */
package com.im.yxt.repo.auth

import com.im.yxt.common.network.entity.UserInfoBean

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<UserInfoBean>.emitUserInfo(bean: UserInfoBean) {
    emit(bean)
}
