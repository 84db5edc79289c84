/*
 * Wraps a single nullable integer, mileDelay, in an immutable event object.
 */
package com.selbetra.whisperparty.room.audio

class MileDelayEvent(val mileDelay: Int?)
