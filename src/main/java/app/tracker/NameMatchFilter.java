/*
 * Filter that accepts an event only when its name exactly equals the name given at construction.
 */
package app.tracker;

public final class NameMatchFilter implements ProviderUtils.ProviderFilter {
    public final String name;

    public NameMatchFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean matches(EventData eventData) {
        return name.equals(eventData.name);
    }
}
