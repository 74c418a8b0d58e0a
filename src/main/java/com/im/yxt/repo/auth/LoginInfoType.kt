/*
 * Captures LoginRsp as a Gson TypeToken for deserializing JSON into that response type.
 */
package com.im.yxt.repo.auth

import com.google.gson.reflect.TypeToken
import com.im.yxt.common.network.entity.LoginRsp

class LoginInfoType : TypeToken<LoginRsp>()
