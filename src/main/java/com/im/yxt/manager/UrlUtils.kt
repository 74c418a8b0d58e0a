/*
 * Edits URL query strings as plain text: replacing or adding a parameter, appending parameters,
 * splitting a URL into its base and a key-value map, and removing named parameters. The methods
 * share no state. Each splits on the literal characters '?', '&' and '=' and does no
 * percent-encoding or decoding, so keys and values pass through exactly as written.
 */
package com.im.yxt.manager

/**
 * Url链接参数
 */
object UrlUtils {
    /**
     * For example, ("h?a=1&b=2", "a", "9") gives "h?a=9&b=2", and with key "c" it gives
     * "h?a=1&b=2&c=9".
     */
    fun checkUrl(url: String, k: String, v: String): String {
        val map: MutableMap<String, String> = HashMap()
        map[k] = v
        return checkUrl(url, map)
    }

    // 已包含的参数替换为新值，缺少的参数追加到末尾
    private fun checkUrl(url: String, paramMap: Map<String, String>): String {
        if (url.isEmpty()) {
            return ""
        }
        if (paramMap.isEmpty()) {
            return url.trim()
        }
        val sb = StringBuffer("")
        // Later '?' pieces are rejoined with '&', so any further '?' acts as a parameter
        // separator; this path does not trim the url.
        val baseUrl = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        sb.append(baseUrl[0]).append("?")
        val params = if (baseUrl.size > 1) {
            var pps = ""
            for (i in 1 until baseUrl.size) {
                pps += "&" + baseUrl[i]
            }
            pps
        } else {
            ""
        }
        val oldParams = params.replace("&".toRegex(), "&").split("&".toRegex()).dropLastWhile { it.isEmpty() }.filter { it.isNotEmpty() }.toTypedArray()
        val keys = paramMap.keys
        for (param in oldParams) {
            // flag is reassigned for each key, so it reflects the last key iterated; the public
            // overload passes exactly one key.
            var flag = ""
            for (key in keys) {
                // A segment belongs to the key when its name before '=' equals the key; the original text
                // before '=' is kept and only the value changes.
                flag = if (param.substringBefore("=") == key) {
                    val keyValue = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    keyValue[0] + "=" + paramMap[key] + "&"
                } else {
                    "$param&"
                }
            }
            sb.append(flag)
        }
        for (key in keys) {
            if (oldParams.none { it.substringBefore("=") == key }) {
                sb.append(key).append("=").append(paramMap[key]).append("&")
            }
        }
        // paramMap is non-empty, so at least one pair ending in '&' was written, and this drops
        // that trailing separator.
        sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    fun appendParam(url: String, name: String, value: String?): String {
        if (url.isEmpty()) {
            return ""
        }
        if (name.isEmpty()) {
            return url.trim()
        }
        val map: MutableMap<String, String?> = HashMap()
        map[name] = value
        return appendParams(url, map)
    }

    /**
     * Existing keys are not checked, so a name already in the query is added again; a null value
     * is written as the text null.
     */
    fun appendParams(url: String, params: Map<String, String?>): String {
        if (url.isEmpty()) {
            return ""
        }
        if (params.isEmpty()) {
            return url.trim()
        }
        val buffer = StringBuffer("")
        for (key in params.keys) {
            buffer.append(key).append("=").append(params[key]).append("&")
        }
        buffer.deleteCharAt(buffer.length - 1)
        val baseUrl = url.trim()
        val wenIndex = baseUrl.indexOf("?")
        val newUrl: StringBuilder
        // The first '?' decides the joiner: at the end of the url the pairs follow it directly,
        // elsewhere they join with '&', and if it is absent a '?' is inserted.
        newUrl = if (wenIndex > -1) {
            if (baseUrl.length - 1 == wenIndex) {
                StringBuilder(baseUrl).append(buffer.toString())
            } else {
                StringBuilder(baseUrl).append("&").append(buffer)
            }
        } else {
            StringBuilder(baseUrl).append("?").append(buffer)
        }
        return newUrl.toString()
    }

    class UrlEntity {
        /**
         * 去除参数的url
         */
        var baseUrl: String? = null
        var params: Map<String, String>? = null
    }

    fun parse(url: String?): UrlEntity {
        val entity = UrlEntity()
        if (url == null) {
            return entity
        }
        val u = url.trim()
        if (u == "") {
            return entity
        }
        // Only param[1] is read, so text after a second '?' is ignored; "h?" splits to one piece
        // and params stays null.
        val param = u.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        entity.baseUrl = param[0]
        if (param.size == 1) {
            return entity
        }
        val params = param[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        entity.params = HashMap()
        for (s in params) {
            if (s.isEmpty()) continue
            // With no split limit, the value is the text between the first and second '='; "y" or
            // "y=" maps to an empty string, and a repeated key keeps its last value.
            val keyValue = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            (entity.params as HashMap<String, String>).put(keyValue[0], if (keyValue.size > 1) keyValue[1] else "")
        }
        return entity
    }

    /**
     * 全部删除的话，将移除？
     */
    fun removeParams(url: String, vararg paramNames: String?): String {
        if (url.isEmpty()) {
            return ""
        }
        if (paramNames.size == 0) {
            return url.trim()
        }
        val _u = url.trim()
        val excel = _u.indexOf("?")
        if (excel > -1) {
            if (_u.length - 1 == excel) {
                // ?结尾，不做其他解析
                return _u
            }
            val baseUrl: String = _u.substring(0, excel) //用于记录去除‘?'的url
            val query = _u.substring(excel + 1)
            val keyValues = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (keyValues.size != 0) {
                var count = 0
                val params = HashMap<String, String>()
                for (s in keyValues) {
                    if (s.length > 0) {
                        // The limit of 2 keeps '=' inside the value, so "t=x=y" keeps the value
                        // "x=y".
                        val keyValue = s.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val key = keyValue[0]
                        // 统计排在首个同名参数之前的参数个数，等于总数表示不需要移除
                        for (p in paramNames) {
                            if (p == key) {
                                break
                            }
                            count++
                        }
                        // For example, with ("h?a=1&b=2", "a"), a=1 matches at once, so count
                        // stays 0 and the pair is dropped; b=2 reaches count 1, which equals size,
                        // so it is kept, giving "h?b=2".
                        if (count == paramNames.size) {
                            params[key] = if (keyValue.size > 1) keyValue[1] else ""
                        }
                    }
                    count = 0
                }
                if (params.isEmpty()) return baseUrl
                // The kept pairs come from a HashMap, so their order may differ from the input.
                val sb = StringBuffer(baseUrl)
                sb.append("?")
                for (key in params.keys) {
                    sb.append(key).append("=").append(params[key]).append("&")
                }
                return sb.deleteCharAt(sb.length - 1).toString()
            }
        }
        // 没有参数
        return _u
    }
}
