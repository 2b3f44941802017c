package tags;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Tags marking things done once per install (as the Once library does): when each tag was marked,
 * the tags marked in this session, and a persisted set of tags still to do. The store is public
 * because callers mark a tag themselves (SplashActivity.onAgree); initialise runs in
 * BaseApp.onCreate.
 */
public final class TagRegistry {
    /** Times each tag was marked done, persisted as comma-separated millis per tag. */
    public static LastSeenMap lastSeenMap;
    /** Tags marked done since the process started. */
    public static final List<String> sessionTags = new ArrayList<>();
    /** Tags to do, persisted under "PersistedSetValues". */
    public static ToDoSet toDoSet;

    private TagRegistry() {
    }

    public static void initialise(Context context) {
        Context app = context.getApplicationContext();
        lastSeenMap = new LastSeenMap(app.getSharedPreferences("TagRegistryLastSeen", Context.MODE_PRIVATE));
        toDoSet = new ToDoSet(new PreferencesLoader(app, "TagRegistryToDoSet"));
    }

    /** Whether the tag was ever marked done in this install. */
    public static boolean isDone(String tag) {
        lastSeenMap.loadIfNeeded();
        List<Long> times = lastSeenMap.map.get(tag);
        return times != null && !times.isEmpty();
    }

    public static final class LastSeenMap {
        private static final String DELIMITER = ",";
        public final SharedPreferences preferences;
        public final Map<String, List<Long>> map = new HashMap<>();
        private boolean loaded;

        LastSeenMap(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public synchronized void loadIfNeeded() {
            if (loaded) {
                return;
            }
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                if (entry.getValue() instanceof String && !map.containsKey(entry.getKey())) {
                    map.put(entry.getKey(), stringToList((String) entry.getValue()));
                }
            }
            loaded = true;
        }

        public String listToString(List<Long> list) {
            StringBuilder sb = new StringBuilder();
            for (Long time : list) {
                if (sb.length() > 0) {
                    sb.append(DELIMITER);
                }
                sb.append(time);
            }
            return sb.toString();
        }

        private List<Long> stringToList(String s) {
            List<Long> list = new ArrayList<>();
            for (String part : s.split(DELIMITER)) {
                if (!part.isEmpty()) {
                    list.add(Long.parseLong(part));
                }
            }
            return list;
        }
    }

    public static final class ToDoSet {
        /** Null until a caller has waited for preferencesLoader. */
        public SharedPreferences preferences;
        public final PreferencesLoader preferencesLoader;
        public Set<String> values = new HashSet<>();

        ToDoSet(PreferencesLoader preferencesLoader) {
            this.preferencesLoader = preferencesLoader;
        }
    }

    /** Opens a SharedPreferences file on a background thread. */
    public static final class PreferencesLoader {
        public final Future<SharedPreferences> future;

        PreferencesLoader(final Context context, final String name) {
            FutureTask<SharedPreferences> task = new FutureTask<>(new Callable<SharedPreferences>() {
                @Override
                public SharedPreferences call() {
                    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }
            });
            new Thread(task, "TagRegistry-prefs").start();
            future = task;
        }
    }
}
