/*
 * Bundles the wealth, charm and experience records into one Parcelable value; each defaults to its
 * no-argument instance, so MemberCardLevel() needs no arguments.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberCardLevel(
        val wealth: MemberCardWealth = MemberCardWealth(),
        val charm: MemberCardCharm = MemberCardCharm(),
        val exper: MemberCardExper = MemberCardExper()
) : Parcelable
