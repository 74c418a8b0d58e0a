package com.im.yxt.router

import android.net.Uri
import android.os.Bundle
import androidx.navigation.a
import androidx.navigation.j
import unnamed.CollectionUtils2
import unnamed.NamedArgumentSpec
import unnamed.StringConcat

fun jointNavArgsRule(route: String, keys: List<String>): String {
    return route + jointNavArgsRule(keys)
}

/**
 * Several keys give one "/{key}" segment each, e.g. [id, name] -> "/{id}/{name}"; an empty list
 * gives an empty string.
 */
private fun jointNavArgsRule(keys: List<String>): String {
    if (keys.size == 1) {
        val key = CollectionUtils2.firstItem<String>(keys)
        return jointDefaultSingleNavArgs(key)
    }

    val sb = StringBuilder()
    for (key in keys) {
        sb.append("/{")
            .append(key)
            .append("}")
    }
    return sb.toString()
}


private fun jointDefaultSingleNavArgs(key: String): String {
    return StringConcat.concatWithChar('}', "/{", key)
}

fun jointNavArgs(
    route: String,
    sort: List<NamedArgumentSpec>,
    argsMap: Bundle,
): String {
    val arguments = StringBuilder()
    // Segments follow the order of sort, not argsMap, so it must match the rule's key order. A
    // missing value falls back to type.e, else the literal text "null".
    for (arg in sort) {
        val value = argsMap[arg.name]
        val type: a = arg.type

        var argName = value?.toString()

        if (argName == null) {
            val defaultValue = type.e

            if (defaultValue != null) {
                argName = defaultValue.toString()
            } else {
                argName = "null"
            }
        }
        // String-typed arguments are URL-encoded
        if (type.a == j.o) {
            argName = Uri.encode(argName)
        }
        arguments.append("/$argName")
    }
    return route + arguments
}

fun jointSingleNavArgs(route: String, key: String): String {
    return route + jointDefaultSingleNavArgs(key)
}
