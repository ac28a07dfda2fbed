package com.garvevex.qns.manager.core.impl.eventbus;

import java.util.IdentityHashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * Joins EventSubscribers to the default EventBus. EventBus 2 finds handlers by the names onEvent,
 * onEventMainThread, onEventBackgroundThread and onEventAsync, and refuses a subscriber with any
 * other onEvent* method, such as onEventPosting. So each subscriber is registered through a wrapper
 * whose methods carry those names and hand every Event on to it.
 */
public class EventWrapper {

    private static final Map<EventSubscriber, EventWrapper> wrappers = new IdentityHashMap<>();

    private final EventSubscriber subscriber;

    private EventWrapper(EventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Registering the same subscriber twice has no further effect.
     */
    public static synchronized void register(EventSubscriber subscriber) {
        if (!wrappers.containsKey(subscriber)) {
            EventWrapper wrapper = new EventWrapper(subscriber);
            wrappers.put(subscriber, wrapper);
            EventBus.getDefault().register(wrapper);
        }
    }

    public static synchronized void unregister(EventSubscriber subscriber) {
        EventWrapper wrapper = wrappers.remove(subscriber);
        if (wrapper != null) {
            EventBus.getDefault().unregister(wrapper);
        }
    }

    /**
     * Every registered subscriber gets the event: onEventPosting at once on this thread,
     * onEventMainThread on the main thread, and the other two on background threads.
     */
    public static void post(Event event) {
        EventBus.getDefault().post(event);
    }

    public void onEvent(Event event) {
        subscriber.onEventPosting(event);
    }

    public void onEventMainThread(Event event) {
        subscriber.onEventMainThread(event);
    }

    public void onEventBackgroundThread(Event event) {
        subscriber.onEventBackgroundThread(event);
    }

    public void onEventAsync(Event event) {
        subscriber.onEventAsync(event);
    }
}
