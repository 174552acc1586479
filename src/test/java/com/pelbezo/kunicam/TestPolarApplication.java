/*
 * Extends the app so every Robolectric run stores the config server address right after normal
 * start-up.
 */
package com.pelbezo.kunicam;

import unnamed.Prefs;

/**
 * The app as the tests and the start command host it (robolectric.properties names it): the config server setting
 * points at this machine, where nothing listens on port 1, so no run reaches the internet. A test that serves a
 * config sets its own server.
 */
public class TestPolarApplication extends PolarApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Written after super.onCreate, so it replaces any value that start-up stored under the
        // same key.
        Prefs.putString(this, "config_server_url", "http://localhost:1");
    }
}
