/*
 * Immutable, serializable signup-count update giving the room, signupCount, the acting uid and its
 * SignupUser, actionType and timestamp.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class UpdateSignupCountMsg(
    val roomId: Long,
    val signupCount: Int,
    val uid: Long,
    val user: SignupUser,
    val actionType: Int,
    val timestamp: Long
):Serializable
