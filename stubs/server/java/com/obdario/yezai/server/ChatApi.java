/*
 * Part of the backend replacement (in-memory, for the tests and the start command): chat contacts, server-side messages, distances and safety questions.
 */
package com.obdario.yezai.server;

final class ChatApi {
    private final BackendServer server;
    private final Store store;

    ChatApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
