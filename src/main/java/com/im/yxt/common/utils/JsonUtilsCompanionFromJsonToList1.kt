/*
 * Subclasses TypeToken so that List<Any> stays in the generic superclass, where Gson can read the
 * full list type at runtime.
 */
package com.im.yxt.common.utils

import com.google.gson.reflect.TypeToken

class JsonUtilsCompanionFromJsonToList1 : TypeToken<List<Any>>() {

    }
