/*
 * Captures List<AreaTreeBean> as a runtime type so Gson can deserialize the erased generic list.
 */
package com.im.yxt.repo.auth

import com.google.gson.reflect.TypeToken
import com.im.yxt.common.network.entity.AreaTreeBean

class AreaTreeListType : TypeToken<List<AreaTreeBean>>()
