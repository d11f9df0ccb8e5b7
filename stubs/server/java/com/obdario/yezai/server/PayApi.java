/*
 * Part of the backend replacement (in-memory, for the tests and the start command): VIP goods and orders, tasks, points, the points mall and stores.
 */
package com.obdario.yezai.server;

final class PayApi {
    private final BackendServer server;
    private final Store store;

    PayApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
