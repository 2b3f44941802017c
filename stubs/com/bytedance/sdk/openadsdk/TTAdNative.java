/*
 * Stand-in for the Pangle ad SDK's ad loader (the SDK is not served here): splash ads only.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {

    /** Loads a splash ad; the listener hears the ad, an error or a timeout (ms). */
    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
