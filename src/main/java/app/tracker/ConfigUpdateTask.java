/*
 * Fetches remote tracker settings and stores the accepted ones in SharedPreferences.
 * applyRemoteConfig builds a request with the device header, and may add a fresh AES key and IV so
 * the server can encrypt its reply. It sends the request to an encrypted config URL, and falls
 * back to a plain post when there is no key or no body comes back. The reply is decrypted and
 * decompressed when possible and must carry the ss_app_log magic tag. Its config object then goes
 * to updateConfig, which range-checks each value, writes it, updates the device header and
 * re-posts handler message 13.
 */
package app.tracker;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.RequestMode;

/**
 * 配置更新任务
 */
public class ConfigUpdateTask extends BaseTask {

	public ConfigUpdateTask(TaskContext taskContext) {
		super(taskContext);
		// Restores the time of the last config update, which updateConfig writes under the same
		// key; it is 0 when no config has ever been stored.
		this.lastConfigTime = taskContext.config.prefs
				.getLong("app_log_last_config_time", 0L);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public String getTaskName() {
		return "Configure";
	}

	@Override
	public long[] getEventIds() {
		return TaskConstants.CONFIG_EVENT_IDS;
	}

	@Override
	public long getFetchInterval() {
		// Milliseconds between fetches. The default 21600000 is 6 hours, the same fallback
		// updateConfig writes when a served value is out of range.
		return taskContext.config.prefs.getLong("fetch_interval", 21600000L);
	}

	@Override
	public boolean applyRemoteConfig() throws JSONException {
		JsonUtils jsonUtils = taskContext.jsonUtils;
		JSONObject header = jsonUtils.getHeader();
		// Without a header version and a header no request is built, and false tells the caller
		// that no update ran.
		if (jsonUtils.getHeaderVersion() == 0 || header == null)
			return false;
		JSONObject requestJson = new JSONObject();
		requestJson.put("magic_tag", "ss_app_log");
		requestJson.put("header", header);
		requestJson.put("_gen_time", System.currentTimeMillis());
		if (eventData.encryptEnabled) {
			// random AES key (32 hex chars) and IV (16 hex chars) for the response
			String[] keyAndIv = new String[2];
			try {
				KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
				SecureRandom random = new SecureRandom();
				// 128 bits are 16 key bytes. The 8 IV bytes are what give 16 hex characters. If
				// either string has any other length, the check below drops both, and the request
				// then carries no key.
				keyGenerator.init(128, random);
				keyAndIv[0] = CryptoUtils.bytesToHex(keyGenerator.generateKey().getEncoded());
				byte[] ivBytes = new byte[8];
				random.nextBytes(ivBytes);
				keyAndIv[1] = CryptoUtils.bytesToHex(ivBytes);
				if (TextUtils.isEmpty(keyAndIv[0]) || keyAndIv[0].length() != 32
						|| TextUtils.isEmpty(keyAndIv[1]) || keyAndIv[1].length() != 16) {
					keyAndIv = null;
				}
			} catch (Throwable e) {
				keyAndIv = null;
			}
			if (keyAndIv != null) {
				requestJson.put("key", keyAndIv[0]);
				requestJson.put("iv", keyAndIv[1]);
			}
		}
		// The query string comes from a fresh header read and the current session id, and is
		// encrypted with the fixed config key before it is used as the request URL.
		String url = eventData.networkSender.buildBody(taskContext.jsonUtils
				.getHeader(), taskContext.getSessionInfo().sessionId, true,
				RequestMode.FETCH_CONFIG);
		HttpClient httpClient = eventData.httpClient;
		String encryptedUrl = HttpClient.encryptBody(url, CryptoUtils.CONFIG_KEY);
		HashMap<String, String> headers = httpClient.getHeaders();
		String responseBody = null;
		// set when the request has to be sent again without response encryption
		boolean plainRequest = false;
		byte[] requestBody = null;
		try {
			// The body is encoded once and reused by the plain retry below, so both attempts send
			// the same bytes, with the key and IV included when present.
			requestBody = httpClient.encoder.encode(requestJson.toString());
			String key = requestJson.optString("key");
			String iv = requestJson.optString("iv");
			if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
				plainRequest = true;
			} else {
				// Only a request that carries both a key and an IV reaches this call. A null body
				// switches to the plain post.
				byte[] response = httpClient.eventData.getNetworkClient().client
						.execute(1, encryptedUrl, headers, requestBody, 1, -1).body;
				if (response == null) {
					plainRequest = true;
				} else {
					byte[] decrypted;
					try {
						Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
						// Each hex character becomes one byte. The 32-character key string
						// therefore yields a 32-byte AES key, and the 16-character IV a 16-byte
						// IV, which matches the AES block size.
						byte[] keyBytes = new byte[key.length()];
						for (int i = 0; i < key.length(); i++) {
							keyBytes[i] = (byte) key.charAt(i);
						}
						SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
						byte[] ivBytes = new byte[iv.length()];
						for (int i = 0; i < iv.length(); i++) {
							ivBytes[i] = (byte) iv.charAt(i);
						}
						cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
						decrypted = cipher.doFinal(response);
					} catch (Throwable e) {
						Logger.error(e);
						decrypted = null;
					}
					// When decryption fails, the raw bytes are taken as plain text. When
					// decryption succeeds but decompression returns null, responseBody stays null
					// and no config is applied.
					if (decrypted != null) {
						byte[] decompressed = CryptoUtils.decompress(decrypted);
						if (decompressed != null) {
							responseBody = new String(decompressed);
						}
					} else {
						responseBody = new String(response);
					}
				}
			}
		} catch (Throwable e) {
			// Any error in this block, including in encoding the request, clears both values, so no
			// plain retry follows.
			responseBody = null;
			plainRequest = false;
			Logger.error(e);
		}
		// Sends the same encoded request to the same url, and the reply is used without decryption.
		if (plainRequest) {
			try {
				responseBody = httpClient.eventData.getNetworkClient()
						.post(encryptedUrl, requestBody, headers);
			} catch (Throwable e) {
				Logger.error(e);
			}
		}
		JSONObject respJson = null;
		if (responseBody != null) {
			try {
				// respJson is assigned before handleConfigResponse runs, so a JSONException thrown
				// there still leaves the parsed object for the magic-tag check.
				respJson = new JSONObject(responseBody);
				HttpClient.handleConfigResponse(respJson);
			} catch (JSONException e) {
				Logger.error(e);
			}
		}
		JSONObject config;
		// A reply without the ss_app_log tag, or no reply at all, yields a null config, so
		// updateConfig returns false without touching preferences.
		if (respJson != null && "ss_app_log".equals(respJson.optString("magic_tag", ""))) {
			config = respJson.optJSONObject("config");
		} else {
			config = null;
		}
		return updateConfig(config);
	}

	/**
	 * Checks each known field of a served config. Accepted values are written and rejected ones
	 * removed, all through one editor. Returns true once a config was applied; a null config
	 * changes nothing and returns false.
	 */
	private boolean updateConfig(JSONObject newConfig) throws JSONException {
		EventData data = this.eventData;
		long interval;
		long now;
        if(newConfig != null) {
            TrackerConfig config = this.taskContext.config;
            Logger.log("setConfig, " + newConfig.toString());
            config.configJson = newConfig;
            now = System.currentTimeMillis();
            SharedPreferences.Editor prefsEditor = config.prefs.edit();
            // Served in seconds and kept only from 1 to 604800 (7 days), stored in milliseconds.
            // For example 1800 becomes 1800000, while 0 or 700000 removes the key.
            interval = newConfig.optInt("session_interval", 0);
            if(interval > 0L && interval <= 604800L) {
                prefsEditor.putLong("session_interval", interval * 1000L);
            } else {
                prefsEditor.remove("session_interval");
            }

            // Defaults to 60 s when absent. The range 10000 to 300000 ms is 10 s to 5 min, so a
            // served 5 becomes 5000 and is removed.
            long batchInterval = newConfig.optInt("batch_event_interval", 60) * 1000L;
            if(batchInterval >= 10000L && batchInterval <= 300000L) {
                prefsEditor.putLong("batch_event_interval", batchInterval);
            } else {
                prefsEditor.remove("batch_event_interval");
            }

            // Stored unscaled, as served, when it is between 1 and 604800.
            int sendLaunchTimely = newConfig.optInt("send_launch_timely", 0);
            if(sendLaunchTimely > 0 && sendLaunchTimely <= 604800L ) {
                prefsEditor.putInt("send_launch_timely", sendLaunchTimely);
            } else {
                prefsEditor.remove("send_launch_timely");
            }

            // Must exceed 20 s: a served 20 is removed, while 21 is stored as 21000 ms.
            interval = newConfig.optInt("abtest_fetch_interval", 0);
            if(interval > 20L && interval <= 604800L) {
                prefsEditor.putLong("abtest_fetch_interval", interval * 1000L);
            } else {
                prefsEditor.remove("abtest_fetch_interval");
            }

            // An absent field counts as enabled. A false value removes the key instead of storing
            // false, while the in-memory flag on the config gets the exact value.
            boolean bavEnabled = newConfig.optBoolean("bav_log_collect", true);
            if (bavEnabled) {
                prefsEditor.putBoolean("bav_log_collect", true);
            } else {
                prefsEditor.remove("bav_log_collect");
            }
            config.bavLogCollect = bavEnabled;

            if(newConfig.optBoolean("bav_ab_config", false)) {
                prefsEditor.putBoolean("bav_ab_config", true);
            } else {
                prefsEditor.remove("bav_ab_config");
            }

            JSONArray fastEvents = newConfig.optJSONArray("real_time_events");
            if(fastEvents != null && fastEvents.length() > 0) {
                prefsEditor.putString("real_time_events", fastEvents.toString());
            } else {
                prefsEditor.remove("real_time_events");
            }

            // Written under the key that the constructor reads.
            prefsEditor.putLong("app_log_last_config_time", now);
            int forbidValue = newConfig.optInt("forbid_report_phone_detail_info", -1);
            // The default -1 marks the field as absent and keeps any earlier stored choice. A
            // value of 0 stores false, and any positive value stores true.
            if(forbidValue >= 0) {
                prefsEditor.putBoolean("forbid_report_phone_detail_info", forbidValue > 0);
            }

            // Served in seconds, 6 hours by default. After conversion it must lie between 30
            // minutes (1800000 ms) and 2 days (172800000 ms). A served 600 gives 600000, which is
            // too short and is replaced by 21600000.
            long configFetchInterval = newConfig.optLong("fetch_interval", TimeUnit.HOURS.toSeconds(6)) * 1000L;
            if(configFetchInterval < TimeUnit.MINUTES.toMillis(30) || configFetchInterval > TimeUnit.DAYS.toMillis(2)) {
                configFetchInterval = TimeUnit.HOURS.toMillis(6);
            }

            prefsEditor.putLong("fetch_interval", configFetchInterval);
            prefsEditor.apply();

            // apply() updates the in-memory preferences at once, so this read sees the value just
            // written, or the earlier one when the field was absent.
            boolean forbidReport = config.prefs.getBoolean("forbid_report_phone_detail_info", false);
            if (!ActivityNames.warnIf(data.jsonUtils == null, "\u8bf7\u5148\u5b8c\u6210\u521d\u59cb\u5316")) {
                JsonUtils deviceHeader = data.jsonUtils;
                // The header changes only when the ActivityNames.warnIf check on data.jsonUtils
                // being null returns false. When reporting is forbidden, the SIM serial number is
                // cleared from the header.
                deviceHeader.forbidReportPhoneDetailInfo = forbidReport;
                if (forbidReport) {
                    deviceHeader.updateHeader("sim_serial_number", null);
                }
            }
            // Removing first leaves exactly one message 13 queued, however many updates arrive
            // before the handler runs.
            taskContext.handler.removeMessages(13);
            taskContext.handler.sendEmptyMessage(13);
            return true;
        }
		return false;
	}
}
