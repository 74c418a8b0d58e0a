/*
 * Immutable BackendResult that carries a response status and how long to wait before the next
 * request, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class BackendResponse extends BackendResult {

    public final BackendResult.ResponseStatus status;

    public final long nextRequestWaitMillis;

    public BackendResponse(BackendResult.ResponseStatus responseStatus, long nextRequestWaitMillis) {
        this.status = responseStatus;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override // unnamed.BackendResult
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override // unnamed.BackendResult
    public final BackendResult.ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BackendResult counts as equal when its status and wait match, not only another
        // BackendResponse.
        if (obj instanceof BackendResult) {
            BackendResult backendResult = (BackendResult) obj;
            if (!this.status.equals(backendResult.getStatus()) || this.nextRequestWaitMillis != backendResult.getNextRequestWaitMillis()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the status hash with 1000003, then XORs in the wait folded to 32 bits by XORing
        // its high and low halves, as Long.hashCode does.
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return hashCode ^ (int) (waitMillis ^ (waitMillis >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        // The wait value and the closing brace are appended by a shared helper.
        return MediaComponentFactory.appendLongString(this.nextRequestWaitMillis, "}", sb);
    }
}
