package app.collections;

import jp.l_2;

/**
 * Supplies one object of type l_2 through the getStream accessor.
 */
public interface StreamSource<T> {
    l_2 getStream();
}
