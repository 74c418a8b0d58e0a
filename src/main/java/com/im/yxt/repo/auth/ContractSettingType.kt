/*
 * Captures ContractSettingBean as a Gson TypeToken for deserializing JSON into that bean.
 */
package com.im.yxt.repo.auth

import com.google.gson.reflect.TypeToken
import com.im.yxt.common.network.entity.ContractSettingBean

class ContractSettingType : TypeToken<ContractSettingBean>()
