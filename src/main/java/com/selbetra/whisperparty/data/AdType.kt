/*
 * Image and video ad kinds; the int argument is not kept as a property.
 */
package com.selbetra.whisperparty.data

enum class AdType(type: Int){
    IMAGE(0),
    VIDEO(1)
}
