/*
 * Event payload carrying one flag that tells whether a banner is present.
 */
package com.selbetra.whisperparty.main.event

class HomeTopEvent(val isHaveBanner: Boolean)
