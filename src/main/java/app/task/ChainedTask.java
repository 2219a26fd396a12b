/*
 * Holds a chained task's mid, size, source, target, buffer and two callbacks in public fields set
 * once by the constructor. After storing them, the constructor hands the same source and target to
 * BindingAdapters.wrap and to a new Monitor.
 */
package app.task;

import data.Target;

import data.Source;

import data.Buffer;

import data.Callback;

import monitor.Monitor;

import binding.BindingAdapters;

import core.BaseTask;

public final class ChainedTask extends BaseTask {
    public int mid;
    public int size;
    public Source source;
    public Target target;
    public Buffer buffer;
    public Callback callback;
    public Callback listener;

    public ChainedTask(int mid, int size, Source source, Target target, Callback callback, Callback listener, Buffer buffer) {
        super(true, null);
        this.mid = mid;
        this.size = size;
        this.source = source;
        this.target = target;
        // The caller's buffer is kept as passed, unlike ExecutionTask, which takes its buffer from
        // wrap.
        this.buffer = buffer;
        this.callback = callback;
        this.listener = listener;
        // result is discarded; the call and the construction below run for their side effects
        BindingAdapters.wrap(source, target);
        new Monitor(source, target);
    }
}
