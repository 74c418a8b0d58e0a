/*
 * Builds the ApiService for Koin from a PJ taken from the scope. It checks that ApiService is an
 * interface and that neither it nor any interface it extends declares type parameters. It then
 * returns a dynamic proxy that hands every call to an OJ wrapping that PJ.
 */
package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.OJ
import unnamed.PJ

internal object ApiServiceDefinition : (Scope, ParametersHolder) -> ApiService {
    override fun invoke(p1: Scope, p2: ParametersHolder): ApiService {
        val retrofit = p1.get<PJ>()
        // Proxy.newProxyInstance accepts only interfaces, so a class fails here with a readable
        // message.
        if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Walk the service interface and its super-interfaces, rejecting generic declarations
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(ApiService::class.java)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                // The suffix appears only for inherited interfaces, e.g. "Type parameters are
                // unsupported on X which is an interface of …ApiService".
                if (candidate != ApiService::class.java) {
                    builder.append(" which is an interface of ")
                    builder.append(ApiService::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            // Queueing each candidate's super-interfaces makes the walk breadth-first over the
            // whole hierarchy.
            Collections.addAll(deque, *candidate.interfaces)
        }
        // The proxy uses ApiService's own class loader.
        return Proxy.newProxyInstance(
            ApiService::class.java.classLoader,
            arrayOf<Class<*>>(ApiService::class.java),
            OJ(retrofit),
        ) as ApiService
    }
}
