/*
 * Minimal queue contract: offer, poll, clear and an emptiness check.
 */
package app.collections;

public interface Queue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T item);

    T poll();
}
