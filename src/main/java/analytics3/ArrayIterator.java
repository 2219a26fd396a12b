/*
 * Hands out the elements of a RangeIterator's source one at a time, from position up to limit, and
 * refuses removal.
 */
package analytics3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ArrayIterator implements Iterator<Object> {
  @Override
  public final Object next() {
    RangeIterator iterator = (RangeIterator) this;
    int i = iterator.position;
    // With position 2 and limit 3, element 2 is returned and position becomes 3, so the next call
    // throws.
    if (i < iterator.limit) {
      iterator.position = i + 1;
      return iterator.source.elementAt(i);
    }
    throw new NoSuchElementException();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
