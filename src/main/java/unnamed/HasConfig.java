/*
 * Declares access to a config message and a boolean flag check, as message types implement them.
 */
package unnamed;

public interface HasConfig {
    GeneratedMessage getConfig();

    boolean isFlagSet();
}
