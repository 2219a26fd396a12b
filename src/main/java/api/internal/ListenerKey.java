/*
 * Key for a listener, used to look up state in a client entry's stateMap. equals returns true for
 * the same instance and false for any object that is not a ListenerKey.
 */
package api.internal;

public final class ListenerKey<L> {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListenerKey)) {
            return false;
        }
        ((ListenerKey) object).getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
