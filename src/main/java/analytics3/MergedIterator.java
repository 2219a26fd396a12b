/*
 * Chains two iterators, draining the first completely before touching the second, and wraps each
 * element in a PaymentGroup built from a string.
 */
package analytics3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedIterator implements Iterator {
  public final Iterator first;
  public final Iterator second;

  public MergedIterator(Iterator it, Iterator it2) {
    this.first = it;
    this.second = it2;
  }

  @Override
  public final boolean hasNext() {
    return this.first.hasNext() || this.second.hasNext();
  }

  @Override
  public final Object next() {
    // The first iterator yields Integers, which are turned into strings; the second yields strings
    // as they are. For [1, 2] then ["a"], the results are groups for "1", "2" and "a".
    if (this.first.hasNext()) {
      return new PaymentGroup(((Integer) this.first.next()).toString());
    }
    if (!this.second.hasNext()) {
      throw new NoSuchElementException();
    }
    return new PaymentGroup((String) this.second.next());
  }
}
