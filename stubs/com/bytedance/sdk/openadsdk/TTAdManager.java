/*
 * Stand-in for the Pangle ad SDK's ad manager (the SDK is not served here).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdManager {
    /** Code the stand-in reports: no ad to fill the slot. */
    private static final int ERROR_NO_FILL = 20001;
    /** Code the stand-in reports when TTAdSdk.init was never called. */
    private static final int ERROR_NOT_INITIALISED = 4000;

    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    /** Answers each load on the main thread, as the SDK does, with an error: no ad is served. */
    private final class NoFillAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
            final int code = config == null ? ERROR_NOT_INITIALISED : ERROR_NO_FILL;
            final String message = config == null
                    ? "TTAdSdk is not initialised"
                    : "no ad for code id " + adSlot.getCodeId();
            Log.i("TTAdSdk", "loadSplashAd: " + message);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(code, message);
                }
            });
        }
    }
}
