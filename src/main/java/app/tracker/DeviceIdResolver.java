/*
 * Adapts the "device_id" entry of one IdCache to IdCache.ValueSource so that IdCache.resolve can
 * read, check, compare and write it; any non-empty string is accepted as valid.
 */
package app.tracker;

import android.text.TextUtils;

public class DeviceIdResolver implements IdCache.ValueSource<String> {
    /**
     * Cache that fetch and save read and write; merge instead works on the cache it is handed.
     */
    public final IdCache idCache;

    public DeviceIdResolver(IdCache idCache) {
        this.idCache = idCache;
    }

    @Override
    public String fetch() {
        return idCache.get("device_id");
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }

    @Override
    public boolean same(String s1, String s2) {
        return ActivityNames.areEqual(s1, s2);
    }

    @Override
    public String merge(String id, String fallback, IdCache cache) {
        return cache.getDeviceId(id, fallback);
    }

    @Override
    public void save(String id) {
        idCache.put("device_id", id);
    }
}
