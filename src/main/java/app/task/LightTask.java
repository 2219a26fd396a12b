/*
 * Stores a light task's mid and size, plus a Buffer built from the one passed in.
 */
package app.task;

import data.Buffer;

import core.BaseTask;

public final class LightTask extends BaseTask {
    public int mid;
    public int size;
    public Buffer buffer;

    public LightTask(int mid, int size, Buffer buffer) {
        super(false, null);
        this.mid = mid;
        this.size = size;
        this.buffer = new Buffer(buffer);
    }
}
