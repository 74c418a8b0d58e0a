/*
 * Holds a constraint layout as a JSON string, reports override values and applies custom
 * attributes from it. Construction re-parses the inherited json through setJson; on first load the
 * Header supplies exportAs and switches mode to BOUNDS, and an empty LayoutInfo is stored under
 * that name in the shared cache. Later setJson calls increment stateVersion instead.
 * collectOverrides turns the override JSON and the overrides map into FixedValue entries, and
 * applyCustomProperties writes each widget's custom entries into the transition state chosen by
 * manager.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.Measurable

@Immutable
class JsonConstraintSet(
    name: String,

    private val overrideJson: String? = null,

    private val layoutRef: LayoutReference? = null,
) : BaseConstraintSet(name), DirtyTracker {

    /**
     * Starts true and is set to true again by every setJson call; isDirty returns it whatever list
     * is passed.
     */
    private var dirty = true
    private val overrides = HashMap<String, Float>()

    init {
        try {
            setJson(json)
            val exportName = exportAs
            if (exportName != null) {
                // Runs only when the Header supplied exportAs; without a Header nothing is
                // registered.
                LayoutCache.shared.store.put(exportName, LayoutInfo())
            }
        } catch (e: JsonParseException) {}
    }

    fun setJson(newJson: String) {
        json = newJson
        try {
            val cl = JsonParser.parse(newJson)
            // 首次加载时读取 Header，之后每次更新递增版本号
            val firstLoad = exportAs == null
            // The first load is detected by exportAs still being null. If the JSON has no Header
            // or no exportAs, every later call is also treated as a first load, so stateVersion is
            // never incremented.
            if (firstLoad) {

                val header = cl.getObjectOrNull("Header")
                if (header != null) {
                    exportAs = header.getStringOrNull("exportAs")

                    mode = BoundsMode.BOUNDS
                }
            }

            if (!firstLoad) {
                val ev = stateVersion
                if (ev != null) {
                    // A stateVersion value that is not a Number throws here; the catch-all below
                    // swallows it, so dirty is still set.
                    val old = ev.value as Number
                    ev.value = old.toLong() + 1L
                }
            }
        } catch (e: Exception) {}

        // This is set even when parsing failed, so a bad string still marks the set as changed.
        dirty = true
    }

    override fun isDirty(list: List<Measurable>?): Boolean {
        return dirty
    }

    /**
     * Each top-level key of overrideJson becomes a FixedValue holding its float. The overrides map
     * is written afterwards, so for the same name its value replaces the JSON one.
     */
    fun collectOverrides(reporter: LayoutParser.ConstraintOverrides) {
        overrideJson?.let { oj ->
            try {
                val co = JsonParser.parse(oj)
                val size = co.elements.size
                for (i in 0 until size) {
                    val key = co.getAt(i) as JsonKey
                    val name = key.content()

                    val value = key.getValue().getFloat()

                    val generated = LayoutParser.FixedValue()
                    generated.value = value
                    reporter.values.put(name, generated)
                }
            } catch (e: JsonParseException) {

                // A parse error only stops the JSON part; entries from the overrides map are still
                // reported below.
                System.err.println("exception: $e")

            }
        }

        for ((anchor, value) in overrides) {
            val generated = LayoutParser.FixedValue()
            generated.value = value
            reporter.values.put(anchor, generated)
        }
    }

    /**
     * Only the json text is compared, so sets with different names or override JSON are equal when
     * their json matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other is JsonConstraintSet) {
            return json == other.json
        }
        return false
    }

    /**
     * For a top-level object such as "box" with "custom": {"alpha": 0.5} and manager 1, the call
     * is getWidgetState(1, "box").second.setCustomFloat("alpha", 901, 0.5f). Manager 0 uses first,
     * 1 uses second, and any other value uses third. Top-level entries that are not objects are
     * skipped.
     */
    override fun applyCustomProperties(transition: TransitionModel, manager: Int) {
        val reporter = LayoutParser.ConstraintOverrides()

        collectOverrides(reporter)
        val str = json
        try {
            val parsed = JsonParser.parse(str)
            val keys = parsed.names()
            for (key in keys) {
                val element = parsed.get(key)
                if (element is JsonObject) {
                    val clObject = element.getObjectOrNull("custom")

                    if (clObject != null) {

                        val keys2 = clObject.names()

                        for (id in keys2) {
                            val customElement = clObject.get(id)
                            if (customElement is JsonNumber) {
                                val floatValue = customElement.getFloat()

                                val state = transition.getWidgetState(manager, key)
                                when (manager) {
                                    0 -> state.first.setCustomFloat(id, 901, floatValue)
                                    1 -> state.second.setCustomFloat(id, 901, floatValue)
                                    else -> state.third.setCustomFloat(id, 901, floatValue)
                                }
                            } else if (customElement is JsonString) {

                                val len = LayoutParser.parseLongValue(customElement.content())
                                // A result of -1 means parseLongValue could not read the string,
                                // so that entry is skipped.
                                if (len != -1L) {
                                    val state = transition.getWidgetState(manager, key)
                                    when (manager) {
                                        0 -> state.first.setCustomInt(902, len.toInt(), id)
                                        1 -> state.second.setCustomInt(902, len.toInt(), id)
                                        else -> state.third.setCustomInt(902, len.toInt(), id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JsonParseException) {
            System.err.println("Error parsing JSON $e")
        }
    }
}
