/*
 * Pairs an emote's url, which can be reassigned, with its name, and uses Java serialization.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class EmoteMsgBean(
   var url:String,
   val name:String
) : Serializable
