/*
 * Part of the backend replacement (in-memory, for the tests and the start command): follows, likes, mutual likes, visits, blocks and comments.
 */
package com.obdario.yezai.server;

final class RelationApi {
    private final BackendServer server;
    private final Store store;

    RelationApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
