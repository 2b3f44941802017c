/*
 * Adds an oaid object to the device info JSON, taken from the extras map of the shared
 * TrackerCore. Returns false when the core is disabled or the map is still null.
 */
package app.tracker;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidCollector extends DeviceInfoItem {

    public final Context context;
    public final TrackerConfig config;

    @Override
    public boolean collect(JSONObject json) throws JSONException {
        Map<String,String> oaid = null;
        long start = SystemClock.elapsedRealtime();

        TrackerCore core = TrackerCoreProvider.instance.get(context);
        if(core.enabled){
            core.startQueryThread();
            Logger.log("Oaid#getOaid timeoutMills=" + 100L);
            // When extras is not ready, tryLock waits up to 100 ms for core.lock and releases it
            // at once. The lock serves only as a bounded wait, and extras is read afterwards
            // whether or not the lock was acquired.
            if(core.extras == null) {
                boolean locked = false;
                long locktime = SystemClock.elapsedRealtime();
                try {
                    locked = core.lock.tryLock(100L, TimeUnit.MILLISECONDS);
                    Logger.log("Oaid#getOaid locked=" + locked + ", took " + (SystemClock.elapsedRealtime() - locktime) + " ms");
                    if(locked) {
                        core.lock.unlock();
                    }
                } catch (InterruptedException e) {
                    Logger.error(e);
                    if(locked) {
                        core.lock.unlock();
                    }
                } catch (Throwable e) {
                    if(locked) {
                        core.lock.unlock();
                    }
                    throw e;
                }
            }
            Logger.log("Oaid#getOaid return apiMap=" + core.extras);
            oaid = core.extras;
        }
        Logger.log("TrackerDr# getOaid takes " + (SystemClock.elapsedRealtime() - start) + " ms");

        if(oaid != null) {
            // The map is stored as a nested JSON object under the oaid key.
            json.put("oaid", new JSONObject(oaid));
            return true;
        } else {
            return false;
        }
    }

    public OaidCollector(Context context, TrackerConfig config) {
        super(true, false);
        this.context = context;
        this.config = config;
    }
}
