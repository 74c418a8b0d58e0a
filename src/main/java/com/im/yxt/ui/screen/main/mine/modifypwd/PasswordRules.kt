/*
 * Holds a password regex that is built on the first PATTERN.value access.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

object PasswordRules {
    /** 大写字母、小写字母和数字都要有，长度 8–20 位，可包含特殊字符 */
    val PATTERN = lazy { Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}$") }
}
