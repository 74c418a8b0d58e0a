/*
 * An immutable value holding a single wait time in milliseconds, which counts as equal to any
 * LogResponse with the same wait time.
 */
package unnamed;

public final class LogResponseImpl extends LogResponse {
    public final long nextRequestWaitMillis;

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return MediaComponentFactory.appendLongString(this.nextRequestWaitMillis, "}", sb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing through the getter makes any LogResponse subtype equal when its wait time
        // matches.
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long's high and low 32 bits together with XOR, then XORs with 1000003. For
        // example, a wait of 5 gives 5 ^ 1000003 = 1000006.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    public LogResponseImpl(long j) {
        this.nextRequestWaitMillis = j;
    }
}
