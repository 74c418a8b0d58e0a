/*
 * Forwards a LoginRsp to the collector; it is callable only within this file, from a flow of
 * LoginRsp.
 */
package com.im.yxt.repo.auth

import com.im.yxt.common.network.entity.LoginRsp

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<LoginRsp>.emitLoginInfo(info: LoginRsp) {
    emit(info)
}
