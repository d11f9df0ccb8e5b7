/*
 * Performs blocking HTTP GET and form-encoded POST calls and returns the response body as UTF-8
 * text, or null on any failure. Both request methods open a connection with the same timeouts and
 * then hand it to readResponse. readResponse turns any status other than 200 into an IOException,
 * so it lands in the same catch as network errors. requestPostByForm first converts its params
 * through toFormBody. Each connection is disconnected in a finally block whether the call
 * succeeded or not.
 */
package com.obdario.yezai.utils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * 同步 HTTP 请求 (在子线程里调用). 失败时返回 null.
 */
public class NetRequestUtils {

    /**
     * Milliseconds, used for both the connect and the read timeout, so a stalled call can block
     * about 15 s in each phase.
     */
    private static final int TIMEOUT = 15000;

    /**
     * GET, 返回响应文本
     */
    public static String requestGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            return readResponse(connection);
        } catch (Exception e) {
            // Every exception, including the non-200 IOException from readResponse, reaches the
            // caller only as null, so an empty body "" and a failure stay distinguishable.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 表单 POST. params 是 JSON 对象文本 (如验证结果), 其各个字段作为表单字段提交;
     * 不是 JSON 时按已编好的 "a=1&b=2" 原样提交.
     */
    public static String requestPostByForm(String url, String params) {
        HttpURLConnection connection = null;
        try {
            // The body is built before the connection is opened, so invalid JSON fails without any
            // network activity.
            String body = toFormBody(params);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Needed before getOutputStream; without it the connection refuses to send a request
            // body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // Closing the stream ends the body before readResponse asks for the status code.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return readResponse(connection);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Null gives an empty body, and trimmed text not starting with '{' is sent unchanged. A JSON
     * object becomes key=value pairs in the order json.keys() yields, for example {"a":"x
     * y","b":1} gives a=x+y&b=1. Text that starts with '{' but is not valid JSON makes JSONObject
     * throw, which the caller turns into null.
     */
    private static String toFormBody(String params) throws Exception {
        if (params == null) {
            return "";
        }
        String text = params.trim();
        if (!text.startsWith("{")) {
            return text;
        }
        JSONObject json = new JSONObject(text);
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The separator goes before every pair except the first, so there is no leading or
            // trailing '&'.
            if (builder.length() > 0) {
                builder.append('&');
            }
            // optString gives non-string values such as numbers and booleans as text, and both key
            // and value are URL-encoded in UTF-8.
            builder.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(json.optString(key), "UTF-8"));
        }
        return builder.toString();
    }

    private static String readResponse(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // Only 200 counts as success; other 2xx codes such as 204 also throw, with the status and
        // URL in the message.
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + code + " " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 4 KB chunks until end of stream, then decodes the whole body at once so a
            // multi-byte character split across chunks stays intact.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
