/*
 * Combines the sized queue contract with the qy.c_2 interface.
 */
package app.collections;

public interface SizedObservableQueue<T> extends SizedQueue<T>, qy.c_2 {
}
