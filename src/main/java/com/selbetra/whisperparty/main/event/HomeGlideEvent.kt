/*
 * Event payload carrying one flag that tells whether a banner glide is present.
 */
package com.selbetra.whisperparty.main.event

class HomeGlideEvent(val isHaveBannerGlide: Boolean)
