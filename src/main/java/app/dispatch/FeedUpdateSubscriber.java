/*
 * Wraps two callbacks that each need two captured objects: kind 0 forwards to a1_2.f and any other
 * kind to AppboyFeedFragment.h, casting both stored objects and the event to the types each method
 * takes.
 */
package app.dispatch;

import android.widget.ListView;

import bo.app.a1_2;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyFeedFragment;

import java.util.concurrent.Semaphore;

public final class FeedUpdateSubscriber
implements IEventSubscriber {

    public final Object first;
    public final Object second;
    public final int kind;

    public FeedUpdateSubscriber(int n, Object token, Object semaphore) {
        this.kind = n;
        this.first = token;
        this.second = semaphore;
    }

    @Override
    public final void trigger(Object firebaseAuthException) {
        int n = this.kind;
        if (n == 0) {
            a1_2.f((a1_2)this.first, (Semaphore)this.second, (Throwable)firebaseAuthException);
            return;
        }
        // The order differs from the fields: second goes in as the ListView before the event, and
        // first goes in as the fragment after it.
        AppboyFeedFragment.h((ListView)this.second, (FeedUpdatedEvent)firebaseAuthException, (AppboyFeedFragment)this.first);
    }
}
