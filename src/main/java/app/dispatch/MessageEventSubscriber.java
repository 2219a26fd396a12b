/*
 * Forwards an incoming event to g0_2.b when kind is 0 and to g0_2.c for any other kind, passing
 * the stored g0_2 target and casting the event to that method's parameter type.
 */
package app.dispatch;

import bo.app.c5_2;
import bo.app.g0_2;
import bo.app.x4_2;

import com.appboy.events.IEventSubscriber;

public final class MessageEventSubscriber
implements IEventSubscriber {

    public final g0_2 target;
    public final int kind;

    public MessageEventSubscriber(g0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int n = this.kind;
        if (n == 0) {
            g0_2.b(this.target, (c5_2)event);
            return;
        }
        g0_2.c(this.target, (x4_2)event);
    }
}
