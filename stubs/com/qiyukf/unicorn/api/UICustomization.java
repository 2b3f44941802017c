/*
 * Stand-in for the Qiyu customer-service SDK's chat-screen look (the SDK is not served here).
 */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public int titleBarStyle;
    public boolean hideAudio;
}
