/*
 * Supplies one Gson stored in ln.e, built once by ln.a().create(), so every resolution returns the
 * same instance.
 */
package com.im.yxt.koin

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ln

internal object GsonDefinition : (Scope, ParametersHolder) -> Gson {
    override fun invoke(p1: Scope, p2: ParametersHolder): Gson {
        // Lazily create the shared Gson instance with double-checked locking
        if (ln.e == null) {
            synchronized(ln::class.java) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (ln.e == null) {
                    ln.e = ln.a().create()
                }
            }
        }
        val gson: Gson = ln.e
        return gson
    }
}
