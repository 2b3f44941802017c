/*
 * Stateless filter that accepts an event only when its payload is non-null, so the single shared
 * INSTANCE can be reused everywhere.
 */
package app.tracker;

import java.util.Objects;

public final class PayloadPresentFilter implements ProviderUtils.ProviderFilter {

    public static final PayloadPresentFilter INSTANCE = new PayloadPresentFilter();

    @Override
    public final boolean matches(EventData data) {
        boolean present;
        if (data.getPayload() != null) {
            Objects.requireNonNull(data.getPayload());
            present = true;
        } else {
            present = false;
        }
        return present;
    }
}
