/*
 * CancellationException carrying an int reason fixed at construction, with no message set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException
extends CancellationException {
    public final int reason;

    public TaskCancelledException(int reason) {
        this.reason = reason;
    }
}
