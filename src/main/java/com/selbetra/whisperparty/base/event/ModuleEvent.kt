/*
 * Pairs a ModuleEventType with an optional payload of any type.
 */
package com.selbetra.whisperparty.base.event

const val LOGOUT_DESC = "LOGOUT_DESC"

class ModuleEvent(val eventType: ModuleEventType, val data: Any? = null)
