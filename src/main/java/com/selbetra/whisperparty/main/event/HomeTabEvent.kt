/*
 * Marker event with no fields, so only its type carries meaning.
 */
package com.selbetra.whisperparty.main.event

class HomeTabEvent
