/*
 * Holds one contract video record, mapped from JSON by Gson through the SerializedName keys and
 * passable between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * both walk the constructor fields in the same fixed order. Adding, removing or reordering a
 * property means changing both sides in step, or later fields are read from the wrong offsets.
 */
package com.im.yxt.common.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContractVideo(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("contractId")
    val contractId: Long = 0,

    @SerializedName("videoUrl")
    val videoUrl: String? = null,

    @SerializedName("coverUrl")
    val coverUrl: String? = null,

    @SerializedName("duration")
    val duration: Int = 0,

    @SerializedName("size")
    val size: Long = 0,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("createTime")
    val createTime: Long? = null,

    @SerializedName("updateTime")
    val updateTime: Long? = null,

    @SerializedName("deleted")
    val deleted: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Strings go through writeString, so null URLs or formats survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(contractId)
        parcel.writeString(videoUrl)
        parcel.writeString(coverUrl)
        parcel.writeInt(duration)
        parcel.writeLong(size)
        parcel.writeString(format)
        // Nullable longs are written as a presence flag followed by the value
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime)
        }
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (deleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContractVideo> {
        /**
         * Reads back in write order. For each nullable time, a flag of 0 gives null and skips the
         * value, while flag 1 followed by 42 gives 42.
         */
        override fun createFromParcel(parcel: Parcel) = ContractVideo(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ContractVideo?> = arrayOfNulls(size)
    }
}
