/*
 * Empty event type with no fields; only its class carries meaning.
 */
package com.selbetra.whisperparty.room.event;

public class AnimationQueueFinishEvent {
}
