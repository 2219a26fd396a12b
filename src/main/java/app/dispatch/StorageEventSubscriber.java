/*
 * Sends an incoming event to g0_2.a when kind is 0 and to g0_2.e for any other kind, passing the
 * stored g0_2 target and casting the event to that method's parameter type.
 */
package app.dispatch;

import bo.app.b5_2;
import bo.app.g0_2;
import bo.app.m4_2;

import com.appboy.events.IEventSubscriber;

public final class StorageEventSubscriber
implements IEventSubscriber {

    public final g0_2 target;
    public final int kind;

    public StorageEventSubscriber(g0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int n = this.kind;
        if (n == 0) {
            g0_2.a(this.target, (b5_2)event);
            return;
        }
        g0_2.e(this.target, (m4_2)event);
    }
}
