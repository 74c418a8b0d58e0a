/*
 * Merges several constraint-state flows into one that, whenever any input changes, emits the first
 * state in array order that is not Unknown, or Unknown when every input is Unknown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombinedConstraintFlow(private val flows: Array<out Flow<ConstraintState2>>) : Flow<ConstraintState2> {
    override suspend fun collect(collector: FlowCollector<ConstraintState2>) {
        // Transform runs only once every input flow has emitted at least once; arrayFactory
        // supplies an array with one slot per flow, holding that flow's latest value.
        collector.combineInternal(
            flows,
            arrayFactory = { arrayOfNulls(flows.size) },
            transform = { values ->
                val combined =
                    values
                        .firstOrNull { it != ConstraintState2.Unknown }
                        ?: ConstraintState2.Unknown
                emit(combined)
            },
        )
    }
}
