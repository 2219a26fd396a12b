/*
 * Forwards an incoming event to one of four static a1_2 methods along with the stored a1_2 target;
 * kind, fixed at construction, picks both the method and the type the event is cast to.
 */
package app.dispatch;

import bo.app.a1_2;
import bo.app.a5_2;
import bo.app.g3_2;
import bo.app.k1_2;
import bo.app.u4_2;

import com.appboy.events.IEventSubscriber;

public final class SessionEventSubscriber
implements IEventSubscriber {

    public final a1_2 target;
    public final int kind;

    public SessionEventSubscriber(a1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int n = this.kind;
        if (n == 0) {
            a1_2.l(target, (a5_2)event);
            return;
        }
        if (n == 1) {
            a1_2.d(target, (g3_2)event);
            return;
        }
        if (n == 2) {
            a1_2.b(target, (k1_2)event);
            return;
        }
        // Any kind other than 0, 1 and 2, negatives included, lands on a1_2.k.
        a1_2.k(target, (u4_2)event);
    }
}
