/*
 * Supplies one ap.g object through the single getObservable accessor.
 */
package app.collections;

public interface ObservableSource<T> {
    ap.g<T> getObservable();
}
