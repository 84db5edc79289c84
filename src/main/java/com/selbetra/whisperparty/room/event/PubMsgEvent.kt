/*
 * Pairs a public-message event kind with an optional untyped payload that defaults to null.
 */
package com.selbetra.whisperparty.room.event

class PubMsgEvent(val type:PubMsgEventType,val data:Any? = null)
