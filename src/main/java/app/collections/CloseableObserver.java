/*
 * Observer contract extended with a query for whether it is closed.
 */
package app.collections;

public interface CloseableObserver<T> extends ap.f_2<T> {
    boolean isClosed();
}
