/*
 * Keeps an execution task's mid, size, endpoints and callback, with the event string passed to the
 * HashUtils base. The buffer is not a parameter.
 */
package app.task;

import data.Target;

import data.Source;

import data.Buffer;

import data.Callback;

import monitor.Monitor;

import binding.BindingAdapters;

import core.HashUtils;

public final class ExecutionTask extends HashUtils {
    public int mid;
    public int size;
    public Source source;
    public Target target;
    public Buffer buffer;
    public Callback callback;

    public ExecutionTask(int mid, int size, Source source, Target target, Callback callback, String event) {
        super(event, true);
        this.mid = mid;
        this.size = size;
        this.source = source;
        this.target = target;
        // The buffer is whatever wrap returns for this source and target pair.
        this.buffer = BindingAdapters.wrap(source, target);
        this.callback = callback;
        // created only for its side effects; the instance is not kept
        new Monitor(source, target);
    }
}
