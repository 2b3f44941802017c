/*
 * Adds the carrier name, MCC/MNC and two device identifiers to the device info JSON. Each
 * identifier is resolved once per process and cached in a static field of IdProvider. The client
 * id comes from preferences or a new random UUID. The open id comes from the Android ID, or else
 * from a stored or newly generated random hex string. New values are reconciled with IdProvider's
 * file and secondary caches, saved with commit, and given udidSuffix before caching.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdCollector extends DeviceInfoItem {

    public final Context context;
    public final JsonUtils jsonUtils;

    @Override
    public boolean collect(JSONObject json) throws JSONException {
        // The operator fields are skipped when no telephony service exists.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            JsonUtils.putSafely(json, "carrier", tm.getNetworkOperatorName());
            JsonUtils.putSafely(json,"mcc_mnc", tm.getNetworkOperator());
        }
        IdProvider idProvider = (IdProvider) jsonUtils.idProvider;
        String clientUdid;
        if (!TextUtils.isEmpty(IdProvider.cachedClientUdid)) {
            clientUdid = IdProvider.cachedClientUdid;
        } else {
            try {
                SharedPreferences sp = idProvider.context.getSharedPreferences("snssdk_openudid", Context.MODE_PRIVATE);
                clientUdid = sp.getString("clientudid", null);
                // An invalid stored value is replaced by a new UUID, unless the secondary cache,
                // given the value read from clientudid.dat, returns a valid id, which then wins.
                // The result is committed synchronously.
                if (!ActivityNames.isValidUdid(clientUdid)) {
                    clientUdid = UUID.randomUUID().toString();
                    String saved = IdProvider.loadValue("clientudid.dat", null);
                    String synced = idProvider.secondaryCache.syncClientUdid(saved, clientUdid);
                    if (ActivityNames.isValidUdid(synced)) {
                        clientUdid = synced;
                    }
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("clientudid", clientUdid);
                    editor.commit();
                } else {
                    // A valid stored id is pushed into the secondary cache, with null as the new
                    // value.
                    idProvider.secondaryCache.syncClientUdid(clientUdid, null);
                }
                if (!TextUtils.isEmpty(clientUdid)) {
                    // The static cache holds the suffixed id, so the suffix is appended only on
                    // the first resolution.
                    clientUdid = clientUdid + idProvider.udidSuffix;
                }
                IdProvider.cachedClientUdid = clientUdid;
            } catch (Exception e) {
                Logger.error(e);
                // On failure the id is empty and the static cache stays unset, so the next collect
                // tries again.
                clientUdid = "";
            }
        }
        JsonUtils.putSafely(json, "clientudid", clientUdid);
        IdProvider openIdProvider = (IdProvider) jsonUtils.idProvider;
        String openUdid;
        if (!TextUtils.isEmpty(IdProvider.cachedOpenUdid)) {
            openUdid = IdProvider.cachedOpenUdid;
        } else {
            Context appContext = openIdProvider.context;
            try {
                // The Android ID is read through ApiResultCache under a fixed key, with
                // AndroidIdLoader as the source.
                openUdid = ApiResultCache.getInstance(appContext)
                        .getValue("Secure.getString_android_id", new AndroidIdLoader(appContext));
            } catch (Throwable e) {
                Logger.error(e);
                openUdid = null;
            }
            try {
                // a known constant Android ID is shared by many devices, so a random id replaces it
                if (ActivityNames.isValidUdid(openUdid) && !"9774d56d682e549c".equals(openUdid)) {
                    openUdid = openIdProvider.primaryCache.syncOpenUdid(null, openUdid);
                } else {
                    SharedPreferences sp = openIdProvider.context.getSharedPreferences("snssdk_openudid", Context.MODE_PRIVATE);
                    String stored = sp.getString("openudid", null);
                    if (!ActivityNames.isValidUdid(stored)) {
                        SecureRandom random = new SecureRandom();
                        // An 80-bit random number prints as at most 20 hex digits. Shorter strings
                        // are left-padded with 'F' up to 13 characters, so a 12-digit result gains
                        // one 'F'.
                        stored = new BigInteger(80, random).toString(16);
                        if (stored.charAt(0) == '-') {
                            stored = stored.substring(1);
                        }
                        int padding = 13 - stored.length();
                        if (padding > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (; padding > 0; padding--) {
                                builder.append('F');
                            }
                            stored = builder.append(stored).toString();
                        }
                        String saved = IdProvider.loadValue("openudid.dat", null);
                        String synced = openIdProvider.secondaryCache.syncOpenUdid(saved, stored);
                        if (ActivityNames.isValidUdid(synced)) {
                            stored = synced;
                        }
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("openudid", stored);
                        editor.commit();
                    } else {
                        openIdProvider.secondaryCache.syncOpenUdid(stored, null);
                    }
                    openUdid = stored;
                }
            } catch (Exception e) {
                // An exception leaves openUdid at its last assigned value, which may be the raw
                // Android ID or null.
                Logger.error(e);
            }
            if (!TextUtils.isEmpty(openUdid)) {
                openUdid = openUdid + openIdProvider.udidSuffix;
            }
            // Only a non-empty id is cached, so a failed lookup is retried on the next collect,
            // and collect returns true either way.
            if (!TextUtils.isEmpty(openUdid)) {
                IdProvider.cachedOpenUdid = openUdid;
            }
        }
        JsonUtils.putSafely(json, "openudid", openUdid);
        return true;
    }

    public DeviceIdCollector(Context context, JsonUtils jsonUtils) {
        super(false, false);
        this.context = context;
        this.jsonUtils = jsonUtils;
    }
}
