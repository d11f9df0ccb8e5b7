/*
 * Part of the backend replacement (in-memory, for the tests and the start command): video feeds, views and pushes.
 */
package com.obdario.yezai.server;

final class VideoApi {
    private final BackendServer server;
    private final Store store;

    VideoApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
