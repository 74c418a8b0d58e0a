/*
 * Measures the children by handing them to a ConstraintSolver, then places them through the same
 * solver. The map created for each pass is shared by both steps: solve fills it and placeChildren
 * reads it, so solve must run first. Each pass passes the stored previous result (Unknown when
 * unset) into solve and then resets it to Unknown.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Constraints

class ConstraintMeasurePolicy(
    private val stateHolder: MutableState<*>,
    private val solver: ConstraintSolver,
    private val widthSpec: LayoutReference,
    private val heightSpec: LayoutReference,
    private val mode: ConstraintMode,
    private val measureFlags: Int,
    private val weightState: MutableFloatState,
    private val lastResult: Ref<ResultState>,
    private val config: ConfigHolder
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val map = LinkedHashMap<Any, Any>()

        // Reading the value inside measure records it as a snapshot read, so any change to this
        // state triggers a new measure pass; the value itself is not used.
        stateHolder.value

        val layoutDirection = layoutDirection

        val weight = weightState.floatValue

        // An empty Ref falls back to Unknown, so the first pass always gives the solver Unknown.
        val prevState = lastResult.value ?: ResultState.Unknown

        val options = config.options

        val size = solver.solve(
            constraints, layoutDirection, widthSpec, heightSpec, mode, measurables, map, measureFlags, weight, prevState, options
        )

        // This is cleared after every solve, so the next pass again sees Unknown unless other code
        // sets the Ref in between.
        lastResult.value = ResultState.Unknown

        return layout(size.width, size.height) {
            solver.placeChildren(this, measurables, map)
        }
    }
}
