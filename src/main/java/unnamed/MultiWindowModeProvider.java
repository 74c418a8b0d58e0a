/*
 * Lets callbacks subscribe to, and unsubscribe from, multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(Callbacks<MultiWindowModeInfo> callbacks);

    void removeOnMultiWindowModeChangedListener(Callbacks<MultiWindowModeInfo> callbacks);
}
