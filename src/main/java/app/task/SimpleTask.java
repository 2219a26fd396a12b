/*
 * Keeps a simple task's mid and size and passes the event to HashUtils. The buffer field holds a
 * new Buffer built from the argument.
 */
package app.task;

import data.Buffer;

import core.HashUtils;

public final class SimpleTask extends HashUtils {
    public int mid;
    public int size;
    public Buffer buffer;

    public SimpleTask(int mid, int size, Buffer buffer, String event) {
        super(event, false);
        this.mid = mid;
        this.size = size;
        this.buffer = new Buffer(buffer);
    }
}
