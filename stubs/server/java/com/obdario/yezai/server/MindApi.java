/*
 * Part of the backend replacement (in-memory, for the tests and the start command): the mind test and marriage-view answers.
 */
package com.obdario.yezai.server;

final class MindApi {
    private final BackendServer server;
    private final Store store;

    MindApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
