/*
 * An event subscriber whose type decides what trigger does with each event. Type 0 forwards to
 * n_2.a and type 1 forwards to z5_2.d, each with the held object and the cast event. Any other
 * type ignores the event and resets the held InAppMessageManager.
 */
package app.dispatch;

import bo.app.n_2;
import bo.app.u5_2;
import bo.app.y4_2;
import bo.app.z5_2;

import com.appboy.events.IEventSubscriber;

import inappmessages.InAppMessageManager;

public final class EventTrigger implements IEventSubscriber {
    /**
     * The runtime class this object needs depends on type, so a wrong pairing only fails with
     * ClassCastException when trigger runs.
     */
    public final Object object;
    public final int type;

    public EventTrigger(int type, final Object object) {
        this.type = type;
        this.object = object;
    }

    @Override
    public final void trigger(final Object o) {
        switch (this.type) {
            default: {
                // SDK data wipe: drop all in-app message state
                final InAppMessageManager object = (InAppMessageManager)this.object;
                object.queuedMessages.clear();
                object.currentMessage = null;
                object.pendingTrigger = null;
                return;
            }
            case 1: {
                z5_2.d((z5_2)this.object, (u5_2)o);
                return;
            }
            case 0: {
                n_2.a((n_2)this.object, (y4_2)o);
                return;
            }
        }
    }
}
