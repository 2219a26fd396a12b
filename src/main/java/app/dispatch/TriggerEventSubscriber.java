/*
 * Forwards an incoming event to one of five static a1_2 methods along with the stored a1_2 target;
 * kind, set at construction, picks the method and the event's cast type, and a mismatched event
 * throws ClassCastException.
 */
package app.dispatch;

import bo.app.a1_2;
import bo.app.e6_2;
import bo.app.f5;
import bo.app.o0_2;
import bo.app.y4_2;
import bo.app.z2_2;

import com.appboy.events.IEventSubscriber;

public final class TriggerEventSubscriber
implements IEventSubscriber {

    public final a1_2 target;
    public final int kind;

    public TriggerEventSubscriber(a1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int n = this.kind;
        if (n == 0) {
            a1_2.c(target, (o0_2)event);
            return;
        }
        if (n == 1) {
            a1_2.e(target, (e6_2)event);
            return;
        }
        if (n == 2) {
            a1_2.m(target, (z2_2)event);
            return;
        }
        if (n == 3) {
            a1_2.i(target, (y4_2)event);
            return;
        }
        // Kinds 0 through 3 return early, so every other kind, negatives included, reaches a1_2.h.
        a1_2.h(target, (f5)event);
    }
}
