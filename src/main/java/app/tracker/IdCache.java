/*
 * Key-value store for string and string-array ids, with a shared resolve algorithm that decides
 * which id to keep. Each id kind is described by a ValueSource, which reads the stored value,
 * judges validity, compares values, merges through the parent, and saves. When a cache has a
 * parent, resolve defers the decision to the parent chain and copies the parent's answer into this
 * cache. Without a parent, it prefers a valid given id, then a valid stored one, then the
 * fallback.
 */
package app.tracker;

import android.os.Handler;

public abstract class IdCache {
    /**
     * Optional parent cache; when set, resolve takes its answer from the parent and only mirrors
     * it locally, and setHandler also updates it.
     */
    public IdCache parent;
    public Handler handler;

    public abstract String get(String id);

    public abstract void put(String id, String value);

    public abstract String[] getArray(String id);

    public abstract void putArray(String id, String[] value);

    public abstract void remove(String id);

    public String getDeviceId(String id, final String fallback) {
        DeviceIdResolver resolver = new DeviceIdResolver(this);
        return resolve(id, fallback, resolver);
    }

    /**
     * Same pattern as getDeviceId for the "openudid" key, using ActivityNames.isValidUdid as the
     * validity rule; merge recurses into the parent's getOpenUdid.
     */
    public String getOpenUdid(String id, final String fallback) {
        IdCache.ValueSource<String> udidSource = new IdCache.ValueSource<String>() {
            public String fetch() {
                return IdCache.this.get("openudid");
            }

            public boolean isValid(String value) {
                return ActivityNames.isValidUdid(value);
            }

            public boolean same(String entry, String value) {
                return ActivityNames.areEqual(entry, value);
            }

            public String merge(String first, String second, IdCache cache) {
                return cache.getOpenUdid(first, second);
            }

            public void save(String value) {
                IdCache.this.put("openudid", value);
            }
        };
        return resolve(id, fallback, udidSource);
    }

    /**
     * Same pattern for the "clientudid" key; merge recurses into the parent's getClientUdid.
     */
    public String getClientUdid(String id, final String fallback) {
        IdCache.ValueSource<String> source = new IdCache.ValueSource<String>() {
            public String fetch() {
                return IdCache.this.get("clientudid");
            }

            public boolean isValid(String value) {
                return ActivityNames.isValidUdid(value);
            }

            public boolean same(String entry, String value) {
                return ActivityNames.areEqual(entry, value);
            }

            public String merge(String first, String second, IdCache cache) {
                return cache.getClientUdid(first, second);
            }

            public void save(String value) {
                IdCache.this.put("clientudid", value);
            }
        };
        return resolve(id, fallback, source);
    }

    public void setHandler(Handler handler) {
        // Updates the whole parent chain first, so every ancestor ends up with the same handler.
        if (parent != null) {
            parent.setHandler(handler);
        }
        this.handler = handler;
    }

    public interface ValueSource<V> {
        V fetch();

        boolean isValid(V value);

        boolean same(V first, V second);

        /**
         * Receives the parent cache, not this one, so an implementation can resolve the values
         * again one level up.
         */
        V merge(V id, V fallback, IdCache parent);

        void save(V value);
    }

    /**
     * Both validity flags are taken before id is replaced, so idValid always describes the
     * caller's own value. Example without a parent: for id null, stored "abc", fallback "f", the
     * result is "abc" and nothing is written. For id "x" and stored "abc", the result is "x" and
     * "x" is saved. For id null, nothing stored, and fallback "f", the result is "f" and "f" is
     * saved.
     */
    public final <T> T resolve(T id, T fallback, ValueSource<T> source) {
        IdCache parentCache = parent;
        T storedValue = source.fetch();
        boolean idValid = source.isValid(id);
        boolean storedValueValid = source.isValid(storedValue);
        if (!idValid && storedValueValid) {
            id = storedValue;
        }

        // if have parent cache, just follow parent and do as parent do
        if (parentCache != null) {
            // With id already swapped for a valid stored value, the parent sees the best local
            // candidate. Its answer overwrites the local entry only when it differs, so the chain
            // converges on the root's value.
            T valueToSet = source.merge(id, fallback, parentCache);
            if (!source.same(valueToSet, storedValue)) {
                source.save(valueToSet);
            }
            return valueToSet;
        }

        T valueToSet = null;
        boolean shouldSet = false;
        if (!idValid && !storedValueValid) {
            // neither the given value nor the stored one is valid: use the fallback
            shouldSet = true;
            valueToSet = fallback;
        } else {
            valueToSet = id;
        }
        // save a valid fallback, or a valid given value that differs from the stored one
        if (shouldSet && source.isValid(valueToSet) || (idValid && !source.same(valueToSet, storedValue))) {
            source.save(valueToSet);
        }

        return valueToSet;
    }
}
