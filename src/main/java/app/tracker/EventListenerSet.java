/*
 * Fans each event and record call out to every registered listener in turn, so one EventListener
 * can stand for many.
 */
package app.tracker;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import event.EventListener;

public class EventListenerSet implements EventListener {
    /**
     * Iteration works on a snapshot, so listeners added or removed during a dispatch take effect
     * on the next call without ConcurrentModificationException. A listener that throws stops the
     * ones after it.
     */
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onEvent(String tag, JSONObject event) {
        Iterator<EventListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            iterator.next().onEvent(tag, event);
        }
    }

    @Override
    public void onRecord(String category, String label, String key, long ability, long ext, String extStr) {
        Iterator<EventListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            iterator.next().onRecord(category, label, key, ability, ext, extStr);
        }
    }
}
