/*
 * Single-method callback that receives a Wu0 value.
 */
package unnamed;

public interface Yu0 {
    void a(Wu0 value);
}
