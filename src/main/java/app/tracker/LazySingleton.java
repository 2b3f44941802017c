/*
 * Creates its value on the first get, using double-checked locking on a volatile field. Arguments
 * to later calls are ignored, and a null from create is retried on the next get.
 */
package app.tracker;

public abstract class LazySingleton<T> {

    public volatile T value;

    public abstract T create(Object... args);

    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(args);
                }
            }
        }
        return this.value;
    }


}
