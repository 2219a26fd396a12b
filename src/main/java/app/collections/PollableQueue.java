/*
 * Queue subtype that redeclares poll as its own abstract method.
 */
package app.collections;

public interface PollableQueue<T> extends Queue<T> {
    @Override
    T poll();
}
