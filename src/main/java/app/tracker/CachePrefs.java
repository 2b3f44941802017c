/*
 * Keeps values in a private SharedPreferences file with an expiry. Each entry is a JSON string
 * holding the value and an absolute expire_ts in milliseconds, or -1 for no expiry. Readers return
 * the value only while it is unexpired and otherwise delete the key, so expired entries are
 * removed on the next read. Objects of type l_2 are stored the same way, with expire_ts added
 * beside the fields of their JSON.
 */
package app.tracker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.bdtracker.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class CachePrefs {
    public SharedPreferences prefs;

    public CachePrefs(@NotNull Application context, @NotNull String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }


    public final void putString(@NotNull String key, @Nullable String value, long cacheDuration) throws JSONException {
        final JSONObject obj = new JSONObject();
        // org.json drops a key that is put with a null value, so a stored null reads back through
        // optString as an empty string.
        obj.put("data", value);
        // Example: a duration of 60000 at time 1000000 stores 1060000; a duration of 0 stores the
        // current time, so the entry is already expired when read.
        obj.put("expire_ts", cacheDuration != -1L ? (System.currentTimeMillis() + cacheDuration) : -1L);
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(key, obj.toString()).apply();
            }
        }
    }

    @Nullable
    public final String getString(@NotNull String key) {
        String result = null;
        // Any failure, such as a stored string that is not JSON, is swallowed and the result stays
        // null.
        try {
            SharedPreferences prefs = this.prefs;
            if (prefs != null) {
                final String res = prefs.getString(key, null);
                if (res != null) {
                    final JSONObject obj = new JSONObject(res);
                    // A missing or non-numeric expire_ts reads as 0 and counts as expired, so the
                    // entry is deleted.
                    final long expireTs = obj.optLong("expire_ts");
                    if (expireTs == -1L || (expireTs > 0 && System.currentTimeMillis() < expireTs)) {
                        result = obj.optString("data");
                    } else {
                        // 超时，则删除缓存
                        SharedPreferences sp = this.prefs;
                        if (sp != null) {
                            SharedPreferences.Editor editor = sp.edit();
                            if (editor != null) {
                                editor.remove(key).apply();
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return result;
    }

    public final void putObject(@NotNull String key, @NotNull l_2 obj, long cacheDuration) throws JSONException {
        JSONObject json = obj.a();
        // expire_ts is written into the object's own JSON, so it overwrites any field of that
        // name.
        json.put("expire_ts", cacheDuration != -1L ? (System.currentTimeMillis() + cacheDuration) : -1L);
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(key, json.toString()).apply();
            }
        }
    }

    @Nullable
    public final <T extends l_2> T getObject(@NotNull String key, @NotNull Class<T> type) {
        T result = null;
        try {
            SharedPreferences prefs = this.prefs;
            if (prefs != null) {
                final String res = prefs.getString(key, null);
                if (res != null) {
                    final JSONObject obj = new JSONObject(res);
                    long expireTs = obj.optLong("expire_ts");
                    if (expireTs == -1L || (expireTs > 0 && System.currentTimeMillis() < expireTs)) {
                        result = l_2.a_4.a(obj, type);
                    } else {
                        // 超时，则删除缓存
                        SharedPreferences sp = this.prefs;
                        if (sp != null) {
                            SharedPreferences.Editor editor = sp.edit();
                            if (editor != null) {
                                editor.remove(key).apply();
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return result;
    }
}
