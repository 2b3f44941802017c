/*
 * Provider filter that accepts an EventData only when getData returns a non-null value. A single
 * shared INSTANCE is provided.
 */
package app.tracker;

import java.util.Objects;

public final class HasDataFilter implements ProviderUtils.ProviderFilter {
    public static final HasDataFilter INSTANCE = new HasDataFilter();

    @Override
    public final boolean matches(EventData data) {
        boolean result = false;
        if (data.getData() != null) {
            Objects.requireNonNull(data.getData());
            result = true;
        }
        return result;
    }
}
