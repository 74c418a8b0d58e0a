package com.im.yxt.router

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import unnamed.CollectionUtils2
import androidx.navigation.NamedNavArgument
import unnamed.StringConcat

fun jointNavArgsRule(route: String, typeKeys: List<String>): String {
    return route + jointNavArgsRule(typeKeys)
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
    sort: List<NamedNavArgument>,
    argsMap: Bundle,
): String {
    val arguments = StringBuilder()
    // Segments follow the order of sort, not argsMap, so it must match the rule's key order. A
    // missing value falls back to the declared default, else the literal text "null".
    for (arg in sort) {
        val value = argsMap[arg.name]
        val type: NavArgument = arg.argument

        var argName = value?.toString()

        if (argName == null) {
            val defaultValue = type.defaultValue

            if (defaultValue != null) {
                argName = defaultValue.toString()
            } else {
                argName = "null"
            }
        }
        // String-typed arguments are URL-encoded
        if (type.type == NavType.StringType) {
            argName = Uri.encode(argName)
        }
        arguments.append("/$argName")
    }
    return route + arguments
}

/** Receiver forms of the two builders above, as some route objects call them. */
@JvmName("jointNavArgsRuleOf")
fun String.jointNavArgsRule(keys: List<String>): String = jointNavArgsRule(this, keys)

@JvmName("jointNavArgsOf")
fun String.jointNavArgs(sort: List<NamedNavArgument>, argsMap: Bundle): String = jointNavArgs(this, sort, argsMap)

fun jointSingleNavArgs(route: String, key: String): String {
    return route + jointDefaultSingleNavArgs(key)
}

/** A route that declares no arguments. */
val EmptyList: List<NamedNavArgument> = emptyList()

/**
 * navArgument with the builder first, as some route objects call it.
 */
fun navArgument(builder: NavArgumentBuilder.() -> Unit, name: String): NamedNavArgument =
    androidx.navigation.navArgument(name, builder)

/**
 * The route objects' other spelling of [navArgument] (builder first).
 */
object NavArgumentFactory {
    fun create(builder: NavArgumentBuilder.() -> Unit, name: String): NamedNavArgument =
        androidx.navigation.navArgument(name, builder)
}

typealias NavArgFactory = NavArgumentFactory

/**
 * `"name" createNamedArgument { ... }`: the named argument for this key.
 */
infix fun String.createNamedArgument(builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    androidx.navigation.navArgument(this, builder)

object SharedUtils {
    /**
     * Sets the argument's nav type and its default value on the builder.
     */
    fun setTypeAndDefault(builder: NavArgumentBuilder, type: NavType<*>, defaultValue: Any?) {
        builder.type = type
        builder.defaultValue = defaultValue
    }
}
