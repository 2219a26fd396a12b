/*
 * Forwards an incoming event to one of four static a1_2 methods along with the stored a1_2 target;
 * kind, fixed at construction, picks both the method and the type the event is cast to.
 */
package app.dispatch;

import bo.app.a1_2;
import bo.app.g6_2;
import bo.app.q0_2;
import bo.app.v5_2;
import bo.app.x5_2;

import com.appboy.events.IEventSubscriber;

public final class ContentEventSubscriber
implements IEventSubscriber {

    public final a1_2 target;
    public final int kind;

    public ContentEventSubscriber(a1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int n = this.kind;
        if (n == 0) {
            a1_2.j(target, (v5_2)event);
            return;
        }
        if (n == 1) {
            a1_2.g(target, (g6_2)event);
            return;
        }
        if (n == 2) {
            a1_2.a(target, (q0_2)event);
            return;
        }
        // Every kind other than 0, 1 and 2 ends here, negatives included.
        a1_2.n(target, (x5_2)event);
    }
}
