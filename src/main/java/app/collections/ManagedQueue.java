package app.collections;

import cp.c_2;

public interface ManagedQueue<T> extends SizedQueue<T>, c_2 {
}
