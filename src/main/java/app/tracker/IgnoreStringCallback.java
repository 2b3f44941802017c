/*
 * Shared no-op callback for String results, passed where a ValueCallback is required but the value
 * is not used.
 */
package app.tracker;

import android.webkit.ValueCallback;

public final class IgnoreStringCallback implements ValueCallback<String> {
    public final static IgnoreStringCallback instance = new IgnoreStringCallback();

    @Override
    public final void onReceiveValue(String s) {
    }
}
