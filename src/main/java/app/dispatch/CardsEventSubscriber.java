/*
 * Adapts three different event handlers to IEventSubscriber: the kind given to the constructor
 * picks which static method gets the stored target and the incoming event, each cast to that
 * method's types, so a mismatched pair throws ClassCastException.
 */
package app.dispatch;

import bo.app.g0_2;
import bo.app.l4;
import bo.app.t5_2;
import bo.app.z5_2;

import com.appboy.events.IEventSubscriber;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class CardsEventSubscriber
implements IEventSubscriber {

    public final Object target;
    public final int kind;

    public CardsEventSubscriber(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void trigger(Object event) {
        int n = this.kind;
        if (n == 0) {
            g0_2.d((g0_2)this.target, (l4)event);
            return;
        }
        // Only kind 1 skips this branch; every kind other than 0 and 1 goes to the fragment.
        if (n != 1) {
            ContentCardsFragment.e((ContentCardsFragment)this.target, (ContentCardsUpdatedEvent)event);
            return;
        }
        z5_2.b((z5_2)this.target, (t5_2)event);
    }
}
