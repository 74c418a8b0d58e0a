/*
 * Abstract set whose size comes from getSize, leaving add and iteration to subclasses.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, Sized {
  @Override
  public abstract boolean add(E e);

  public abstract int getSize();

  @Override // java.util.AbstractSet, java.util.Collection, java.util.Set
  public final int size() {
    return getSize();
  }
}
