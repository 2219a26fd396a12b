/*
 * A Runnable that holds a manager, config, state and delay and, when run, passes all four to a
 * static z5_2 method chosen by type. Type 0 calls c, and every other value calls a. The fields are
 * final, so the values fixed at construction are the ones used when the task executes.
 */
package app.dispatch;

import bo.app.q2_2;
import bo.app.v2_2;
import bo.app.z5_2;

public final class DelayedTask implements Runnable {
    public final int type;
    public final z5_2 manager;
    public final v2_2 config;
    public final q2_2 state;
    public final long delay;

    public DelayedTask(final z5_2 manager, final v2_2 config, final q2_2 state, final long delay, final int type) {
        this.type = type;
        this.manager = manager;
        this.config = config;
        this.state = state;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                z5_2.a(this.manager, this.config, this.state, this.delay);
                return;
            }
            case 0: {
                z5_2.c(this.manager, this.config, this.state, this.delay);
                return;
            }
        }
    }
}
