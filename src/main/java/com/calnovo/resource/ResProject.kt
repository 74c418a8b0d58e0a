package com.calnovo.resource

/**
 * 项目资源枚举（y1~y10）
 */
enum class ResProject(val value: String) {
  Y1("y1"), Y2("y2"), Y3("y3"), Y4("y4"), Y5("y5"),
  Y6("y6"), Y7("y7"), Y8("y8"), Y9("y9"), Y10("y10");
  
  companion object {
    
    /**
     * raw -> enum
     * - 支持 "\"y1\"" / "'y1'" 等带引号情况
     * - 不区分大小写，先按 value 匹配，再按枚举名匹配
     * - 不认识就返回 null
     */
    fun fromRaw(raw: String?): ResProject? {
      if (raw.isNullOrBlank()) return null
      // Outer whitespace and quotes are removed before lowercasing and substringBefore. Value matches are
      // tried before enum names.
      val t = raw.trim().trim('"', '\'').lowercase().substringBefore('_')
      return entries.firstOrNull { it.value.equals(t, ignoreCase = true) }
        ?: entries.firstOrNull { it.name.equals(t, ignoreCase = true) }
    }
  }
}
