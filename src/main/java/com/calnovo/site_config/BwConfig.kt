/*
 * Holds app configuration values, all nullable, with a nested ServerConfig for endpoints.
 * ServerConfig picks a primary HTTP and socket address by preferring the first list entry and
 * otherwise falling back to the single-value field. toString prints most fields but leaves out
 * remoteConfigUrl.
 */
package com.calnovo.site_config

/**
 * App配置数据类
 */

class BwConfig {
  var appType: String? = null
  var appName: String? = null
  var remoteConfigUrl: String? = null
  var features: List<String>? = null
  var server: ServerConfig? = null
  var officeWebSite: String? = null
  var officeEmail: String? = null
  var userProtocol: String? = null
  var privateProtocol: String? = null
  
  class ServerConfig {
    var tenantName: String? = null
    var isDebug: Boolean? = false
    var url: String? = null
    var urls: List<String>? = null
    var socketUrl: String? = null
    var socketUrls: List<String>? = null
    var timeout = 0
    
    // 获取第一个socket URL
    fun getPrimarySocketUrl(): String? {
      return if (socketUrls != null) {
        // An empty socketUrls list also falls back to socketUrl, because firstOrNull yields null.
        socketUrls!!.firstOrNull() ?: socketUrl
      } else {
        socketUrl
      }
    }
    
    // 获取第一个URL
    fun getPrimaryUrl(): String? {
      // Null or empty urls fall back to url, so ["a","b"] gives "a".
      return if (urls?.isNotEmpty()==true) {
        urls!!.firstOrNull() ?: url
      } else {
        url
      }
    }
  }
  
  override fun toString(): String {
    return "BwConfig(appType=$appType, appName=$appName, features=$features, server=$server" +
      " , officeWebSite=$officeWebSite, officeEmail=$officeEmail, userProtocol=$userProtocol" +
      " privateProtocol=$privateProtocol)"
  }
}
