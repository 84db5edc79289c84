/*
 * Contract for PK panels: gravity, UI refresh and countdown updates.
 */
package com.selbetra.whisperparty.room.widget.pk.view.base

interface BasePkView {

    fun getViewGravity(): Int
    fun updateUI()
    fun updateCountDown(time: Long)
}
