/*
 * Contract exposing source, count, state and index, plus reset and a counter setter.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;

public interface LongStateHolder {
    StateSource getSource();

    int getCount();

    HolderState getState();

    int getIndex();

    void reset();

    void setCounter(MutableLongState mutableLongState);
}
