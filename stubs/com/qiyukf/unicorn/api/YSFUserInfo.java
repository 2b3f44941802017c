/*
 * Stand-in for the Qiyu customer-service SDK's user info (the SDK is not served here).
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** A JSON array of {key, value, hidden} entries. */
    public String data;
}
