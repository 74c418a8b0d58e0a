/*
 * Declares a no-argument callback; its type parameter S is not used by invoke.
 */
package unnamed;

public interface Callback0<S> {
    void invoke();
}
