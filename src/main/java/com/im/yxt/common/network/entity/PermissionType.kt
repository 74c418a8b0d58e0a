/*
 * Integer codes for owner, manager and member permission levels.
 */
package com.im.yxt.common.network.entity

object PermissionType {
    const val OWNER = 1
    const val MANAGER = 2
    const val MEMBER = 3
}
