/*
 * Implements StatementBinder by forwarding every bind call, with its index and value unchanged, to
 * the wrapped RoomSqlQuery.
 */
package unnamed;

public final class DelegatingWriter implements StatementBinder {
    public final RoomSqlQuery delegate;

    public DelegatingWriter(RoomSqlQuery roomSqlQuery) {
        this.delegate = roomSqlQuery;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindText(int i, String str) {
        this.delegate.bindText(i, str);
    }

    @Override
    public final void close() {
        // close does not forward to the delegate; dereferencing it only makes a null delegate
        // throw NullPointerException.
        this.delegate.getClass();
    }
}
