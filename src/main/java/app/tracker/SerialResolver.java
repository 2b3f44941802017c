/*
 * IdCache.ValueSource for the "serial_number" key, treating empty strings and "unknown" as invalid
 * so IdCache.resolve falls back to other candidates.
 */
package app.tracker;

import android.text.TextUtils;

public class SerialResolver implements IdCache.ValueSource<String> {
    public final IdCache cache;

    public SerialResolver(IdCache cache) {
        this.cache = cache;
    }

    @Override
    public String fetch() {
        return cache.get("serial_number");
    }

    @Override
    public String merge(String id, String fallback, IdCache cache) {
        // Resolves again in the given parent cache, with a new resolver bound to it, so each level
        // reads and writes its own entry.
        return cache.resolve(id, fallback, new SerialResolver(cache));
    }

    @Override
    public boolean same(String s1, String s2) {
        return ActivityNames.areEqual(s1, s2);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && !TextUtils.equals(value, "unknown");
    }

    @Override
    public void save(String id) {
        cache.put("serial_number", id);
    }
}
