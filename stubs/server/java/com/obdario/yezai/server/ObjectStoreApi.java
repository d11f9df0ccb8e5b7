/*
 * Part of the backend replacement (in-memory, for the tests and the start command): the object
 * store the app's OssService uploads to. PUT /oss/<key> keeps the request body (and its
 * Content-Type) under the key, GET /oss/<key> gives it back (404 when there is none). Image
 * processing suffixes in the query are ignored. The APK of the offered version lies under
 * apk/yezai.apk.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class ObjectStoreApi {
    private final BackendServer server;
    private final Store store;

    ObjectStoreApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        BackendServer.Handler get = this::get;
        server.route("GET", "/oss/{key...}", BackendServer.Check.NONE, get);
        server.route("HEAD", "/oss/{key...}", BackendServer.Check.NONE, get);
        server.route("PUT", "/oss/{key...}", BackendServer.Check.NONE, this::put);
    }

    private Object get(Call call) {
        Store.StoredObject object = store.objects.get(call.path("key"));
        if (object == null) {
            return json(404, "对象不存在: " + call.path("key"));
        }
        return new BackendServer.Raw(200, object.contentType, object.bytes);
    }

    private Object put(Call call) {
        String key = call.path("key");
        String type = call.contentType.isEmpty() ? "application/octet-stream" : call.contentType;
        store.objects.put(key, new Store.StoredObject(type, call.body));
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("size", call.body.length);
        return new BackendServer.Raw(200, "application/json;charset=UTF-8",
                BackendServer.envelope(0, "", data).getBytes(StandardCharsets.UTF_8));
    }

    private static BackendServer.Raw json(int status, String msg) {
        return new BackendServer.Raw(status, "application/json;charset=UTF-8",
                BackendServer.envelope(status, msg, null).getBytes(StandardCharsets.UTF_8));
    }
}
