// Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (not served at 2.3.0): a Single query
// that finds no row fails with it.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
