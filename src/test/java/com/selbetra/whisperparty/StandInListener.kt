package com.selbetra.whisperparty

import com.selbetra.standin.StandInServer
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the stand-in backend (stubs/server) once per test JVM before any test runs and points the
 * JVM's https/http proxy properties at it (surefire's `listener` property names this class). It
 * runs outside Robolectric's sandboxes, so every sandbox talks to the same server and state.
 */
class StandInListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        StandInServer.startOnce()
    }
}
