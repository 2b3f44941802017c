/*
 * Stores string values per key, in the user data of an Android account once account is set and in
 * an in-memory map until then. get and put choose the backing by whether account is null at call
 * time, so values put before account is assigned stay only in the map and are not read back after
 * it is assigned. Arrays are kept as one newline-joined string.
 */
package app.tracker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class AccountDataStore extends AbstractStore {
    public Account account;
    public final AccountManager accountManager;
    public final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    @SuppressLint("MissingPermission")
    @Override
    public void remove(String key) {
        cache.remove(key);
        try {
            @SuppressLint("MissingPermission")
            Account acc = account;
            if (acc != null && accountManager != null) {
                accountManager.setUserData(acc, key, null);
            }
        } catch (Exception ignore) {
        }
        // Removal is also passed on to the parent store, while put and get never consult it.
        if (parent != null) {
            parent.remove(key);
        }
    }

    public AccountDataStore(Context context) {
        this.accountManager = AccountManager.get(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void put(String k, String v) {
        if (account == null) {
            cache.put(k, v);
            return;
        }
        try {
            // A null value leaves the stored entry unchanged; only remove clears it.
            if (v != null) {
                accountManager.setUserData(account, k, v);
            }
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
    }

    @Override
    public void putArray(String k, String[] v) {
        if (v == null) {
            return;
        }
        // Elements are joined by newlines, so {"a","b"} is stored as "a\nb"; an element that
        // itself holds a newline comes back as separate elements.
        put(k, TextUtils.join("\n", v));
    }

    @SuppressLint("MissingPermission")
    @Override
    public String get(String k) {
        if (account == null) {
            return cache.get(k);
        }
        try {
            return accountManager.getUserData(account, k);
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
        return null;
    }

    @Override
    public String[] getArray(String k) {
        String s = get(k);
        // An empty array was stored as an empty string, so it reads back as null, not as an empty
        // array.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return s.split("\n");
    }
}
