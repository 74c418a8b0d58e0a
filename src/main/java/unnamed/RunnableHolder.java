/*
 * Wraps a Runnable in a final field set once at construction.
 */
package unnamed;

public final class RunnableHolder {
	public final Runnable action;

	public RunnableHolder(HostComponent host, TaskOptions options, Runnable runnable) {
		this.action = runnable;
	}
}
