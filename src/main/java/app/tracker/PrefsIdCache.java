package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.SocketException;
import java.util.Objects;

/**
 * Stores ids in shared preferences.
 */
public class PrefsIdCache extends IdCache {
    /**
     * Lazily created process-wide cache backed by "_global_cache" with empty values allowed;
     * getInstance creates it under the class lock.
     */
    public static PrefsIdCache instance;

    public final SharedPreferences primaryPrefs;

    /**
     * Set only by the three-argument constructor; when present, the "device_id" key is stored here
     * instead of in primaryPrefs.
     */
    public SharedPreferences deviceIdPrefs;

    /**
     * When true, store writes null or empty values as "", so a lookup that found nothing is
     * remembered. When false, such values are dropped and any earlier value is kept.
     */
    public boolean allowEmpty = false;

    public PrefsIdCache(Context ctx, String name, String deviceIdName) {
        Objects.requireNonNull(ctx);
        primaryPrefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        deviceIdPrefs = ctx.getSharedPreferences(deviceIdName, Context.MODE_PRIVATE);
    }

    public PrefsIdCache(Context ctx, String name, boolean allowEmpty) {
        Objects.requireNonNull(ctx);
        primaryPrefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.allowEmpty = allowEmpty;
    }

    @Override
    public void remove(String id) {
        SharedPreferences prefs = prefsFor(id);
        if (prefs != null && prefs.contains(id)) {
            prefsFor(id).edit().remove(id).apply();
        }

        if (parent != null) {
            parent.remove(id);
        }
    }

    @Override
    public String get(String id) {
        return prefsFor(id).getString(id, null);
    }

    @Override
    public String[] getArray(String id) {
        String value = prefsFor(id).getString(id, null);
        // Arrays are stored newline-joined; an absent or empty entry yields null rather than an
        // empty array.
        return TextUtils.isEmpty(value) ? null : value.split("\n");
    }

    public interface ValueFetcher {
        String fetch() throws SocketException;
    }

    /**
     * Synchronized so concurrent callers do not both run the fetcher. Any present key, including a
     * stored "", short-circuits the fetch; a SocketException from the fetcher propagates and
     * nothing is stored.
     */
    public synchronized String getOrCompute(String id, ValueFetcher fetcher) throws SocketException {
        if (prefsFor(id).contains(id)) {
            return prefsFor(id).getString(id, null);
        }
        String value = fetcher.fetch();
        store(id, value);
        return value;
    }

    public static synchronized PrefsIdCache getInstance(Context ctx) {
        if (instance == null) {
            instance = new PrefsIdCache(ctx, "_global_cache", true);
        }
        return instance;
    }

    @Override
    public void put(String id, String value) {
        store(id, value);
    }

    @Override
    public void putArray(String id, String[] value) {
        // A null array leaves the existing entry unchanged.
        if (value == null) {
            return;
        }
        store(id, TextUtils.join("\n", value));
    }

    public SharedPreferences prefsFor(String id) {
        SharedPreferences prefs = primaryPrefs;
        if ("device_id".equals(id) && deviceIdPrefs != null) {
            prefs = deviceIdPrefs;
        }
        // 默认返回 prefs 对象
        return prefs;
    }

    public void store(String id, String value) {
        // Example: with allowEmpty false, store("k", "") returns without writing; with allowEmpty
        // true, store("k", null) writes "".
        if (!allowEmpty && TextUtils.isEmpty(value)) {
            return;
        }

        SharedPreferences.Editor editor = prefsFor(id).edit();
        editor.putString(id, allowEmpty && value == null ? "" : value);
        editor.apply();
    }
}
