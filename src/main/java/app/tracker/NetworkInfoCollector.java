/*
 * Fills a JSON object with device hardware identifiers: build serial, MAC address, udid, the
 * per-slot udid list, serial number and, optionally, SIM serials. Most raw readings go through the
 * global PrefsIdCache, so each platform lookup is remembered in preferences. Each id is then
 * passed through IdCache.resolve with an id-specific resolver, so a previously stored valid value
 * wins over a fresh reading. The resolver's idSuffix is appended, and the result is memoized in
 * static DeviceIdentifiers fields for later calls. Failures are logged and simply leave the
 * corresponding key out.
 */
package app.tracker;

import deviceid.MacAddressFetcher;
import deviceid.MultiImeiFetcher;
import deviceid.SimSerialFetcher;
import deviceid.UdidFetcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkInfoCollector extends DeviceInfoItem {
    public final Context context;
    public final TrackerConfig sharedState;
    public final JsonUtils jsonUtils;

    public NetworkInfoCollector(Context context, TrackerConfig sharedState, JsonUtils jsonUtils, config.DevUtils devUtils) {
        super(true, false);
        this.context = context;
        this.sharedState = sharedState;
        this.jsonUtils = jsonUtils;
    }

    @SuppressLint("HardwareIds")
    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        String buildSerial = utils.StringUtils.getSerialNumber(context);
        json.put("build_serial", buildSerial);

        // Throws NullPointerException when appData is missing, aborting fillInfo before any
        // identifier is read.
        Objects.requireNonNull(sharedState.appData);
        JsonUtils.putIfPresent(json, "aliyun_uuid", null);

        Objects.requireNonNull(sharedState.appData);
        String mac;
        try {
            // The global cache stores even an empty or null result as "", so the interface lookup
            // runs at most once per install; a remembered "" then leads to the WifiManager
            // fallback.
            mac = PrefsIdCache.getInstance(context).getOrCompute("NetworkInterface.getHardwareAddress", MacAddressFetcher.INSTANCE);
        } catch (Throwable e) {
            Logger.error("U SHALL NOT PASS!", e);
            mac = null;
        }
        if (TextUtils.isEmpty(mac)) {
            try {
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wm.getConnectionInfo();
                if (wifiInfo != null) {
                    mac = wifiInfo.getMacAddress();
                }
            } catch (SecurityException e) {
                Logger.error("U SHALL NOT PASS!", e);
            }
        }

        // Keeps the last non-empty MAC in the tracker preferences. When no MAC can be read now,
        // the previously seen one is still reported under "mc"; if neither exists, the key is
        // omitted.
        SharedPreferences prefs = sharedState.prefs;
        String oldMac = prefs.getString("mac_address", null);
        if (!TextUtils.isEmpty(mac)) {
            if (!TextUtils.equals(oldMac, mac)) {
                prefs.edit().putString("mac_address", mac).apply();
            }
            json.put("mc", mac);
        } else if (!TextUtils.isEmpty(oldMac)) {
            json.put("mc", oldMac);
        }

        DeviceIdentifiers udidIds = (DeviceIdentifiers) jsonUtils.idProvider;
        Objects.requireNonNull(udidIds);
        String udid;
        // The static memo is used only when non-empty, so an empty result is computed again on the
        // next call.
        if (!TextUtils.isEmpty(DeviceIdentifiers.cachedUdid)) {
            udid = DeviceIdentifiers.cachedUdid;
        } else {
            try {
                Objects.requireNonNull(udidIds.config.appData);
                Context idContext = udidIds.context;
                String rawUdid;
                if (idContext != null) {
                    try {
                        rawUdid = PrefsIdCache.getInstance(idContext).getOrCompute("TelephonyManager.getDeviceId", new UdidFetcher(idContext));
                    } catch (Throwable e) {
                        Logger.exception(e);
                        rawUdid = null;
                    }
                } else {
                    rawUdid = null;
                }
                IdCache cache = udidIds.idCache;
                // A null id makes resolve prefer the value already stored by UdidResolver and use
                // the fresh reading only as fallback.
                udid = cache.resolve(null, rawUdid, new UdidResolver(cache));
                if (!TextUtils.isEmpty(udid)) {
                    // The suffix is appended after resolve, so the stored value stays unsuffixed
                    // and the suffix is not applied twice.
                    udid = udid + udidIds.idSuffix;
                }
                DeviceIdentifiers.cachedUdid = udid;
            } catch (Exception e) {
                Logger.exception(e);
                udid = null;
            }
        }
        JsonUtils.putIfPresent(json, "udid", udid);

        DeviceIdentifiers listIds = (DeviceIdentifiers) jsonUtils.idProvider;
        Objects.requireNonNull(listIds);
        // Unlike the udid memo, this one is reused whenever it is non-null, including an empty
        // array; a failure leaves it null so the next call retries.
        JSONArray udidList = DeviceIdentifiers.cachedUdidList;
        if (udidList == null) {
            try {
                Objects.requireNonNull(listIds.config.appData);
                Context idContext = listIds.context;
                JSONArray imeis;
                try {
                    String rawImeis = PrefsIdCache.getInstance(idContext).getOrCompute("TelephonyManager.getMultiImei", new MultiImeiFetcher(idContext));
                    // An empty cached reading becomes an empty array, which skips the per-slot
                    // fallback below; only a thrown lookup reaches it.
                    if (TextUtils.isEmpty(rawImeis)) {
                        imeis = new JSONArray();
                    } else {
                        imeis = new JSONArray(rawImeis);
                    }
                } catch (Throwable e) {
                    Logger.error("Failed to get meid 0", e);
                    imeis = null;
                }
                if (imeis == null) {
                    // fall back to querying both slots directly
                    Context slotContext = listIds.context;
                    imeis = new JSONArray();
                    // Queries slots 0 and 1 directly, one entry per slot, as a replacement for the
                    // multi-IMEI reading.
                    imeis.put(utils.StringUtils.buildSlotEntry(utils.StringUtils.getDeviceIdForSlot(slotContext, 0), 0, "unknown"));
                    imeis.put(utils.StringUtils.buildSlotEntry(utils.StringUtils.getDeviceIdForSlot(slotContext, 1), 1, "unknown"));
                }
                IdCache cache = listIds.idCache;
                // The list is resolved as its JSON text and parsed back, so a stored list from an
                // earlier run replaces the fresh one when UdidListResolver accepts it.
                String resolved = cache.resolve(null, imeis.toString(), new UdidListResolver(cache));
                udidList = new JSONArray(resolved);
                if (!TextUtils.isEmpty(listIds.idSuffix)) {
                    String suffix = listIds.idSuffix;
                    if (udidList.length() != 0) {
                        // Adds the suffix to each entry's non-empty "id" field; entries that are
                        // not objects or have no id are left unchanged.
                        for (int index = 0; index < udidList.length(); index++) {
                            JSONObject entry = udidList.optJSONObject(index);
                            if (entry != null) {
                                String entryId = entry.optString("id");
                                if (!TextUtils.isEmpty(entryId)) {
                                    entry.remove("id");
                                    entry.put("id", entryId + suffix);
                                }
                            }
                        }
                    }
                }
                DeviceIdentifiers.cachedUdidList = udidList;
            } catch (Exception e) {
                Logger.exception(e);
                udidList = null;
            }
        }
        // Added only when utils.StringUtils.isNotEmpty accepts the list.
        if (utils.StringUtils.isNotEmpty(udidList)) {
            json.put("udid_list", udidList);
        }

        DeviceIdentifiers serialIds = (DeviceIdentifiers) jsonUtils.idProvider;
        Objects.requireNonNull(serialIds);
        String serialNumber;
        if (!TextUtils.isEmpty(DeviceIdentifiers.cachedSerialNumber)) {
            serialNumber = DeviceIdentifiers.cachedSerialNumber;
        } else {
            try {
                String rawSerial = utils.StringUtils.getSerialNumber(serialIds.context);
                IdCache cache = serialIds.idCache;
                // SerialResolver rejects "unknown", so a placeholder serial read now does not
                // replace a real one stored earlier.
                serialNumber = cache.resolve(null, rawSerial, new SerialResolver(cache));
                if (!TextUtils.isEmpty(serialNumber)) {
                    serialNumber = serialNumber + serialIds.idSuffix;
                }
                DeviceIdentifiers.cachedSerialNumber = serialNumber;
            } catch (Exception e) {
                Logger.exception(e);
                serialNumber = null;
            }
        }
        JsonUtils.putIfPresent(json,
                "serial_number",
                serialNumber);

        // The whole SIM section is skipped when skipSimSerial is set, so no "sim_serial_number"
        // key is written.
        if (!jsonUtils.skipSimSerial) {
            String[] sims = null;
            DeviceIdentifiers simIds = (DeviceIdentifiers) jsonUtils.idProvider;
            Objects.requireNonNull(simIds);
            String[] cachedSims = DeviceIdentifiers.cachedSimSerials;
            // A null or empty memo triggers recomputation, so a device with no SIM serials is
            // queried again on every call.
            if (cachedSims == null || cachedSims.length <= 0) {
                try {
                    Context idContext = simIds.context;
                    String[] rawSims = new String[0];
                    if (idContext != null) {
                        try {
                            String joined = PrefsIdCache.getInstance(idContext).getOrCompute("SubscriptionInfo.getIccid", new SimSerialFetcher(idContext));
                            if (!TextUtils.isEmpty(joined)) {
                                // The cached reading is a comma-joined list; for example "a,b"
                                // becomes two raw serials.
                                rawSims = joined.split(",");
                            }
                        } catch (Throwable e) {
                            Logger.exception(e);
                        }
                    }
                    IdCache cache = simIds.idCache;
                    cachedSims = cache.resolve(null, rawSims, new SimSerialResolver(cache));
                    if (cachedSims == null) {
                        // A null result is normalized to an empty array, which is then memoized
                        // and reported as an empty JSON array.
                        cachedSims = new String[0];
                    }
                    for (int index = 0; index < cachedSims.length; index++) {
                        // Appends the suffix to each element of the resolved array in place before
                        // memoizing it.
                        cachedSims[index] = cachedSims[index] + simIds.idSuffix;
                    }
                    DeviceIdentifiers.cachedSimSerials = cachedSims;
                    sims = cachedSims;
                } catch (Exception e) {
                    Logger.exception(e);
                }
            } else {
                sims = cachedSims;
            }
            if (sims != null) {
                JSONArray simSerials = new JSONArray();
                for (String it : sims) {
                    // Each serial becomes its own object with a "sim_serial_number" field.
                    JSONObject item = new JSONObject().put("sim_serial_number", it);
                    simSerials.put(item);
                }
                json.put("sim_serial_number", simSerials);
            }
        }
        // Always reports success; a missing identifier only means its key is absent.
        return true;
    }
}
