/*
 * Adds nothing to HttpClient beyond a constructor that takes EventData.
 */
package app.tracker;

public class NetworkSender extends HttpClient {

    public NetworkSender(EventData eventData) {
        super(eventData);
    }
}
