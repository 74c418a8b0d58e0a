/*
 * Single-method interface exposing an int value through getValue.
 */
package unnamed;

public interface ValueHolder {
    int getValue();
}
