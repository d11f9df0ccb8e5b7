/*
 * Part of the backend replacement (in-memory, for the tests and the start command): a refused
 * request. The server answers it with the envelope {"code": code, "msg": msg, "data": data}.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonElement;

final class ApiException extends RuntimeException {
    /** Login expired: unknown, logged-out or expired access-token. */
    static final int EXPIRED = 2;
    /** Any other refusal; the app shows msg. */
    static final int FAILED = 1;

    final int code;
    final JsonElement data;

    ApiException(int code, String msg, JsonElement data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    ApiException(String msg) {
        this(FAILED, msg, null);
    }
}
