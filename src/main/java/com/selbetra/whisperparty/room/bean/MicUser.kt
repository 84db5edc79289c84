/*
 * Holds a user in a room mic queue and moves it across a Parcel by hand. writeToParcel writes the
 * constructor fields in declaration order: each nullable Int, Long or Parcelable gets a 0 or 1
 * presence flag first, while strings go straight through writeString, which keeps null.
 * Creator.createFromParcel reads the same sequence back, so adding, removing or reordering a field
 * means changing both methods together. The vars declared below the constructor are not part of
 * that sequence and come back null after a round trip.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Headwear
import com.google.gson.JsonObject
import kotlinx.parcelize.parcelableCreator

data class MicUser (
    val avatar: String? = "",
    var gender: Int? = 0,
    var giftValue: String? = "",
    val headwear: Headwear? = Headwear(),
    var nick: String? = "",
    var userDesc: String? = "",
    val soundwave: Soundwave? = Soundwave(),
    val guestCard: GuestCard? = GuestCard(),
    var uid: Long = 0,
    var optUid :Long = 0,
    val userNo: Long? = 0,
    val role: Int? = 0,
    val nameStyle: UserNameStyle = UserNameStyle()
    ) :Parcelable{
    /**
     * Further fields of a mic queue entry (RoomManager reads them from the queue JSON); they are
     * not parcelled.
     */
    var mUrl: String? = null
    var headVersion: String? = null
    var tag: String? = null
    var wearId: String? = null
    var wearTime: String? = null
    var expandMap: JsonObject? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // Presence flag scheme: a null gender writes only 0, while gender 2 writes 1 then 2; the
        // reader checks the leading int and reads the value only when it is nonzero.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender ?: 0)
        }
        parcel.writeString(giftValue)
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        parcel.writeString(nick)
        parcel.writeString(userDesc)
        if (soundwave == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            soundwave.writeToParcel(parcel, flags)
        }
        if (guestCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guestCard.writeToParcel(parcel, flags)
        }
        // uid and optUid are non-null Longs, so they are written bare with no flag.
        parcel.writeLong(uid)
        parcel.writeLong(optUid)
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role)
        }

        // nameStyle is non-null, so it has no presence flag and is the last thing written.
        nameStyle.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<MicUser> {
        override fun createFromParcel(parcel: Parcel): MicUser = with(parcel) {
            // Kotlin evaluates constructor arguments left to right, so each flag is read just
            // before its value and the reads follow writeToParcel exactly.
            MicUser(
                readString(), if (readInt()==0) null else readInt(),
                readString(), if (readInt()==0) null else Headwear.CREATOR.createFromParcel(this),
                readString(), readString(),
                if (readInt()==0) null else parcelableCreator<Soundwave>().createFromParcel(this),
                if (readInt()==0) null else parcelableCreator<GuestCard>().createFromParcel(this),
                readLong(),readLong(),
                if (readInt()==0) null else readLong(),
                if (readInt()==0) null else readInt(),
                UserNameStyle.CREATOR.createFromParcel(this))
        }

        override fun newArray(p0: Int): Array<MicUser?> {
            return arrayOfNulls(p0);
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicUser> = Creator()
    }
    }
