/*
 * Immutable holder for a failure Throwable.
 */
package unnamed;

import java.util.Objects;

public final class FailureHolder {
  public final Throwable failure;

  static {
    new FailureHolder(new Throwable("Failure occurred while trying to finish a future.") {
      // Skips capturing a stack trace.
      @Override
      public final synchronized Throwable fillInStackTrace() {
        return this;
      }
    });
  }

  public FailureHolder(Throwable th) {
    // A null throwable is rejected here with NullPointerException, so failure is never null.
    Objects.requireNonNull(th);
    this.failure = th;
  }
}
