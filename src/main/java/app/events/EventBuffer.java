package app.events;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.ConfigKey;
import app.analytics.SdkConfig;
import app.event.AppActiveEvent;
import app.event.NavigationEvent;
import app.sdk.Braze2;
import app.store.EventStore;
import app.model.CacheableEvent;
import app.model.Event;

public final class EventBuffer {

    public final ConcurrentLinkedQueue<Event> mQueuedEvents;
    public final ExecutorService mSubmitters;

    public static void dispatch(Event event) {
        Braze2 braze2 = Braze2.instance;
        int type = 0;
        if (braze2.isReady(false)) {
            braze2.ensureStarted();
            try {
                EventStore eventStore = braze2.eventStore;
                if (eventStore != null) {
                    String eventType = event.getEventType();
                    switch (eventType) {
                        case "app/location":
                            type = 6;
                            break;
                        case "app/network":
                            type = 4;
                            break;
                        case "app/versions":
                            type = 2;
                            break;
                        case "app/sensors":
                            type = 8;
                            break;
                        case "nav/":
                            type = 1;
                            break;
                        case "app/contacts":
                            type = 7;
                            break;
                        case "error":
                            type = 9;
                            break;
                        case "app/track":
                            type = 3;
                            break;
                        case "app/active":
                            break;
                        case "app/network_conf":
                            type = 5;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0: {
                            AppActiveEvent appActiveEvent = (AppActiveEvent) event;
                            eventStore.getClass();
                            JSONObject payload = eventStore.buildPayload(appActiveEvent);
                            String endpoint = EventStore.endpoint(1);
                            try {
                                payload.put("localTime", HashUtils.localTime());
                            } catch (JSONException ignored) {
                            }
                            eventStore.send(endpoint, payload);
                            break;
                        }
                        case 1: {
                            EventStore eventStore2 = braze2.eventStore;
                            NavigationEvent navigationEvent = (NavigationEvent) event;
                            eventStore2.getClass();
                            JSONObject payload = eventStore2.buildPayload(navigationEvent);
                            eventStore2.send(EventStore.endpoint(2), payload);
                            break;
                        }
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8: {
                            eventStore.getClass();
                            event.getEventType();
                            JSONObject payload = eventStore.buildPayload(event);
                            eventStore.send(EventStore.endpoint(2), payload);
                            break;
                        }
                        case 9: {
                            eventStore.getClass();
                            event.getEventType();
                            JSONObject payload = eventStore.buildPayload(event);
                            String errorEndpoint = EventStore.errorEndpoint;
                            Objects.toString(event.getPayload());
                            eventStore.send(errorEndpoint, payload);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static boolean isExpired(Event event) {
        SdkConfig config = Braze2.instance.getConfig();
        if (event != null && config != null && event.getTimestamp() + config.settings.getInt(ConfigKey.EVENT_MAX_AGE_SECONDS) * 1000 >= System.currentTimeMillis()) {
            return false;
        }
        return true;
    }

    public final boolean sendAll() {
        Braze2 braze2 = Braze2.instance;
        if (!braze2.isReady(false)) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        try {
            int size = size();
            EventStore eventStore = braze2.eventStore;
            if (size + (eventStore != null ? eventStore.stats.pendingCount.intValue() : 0) > braze2.getConfig().settings.getInt(ConfigKey.BUFFER_MAX_EVENTS)) {
                discardExpired();
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            int numEventsToSend = size();
            Iterator<Event> iterator = this.mQueuedEvents.iterator();
            this.mSubmitters.execute(new FlushTask(this, iterator, numEventsToSend, currentTimeMillis));
            Long.toString(System.currentTimeMillis() - currentTimeMillis);
            return true;
        } catch (RejectedExecutionException e) {
            String format = String.format("EventsBuffer::internalSendAllEvents() Failed to execute submission, got ex: %s", new Object[]{e.getMessage()});
            Braze2.instance.reportError(format, null);
            return false;
        } catch (Exception e) {
            e.getMessage();
            Braze2.instance.reportError("Failed to create a thread that will process all buffered events.", null);
            return false;
        }
    }

    public final void enqueue(Event event) {
        try {
            Braze2 braze2 = Braze2.instance;
            if (braze2.isReady(false)) {
                boolean accepted = false;
                try {
                    if (!isExpired(event)) {
                        SdkConfig config = braze2.getConfig();
                        JSONObject json = event.toJson();
                        String str = null;
                        if (json != null) {
                            str = json.toString();
                        }
                        if (str != null) {
                            long length = str.getBytes(Charset.forName("UTF-8")).length;
                            event.getEventType();
                            Long.toString(length);
                            String maxSize = (String) ((HashMap) config.settings.values).get(ConfigKey.MAX_EVENT_SIZE);
                            if (length < (maxSize != null ? Integer.valueOf(maxSize).intValue() : -1L)) {
                                accepted = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                if (accepted) {
                    SdkConfig config = Braze2.instance.getConfig();
                    if (size() >= config.settings.getInt(ConfigKey.BUFFER_MAX_EVENTS)) {
                        return;
                    }
                    if (config.settings.getBoolean(ConfigKey.CACHE_EVENTS) && (event instanceof CacheableEvent) && EventCache.isCached((CacheableEvent) event)) {
                        return;
                    }
                    event.getEventType();
                    this.mQueuedEvents.add(event);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public EventBuffer() {
        ConcurrentLinkedQueue<Event> concurrentLinkedQueue = new ConcurrentLinkedQueue<>();
        BufferThreadFactory threadFactory = new BufferThreadFactory();
        this.mQueuedEvents = concurrentLinkedQueue;
        this.mSubmitters = Executors.newSingleThreadExecutor(threadFactory);
    }

    public final void discardExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        int numEventsToCheck = size();
        Iterator<Event> it = this.mQueuedEvents.iterator();
        this.mSubmitters.execute(new Runnable() {
            @Override
            public final void run() {
                int i = 1;
                while (it.hasNext() && i <= numEventsToCheck) {
                    i++;
                    if (EventBuffer.isExpired(it.next())) {
                        it.remove();
                    }
                }
                Long.toString(System.currentTimeMillis() - currentTimeMillis);
            }
        });
        Long.toString(System.currentTimeMillis() - currentTimeMillis);
    }

    public final int size() {
        return this.mQueuedEvents.size();
    }
}
