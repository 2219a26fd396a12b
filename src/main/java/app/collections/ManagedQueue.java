/*
 * Sized queue that can also be disposed through the RxJava Disposable contract.
 */
package app.collections;

import io.reactivex.disposables.Disposable;

public interface ManagedQueue<T> extends SizedQueue<T>, Disposable {
}
