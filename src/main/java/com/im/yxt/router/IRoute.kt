/*
 * Describes one navigation destination: its name, its argument pattern and types, building a
 * concrete route from a Bundle, and reading the arguments back as T.
 */
package com.im.yxt.router

import android.os.Bundle
import androidx.navigation.NamedNavArgument

interface IRoute<T> {
    /**
     * 路由名称
     */
    fun route(): String

    /**
     * 路由及参数规则
     */
    fun routeWithArgsRule(): String

    /**
     * 路由及参数传递
     */
    fun routeWithArgs(argsMap: Bundle): String

    /**
     * 路由参数类型
     */
    fun routeWithArgsType(): List<NamedNavArgument>

    /**
     * 路由参数
     */
    fun args(args: Bundle?): T
}
