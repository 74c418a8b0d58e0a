/*
 * Abstract view of a payload's code, name and enabled flag, supplied by subclasses.
 */
package unnamed;

public abstract class PayloadInfo {
    public abstract int getCode();

    public abstract String getName();

    public abstract boolean isEnabled();
}
