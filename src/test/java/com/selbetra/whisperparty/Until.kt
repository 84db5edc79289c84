package com.selbetra.whisperparty

/**
 * Runs the main looper until [what] gives a value, within [millis] of real time: network answers
 * come on OkHttp's threads and are handed to the main thread.
 */
fun <T : Any> until(millis: Long = 10_000, what: () -> T?): T {
    val end = System.currentTimeMillis() + millis
    while (true) {
        what()?.let { return it }
        check(System.currentTimeMillis() < end) { "nothing came within $millis ms" }
        Thread.sleep(20)
        Screens.run(50)
    }
}
