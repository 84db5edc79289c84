/*
 * Standalone wrapper for an UpdateSignupCountMsg that parallels RoomEvent.SignupMicEvent outside
 * the sealed hierarchy.
 */
package com.selbetra.whisperparty.room.event

import com.selbetra.whisperparty.room.attach.attachment.UpdateSignupCountMsg

class SignupMicUpdateEvent (val signupData:UpdateSignupCountMsg)
