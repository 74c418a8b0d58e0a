/*
 * Interface that returns an eX for a given String key.
 */
package unnamed;

public interface ViewModelStoreProvider {
    eX getViewModelStore(String key);
}
