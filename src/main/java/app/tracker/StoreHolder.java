/*
 * Holds the general data store and the account-backed store; store is volatile, so a new
 * assignment is seen by other threads.
 */
package app.tracker;

public class StoreHolder {
    public volatile DataStore store;
    public AccountDataStore accountStore;
}
