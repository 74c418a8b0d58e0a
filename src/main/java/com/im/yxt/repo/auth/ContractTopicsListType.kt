/*
 * Captures List<TopicBean> as a runtime type so Gson can deserialize the erased generic list.
 */
package com.im.yxt.repo.auth

import com.google.gson.reflect.TypeToken
import com.im.yxt.common.network.entity.TopicBean

class ContractTopicsListType : TypeToken<List<TopicBean>>()
