/*
 * Serializes a list of area tree beans to a JSON string with the shared Gson instance.
 */
package com.im.yxt.repo.auth

import com.im.yxt.common.network.entity.AreaTreeBean

import unnamed.GsonProvider

private fun areaTreeToJson(areas: List<AreaTreeBean>): String = GsonProvider.getGson().toJson(areas)
