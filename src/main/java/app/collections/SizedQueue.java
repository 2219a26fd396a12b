/*
 * Queue contract extended with a count of the items held.
 */
package app.collections;

public interface SizedQueue<T> extends Queue<T> {
    int size();
}
