/*
 * Holds mutable integer type and status codes with a string payload.
 */
package com.selbetra.whisperparty.base.event

class WebEvent(var type: Int, var status: Int, var data: String)
