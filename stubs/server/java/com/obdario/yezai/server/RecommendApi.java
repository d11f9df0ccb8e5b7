/*
 * Part of the backend replacement (in-memory, for the tests and the start command): recommendations, search and other members' profiles.
 */
package com.obdario.yezai.server;

final class RecommendApi {
    private final BackendServer server;
    private final Store store;

    RecommendApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
