/*
 * Part of the backend replacement (in-memory, for the tests and the start command): the own profile's counters, album, cover video and relationship status.
 */
package com.obdario.yezai.server;

final class ProfileApi {
    private final BackendServer server;
    private final Store store;

    ProfileApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
