/*
 * Contract with nullable code and version, a Flow of unit signals, and two continuation-taking
 * block runners.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface RemoteServiceApi {
    Integer getCode();

    Integer getVersion();

    Flow<UnitResult> observe();

    Object runBlock(BinaryFunction block, Continuation2 continuation);

    Object runCallback(UnaryFunction block, Continuation2 continuation);
}
