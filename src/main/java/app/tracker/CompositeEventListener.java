package app.tracker;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import v3.EventListener;

/**
 * 组合监听器：把多个事件监听器放在一个集合里，一次通知所有监听器，而不是分别通知各个监听器。
 * Composes event listeners into one set and notifies all of them at once instead of notifying each listener individually.
 */
public class CompositeEventListener implements EventListener {
    /**
     * CopyOnWriteArraySet lets listeners be added or removed while a notification loop runs, since
     * each loop iterates a snapshot. Adding a listener twice keeps it once.
     */
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onEvent(long time, String culture, JSONObject payload) {
        for (EventListener listener : listeners) {
            listener.onEvent(time, culture, payload);
        }
    }

    @Override
    public void onFlush(long time, String culture) {
        for (EventListener listener : listeners) {
            listener.onFlush(time, culture);
        }
    }
}
