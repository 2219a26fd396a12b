/*
 * Per-thread Boolean flag that starts as false in each thread until it is set.
 */
package api.internal;

public final class ThreadFlag extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
