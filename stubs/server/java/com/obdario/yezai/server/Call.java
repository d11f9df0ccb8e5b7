/*
 * Part of the backend replacement (in-memory, for the tests and the start command): one request
 * as the endpoints see it (method, path, path values, query, headers, body) and the member its
 * access-token belongs to.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> pathValues = new HashMap<>();
    final Headers headers;
    final byte[] body;
    final String contentType;
    /** Set by the dispatcher when the route checks the access-token. */
    Member member;
    String token;

    Call(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = parseForm(rawQuery);
        this.headers = headers;
        this.body = body;
        String type = headers.getFirst("Content-Type");
        this.contentType = type == null ? "" : type;
    }

    /** A query value, or null when absent. */
    String q(String name) {
        return query.get(name);
    }

    /** A query value that must be there and not blank. */
    String required(String name, String msg) {
        String value = query.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(msg);
        }
        return value.trim();
    }

    String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value.trim();
    }

    String path(String name) {
        return pathValues.get(name);
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON object of the body ({} when there is none). */
    JsonObject bodyJson() {
        String text = bodyText().trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiException("请求数据格式错误");
    }

    /** The form fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        return parseForm(bodyText());
    }

    /** The JSON object that the app encrypted into the query value "data". */
    JsonObject encrypted() {
        String data = q("data");
        if (data == null || data.isEmpty()) {
            throw new ApiException("缺少请求数据");
        }
        try {
            JsonElement element = JsonParser.parseString(Aes.decrypt(data));
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (Exception ignored) {
            // answered below
        }
        throw new ApiException("请求数据无法解密");
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A string member of a JSON object, or null when it is absent or JSON null. */
    static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
