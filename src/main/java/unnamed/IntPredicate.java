/*
 * Single-method test on an int value, returning true or false.
 */
package unnamed;

public interface IntPredicate {
  boolean test(int value);
}
