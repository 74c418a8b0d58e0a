/*
 * Generic response envelope that Gson fills: the payload goes in data next to the status fields,
 * and the JSON names code and msg are also accepted for status_code and message.
 */
package com.im.yxt.common.network.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.lang.reflect.ParameterizedType

@Keep
open class BaseEntity<T> {
    var data: T? = null

    // Alternate property names to map the server response
    @SerializedName(alternate = ["code"], value = "status_code")
    var status_code: Int = -1

    @SerializedName(alternate = ["msg"], value = "message")
    var message: String = ""

    var status: String? = null
    var is_test: String = ""

    @Suppress("UNCHECKED_CAST")
    val genericClass: Class<T>
        get() {
            // This only works on a subclass declared as extending BaseEntity<SomeClass>; on a
            // plain BaseEntity, or when T is itself generic, one of the casts throws
            // ClassCastException.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            return type as Class<T>
        }

    override fun toString(): String {
        return "BaseEntity(status=$status, data=$data, status_code=$status_code, message='$message', is_test='$is_test')"
    }
}
