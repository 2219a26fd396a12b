package app.events;

import app.sdk.Braze2;
import app.model.Event;

import java.util.Iterator;

public final class FlushTask implements Runnable {

    public final EventBuffer buffer;
    public final Iterator bufferedEvents;
    public final int numEventsToSend;
    public final long queueingAllStart;

    public FlushTask(EventBuffer eventBuffer, Iterator iterator, int numEventsToSend, long queueingAllStart) {
        this.buffer = eventBuffer;
        this.bufferedEvents = iterator;
        this.numEventsToSend = numEventsToSend;
        this.queueingAllStart = queueingAllStart;
    }

    @Override
    public final void run() {
        try {
            int i = 1;
            while (true) {
                if (!this.bufferedEvents.hasNext() || i > this.numEventsToSend) {
                    break;
                }
                i++;
                Event event = (Event) this.bufferedEvents.next();
                this.buffer.getClass();
                if (!EventBuffer.isExpired(event)) {
                    this.buffer.getClass();
                    if (!Braze2.instance.getConfig().trackingEnabled) {
                        continue;
                    } else {
                        this.buffer.getClass();
                        EventBuffer.dispatch(event);
                    }
                }
                this.bufferedEvents.remove();
            }
            Long.toString(System.currentTimeMillis() - this.queueingAllStart);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
