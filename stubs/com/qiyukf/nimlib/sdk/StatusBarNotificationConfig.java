/*
 * Stand-in for the Qiyu customer-service SDK's notification config (the SDK is not served here):
 * the app sets the defaults.
 */
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
