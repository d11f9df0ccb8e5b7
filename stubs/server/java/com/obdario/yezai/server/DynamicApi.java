/*
 * Part of the backend replacement (in-memory, for the tests and the start command): dynamics, topics, articles and people nearby.
 */
package com.obdario.yezai.server;

final class DynamicApi {
    private final BackendServer server;
    private final Store store;

    DynamicApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
