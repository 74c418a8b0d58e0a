/*
 * Carries one follower record, filled from JSON by Gson through the serialized names, and passes
 * it between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order, because a Parcel is read back by position, not by name.
 */
package com.im.yxt.common.network.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ContractFollower(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("followerId")
    val followerId: Long = 0L,
    @SerializedName("targetId")
    val targetId: Long = 0L,
    @SerializedName("followerAvatar")
    val followerAvatar: String? = null,
    @SerializedName("followerNickname")
    val followerNickname: String? = null,
    @SerializedName("createTime")
    val createTime: Long? = null,
    @SerializedName("updateTime")
    val updateTime: Long? = null,
    @SerializedName("creator")
    val creator: String? = null,
    @SerializedName("updater")
    val updater: String? = null,
    @SerializedName("deleted")
    val deleted: Boolean = false
) : Parcelable {

    /**
     * Any reordering here must be matched in createFromParcel, or values shift into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(followerId)
        parcel.writeLong(targetId)
        parcel.writeString(followerAvatar)
        parcel.writeString(followerNickname)
        // A Long? needs a presence flag first: createTime 1700 writes 1 then 1700, while null
        // writes only 0.
        if (createTime == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeLong(createTime) }
        if (updateTime == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeLong(updateTime) }
        parcel.writeString(creator)
        parcel.writeString(updater)
        // Encoded as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (deleted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContractFollower> {
        /**
         * A zero flag gives a null timestamp and skips the long read, keeping later fields
         * aligned.
         */
        override fun createFromParcel(parcel: Parcel): ContractFollower = ContractFollower(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ContractFollower?> = arrayOfNulls(size)
    }
}
