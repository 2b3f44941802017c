/*
 * Chooses an ID supplier for the running device at construction and records whether tracking is
 * enabled, and offers static helpers for a shared list of event providers. The constructor runs a
 * fixed chain of ROM, brand and SDK checks and keeps the first match. startQueryThread runs a
 * QueryTask on a named background thread at most once per instance. snapshotProviders copies the
 * shared list under its lock, so dispatchToProviders can walk the copy without holding that lock.
 */
package app.tracker;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import v3.EventProvider;

/**
 * 跟踪器核心类: 支持跟踪范围的核心处理类。
 */
public final class TrackerCore {
    public static final String LOG_TAG = TrackerCore.class.getSimpleName() + "#";
    public static final String LOG_PREFIX = TrackerCore.LOG_TAG;
    public final Context context;
    public final boolean enabled;
    /** 查询线程是否已启动 */
    public final AtomicBoolean querying = new AtomicBoolean();
    /** 可选额外字段 */
    public Map<String, String> extras;
    /** 最后一次发送时间 */
    public Long lastSendTime;
    /**
     * Static and shared by all instances; snapshotProviders reads it while synchronized on the
     * list itself.
     */
    public static final List<EventProvider> pendingProviders = new ArrayList<>();
    public final SessionManager sessionManager;
    public static String lastCachedUrl;
    public final ReentrantLock lock = new ReentrantLock();
    /** ID 提供者 */
    public final IdSupplier idSupplier;

    /**
     * 按厂商和系统版本选择 ID 提供者
     */
    public TrackerCore(Context context) {
        // Only the application context is kept, so a short-lived context passed in is not
        // retained.
        this.context = context.getApplicationContext();
        IdSupplier idSupplier = null;

        if (DeviceUtils.isSpecialRom()) {
            idSupplier = new HeytapIdService(new OaidReflectService());

        } else {
            boolean isXiaoMi =
                    (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")
                            || (Build.BRAND.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("REDMI")));
            // The reflective supplier is chosen only when all three reflected members were
            // resolved; otherwise the chain falls through to the next checks.
            if (isXiaoMi && OaidReflectService.idProviderInstance != null && OaidReflectService.idProviderClass != null
                    && OaidReflectService.getOaidMethod != null) {
                idSupplier = new OaidReflectService();

            } else if (ExtraIdService.checker.isEnabled()) {
                idSupplier = new ExtraIdService();

            } else if (DeviceUtils.getRomName().toUpperCase().contains("HUAWEI") || DeviceUtils.isHarmonyOs()) {
                idSupplier = new FallbackIdService();

            } else if ("OnePlus".equalsIgnoreCase(Build.MANUFACTURER)) {
                idSupplier = new HeytapIdService(null);

            } else if ((Build.BRAND != null && Build.BRAND.toLowerCase(Locale.ENGLISH).contains("meizu"))) {
                idSupplier = new MeizuIdService(); // Meizu

            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { // Android 10 及以上
                if ("samsung".equalsIgnoreCase(Build.BRAND) || "samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                    idSupplier = new SamsungIdService(); // Samsung (三星)
                } else if (DeviceUtils.getRomName().toUpperCase().contains("NUBIA")) { // 努比亚手机
                    idSupplier = new NubiaIdService(); // NUBIA
                } else {
                    boolean isVivo = false;
                    // The fingerprint is checked first; the system property is read only when the
                    // fingerprint is empty, so a non-empty fingerprint without the marker gives
                    // false.
                    String fp = Build.FINGERPRINT;
                    if (!TextUtils.isEmpty(fp)) {
                        isVivo = fp.contains("VIBEUI_V2");
                    } else {
                        final String systemProperty = DeviceUtils.getSystemProperty("ro.build.version.incremental");
                        if (!TextUtils.isEmpty(systemProperty) && systemProperty.contains("VIBEUI_V2")) {
                            isVivo = true;
                        }
                    }
                    if (isVivo) { // VIBEUI_V2 系统
                        idSupplier = new VivoIdService();

                    } else if (DeviceUtils.getRomName().toUpperCase().contains("ASUS")) { // 华硕手机
                        idSupplier = new AsusIdService(); // ASUS

                    } else {
                        GenericIdService genericIdService = new GenericIdService(context);
                        idSupplier = genericIdService;
                        // Support is tested with the constructor's context argument; when it
                        // fails, a DefaultIdService replaces the generic supplier.
                        if (!genericIdService.isSupported(context)) {// 最后兜底: Default OAID
                            idSupplier = new DefaultIdService();
                        }
                    }
                }
            } else if (!DeviceUtils.isLegacyAndroid() && FallbackIdService.checker.isAvailable(context)) {
                idSupplier = new FallbackIdService(); // Android 9 及以下
            }
        }
        // idSupplier stays null when no branch matches, for example on an API 28 device where the
        // last check fails, and then enabled is false.
        this.idSupplier = idSupplier;
        // 是否启用：存在 ID 提供者且其支持当前设备
        enabled = null != idSupplier && idSupplier.isSupported(context);
        sessionManager = new SessionManager(context);
    }

    public void startQueryThread() {
        // compareAndSet lets only the first call start a thread, even under concurrent calls;
        // nothing here resets the flag.
        if (querying.compareAndSet(false, true)) {
            final QueryTask r = new QueryTask(this);

            String name = TrackerCore.LOG_PREFIX + "-query";
            if (TextUtils.isEmpty(name)) {
                name = "TrackerDr";
            }
            Thread t = new Thread(new LoggingRunnable(r, name), name);
            t.start();
        }
    }

    /**
     * 将回调依次交给每个 provider
     *
     * @param callback     回调
     * @param providerList provider 列表，可为 null
     */
    public static void dispatchToProviders(EventProvider.Callback callback, Object[] providerList) {
        if (providerList != null) {
            for (Object object : providerList) {
                // Each element is cast to EventProvider, so any other element type throws
                // ClassCastException.
                final EventProvider provider = (EventProvider) object;
                provider.handle(callback);
            }
        }
    }

    public static void putSafely(JSONObject object, String key, Object value) {
        // Entries with a null or empty key or a null value are skipped, and a JSONException is
        // logged rather than thrown.
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                object.put(key, value);
            } catch (JSONException e) {
                Logger.error(e);
            }
        }
    }

    public static <K, V> void putIfNotNull(final Map<K, V> map, final K key, final V value) {
        // A null value leaves any existing entry for the key unchanged instead of removing it.
        if (value != null) {
            map.put(key, value);
        }
    }

    public static Object[] snapshotProviders() {
        List<EventProvider> providerList = TrackerCore.pendingProviders;
        synchronized (providerList) {
            final int size = providerList.size();
            // An empty list yields null rather than an empty array, which dispatchToProviders
            // treats as nothing to dispatch.
            return size > 0 ? providerList.toArray() : null;
        }
    }
}
