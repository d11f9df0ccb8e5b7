/*
 * Part of the backend replacement (in-memory, for the tests and the start command): confessions and their cheers.
 */
package com.obdario.yezai.server;

final class ConfessionApi {
    private final BackendServer server;
    private final Store store;

    ConfessionApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
