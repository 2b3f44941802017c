/*
 * Stand-in for the Pangle ad SDK's load type (the SDK is not served here).
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
