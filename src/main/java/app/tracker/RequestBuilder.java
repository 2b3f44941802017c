package app.tracker;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/** 请求创建者 */
public final class RequestBuilder {

    public EventData eventData;

    public RequestBuilder(@NotNull EventData eventData) {
        this.eventData = eventData;
    }

    /**
     * 构建 URL: 在原始 URL 上附加非空的 GET 请求参数
     *
     * @param url The base url of the current request
     * @param params 要附加的参数，空值会被跳过
     * @return The url to use ...
     */
    public final String appendQueryParams(final String url, final JSONObject params) {
        final Uri uri = Uri.parse(url);
        final Uri.Builder builder = uri.buildUpon();
        // Values are read as strings, and empty ones are skipped. Parameters are appended after
        // any already in the url, so a repeated key appears twice.
        final Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = params.optString(key);
            if (value != null && value.length() != 0) {
                builder.appendQueryParameter(key, params.optString(key));
            }
        }
        return builder.build().toString();
    }

    /**
     * 构建上传的 headers
     *
     * @return 请求头
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> headerMap = new HashMap<>(2);
        final String type;
        // The content type must match the body. Encrypted bodies are binary, so they must not be
        // labelled as JSON.
        if (eventData.encrypted) {
            type = "application/octet-stream;tt-data=a";
        } else {
            type = "application/json; charset=utf-8";
        }
        headerMap.put("Content-Type", type);
        return headerMap;
    }

}
