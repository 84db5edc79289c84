/*
 * Immutable wrapper around a map from string keys to float values.
 */
package com.selbetra.whisperparty.room.audio

class StreamEvent(val data: Map<String, Float>)
