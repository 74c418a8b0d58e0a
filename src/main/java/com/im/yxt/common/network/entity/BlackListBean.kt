/*
 * Maps a record of three ids and five nullable text fields from JSON through Gson field names, and
 * can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle the fields by position: three longs, then five strings.
 * Reordering or adding a field on one side only shifts every later value on the other.
 */
package com.im.yxt.common.network.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlackListBean(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("userId")
    val userId: Long = 0,
    @SerializedName("blockUserId")
    val blockUserId: Long = 0,
    @SerializedName("blockTime")
    val blockTime: String? = null,
    @SerializedName("blockReason")
    val blockReason: String? = null,
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("blockUserNickname")
    val blockUserNickname: String? = null,
    @SerializedName("blockUserAvatarThumb")
    val blockUserAvatarThumb: String? = null
) : Parcelable {

    /**
     * This order is the parcel layout that createFromParcel reads back by position. A null string
     * goes through writeString and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeLong(blockUserId)
        parcel.writeString(blockTime)
        parcel.writeString(blockReason)
        parcel.writeString(createTime)
        parcel.writeString(blockUserNickname)
        parcel.writeString(blockUserAvatarThumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable runtime finds a static CREATOR field
     * on the class.
     */
    companion object CREATOR : Parcelable.Creator<BlackListBean> {
        override fun createFromParcel(parcel: Parcel): BlackListBean {
            return BlackListBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BlackListBean?> {
            return arrayOfNulls(size)
        }
    }
}
