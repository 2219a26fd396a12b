/*
 * Exposes one static final Object, the same instance for every caller.
 */
package app.callbacks3;

public final class SyncLock {
    public static final Object lock = new Object();
}
