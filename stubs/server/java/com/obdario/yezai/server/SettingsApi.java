/*
 * Part of the backend replacement (in-memory, for the tests and the start command): verification, reports and feedback.
 */
package com.obdario.yezai.server;

final class SettingsApi {
    private final BackendServer server;
    private final Store store;

    SettingsApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
    }
}
