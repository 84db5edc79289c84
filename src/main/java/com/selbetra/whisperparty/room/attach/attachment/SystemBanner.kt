/*
 * Serializable banner that adds nothing to FullServiceBanner's own fields.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner
import java.io.Serializable

class SystemBanner : FullServiceBanner(), Serializable
