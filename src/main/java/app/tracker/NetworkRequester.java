/*
 * Thin wrapper that passes a URL, body bytes and headers to HttpClient.send with a fixed first
 * argument.
 */
package app.tracker;

import java.util.HashMap;
import java.util.Map;

import network.NetworkException;

public class NetworkRequester {
    public final HttpClient client;

    public NetworkRequester(HttpClient client) {
        this.client = client;
    }

    public String request(String url, byte[] data, Map<String, String> headers) throws NetworkException {
        // headers is cast to HashMap, so callers must pass a HashMap or null.
        return this.client.send(1, url, (HashMap) headers, data);
    }
}
