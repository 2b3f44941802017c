/*
 * Lookup helpers over the static EventData.instances collection, each scanning it in iteration
 * order. They find an instance by exact key, fall back to the default app instance, filter or test
 * instances with a ProviderFilter, and push a copy of a session to matching instances. scopedKey
 * builds per-instance preference keys, leaving keys of the default instance unchanged.
 */
package app.tracker;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProviderUtils {
    public static final int UNKNOWN_VALUE = 0;

    public static EventData findByKey(String key) {
        // Null or empty keys return null without scanning the instances.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        for (EventData it : EventData.instances) {
            if (key.equals(it.key)) {
                return it;
            }
        }
        return null;
    }

    public static config.AppInstance findOrDefault(String key) {
        config.AppInstance instance = findByKey(key);
        if (instance == null) {
            // Missing keys resolve to config.Defaults.INSTANCE, so callers never receive null.
            instance = config.Defaults.INSTANCE;
        }
        return instance;
    }

    /**
     * Appends the instance's app id to the key unless it is the default instance.
     */
    public static String scopedKey(config.AppInstance instance, String key) {
        // This is a reference comparison: only that exact default object keeps the bare key, while
        // every other instance gets the key with "_" and its app id.
        boolean isDefaultInstance = config.Defaults.INSTANCE == instance;
        if (!isDefaultInstance) {
            key = text.StringUtils.concatBuilder(key, "_").
                    append(instance.getAppId()).toString();
        }
        return key;
    }

    public interface ProviderFilter {
        boolean matches(EventData eventData);
    }

    public static List<EventData> filter(ProviderFilter filter) {
        List<EventData> matching = new ArrayList<EventData>();
        for (EventData it : EventData.instances) {
            if (filter.matches(it)) {
                matching.add(it);
            }
        }
        return matching;
    }

    public static boolean anyMatch(ProviderFilter filter) {
        // Stops at the first match; returns false for an empty instance collection.
        boolean anyMatch = false;
        for (EventData it : EventData.instances) {
            if (filter.matches(it)) {
                anyMatch = true;
                break;
            }
        }
        return anyMatch;
    }

    public static boolean isKnown(String key) {
        // Empty keys are rejected before any filter is built.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        ProviderFilter nameFilter = new NameMatchFilter(key);
        return anyMatch(nameFilter);
    }

    public static void updateMatching(final BaseSession session, final ProviderFilter filter) {
        for (EventData it : EventData.instances) {
            if (filter.matches(it)) {
                // Each matching instance receives the result of its own session.clone() call
                // instead of the shared session object.
                it.updateSession(session.clone());
            }
        }
    }
}
