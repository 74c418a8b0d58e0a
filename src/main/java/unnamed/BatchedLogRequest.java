/*
 * Holds a list of log request entries as one batch, with equality and hash code that depend only
 * on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogBatchBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        // The list is kept by reference, not copied, so later changes to it show in
        // getLogRequests, equals and hashCode.
        this.logRequests = logRequests;
    }

    @Override
    public final List<LogRequestEntry> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogBatchBase with an equal list counts as equal, not just another BatchedLogRequest.
        if (obj instanceof LogBatchBase) {
            return this.logRequests.equals(((LogBatchBase) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }
}
