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
        // Android's runtime has a default handler for a thread's uncaught exception, which Bugly keeps
        // and hands the crash on to; a bare JVM has none, so Bugly's own handler would end the whole
        // test JVM (System.exit(1)) with nothing said. This one prints the crash, as the JVM would.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in thread ${thread.name}:")
            e.printStackTrace()
        }
    }
}
