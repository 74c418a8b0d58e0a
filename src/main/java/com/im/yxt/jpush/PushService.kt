/*
 * Empty subclass of the JPush SDK's JCommonService; all behaviour comes from the base class.
 */
package com.im.yxt.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {

}
