/*
 * Holds one like, a user's like of the content given by targetType and targetId. Gson reads it
 * from JSON, and it moves between Android components as a Parcel. writeToParcel and
 * createFromParcel share one fixed field order, so they must be changed together.
 */
package com.im.yxt.common.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 契约点赞
 */
@Keep
data class ContractLike(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("userId")
    val userId: Long = 0,
    @SerializedName("targetType")
    val targetType: Int = 0,
    @SerializedName("targetId")
    val targetId: Long = 0, // 点赞内容id
    @SerializedName("createTime")
    val createTime: Long? = null,
    @SerializedName("updateTime")
    val updateTime: Long? = null,
    @SerializedName("deleted")
    val deleted: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(userId)
        dest.writeInt(targetType)
        dest.writeLong(targetId)
        // Nullable times are written as a 0/1 presence int, followed by the long only when the int
        // is 1. A null therefore takes no long slot, and the reader must check the flag before
        // reading.
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        if (updateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updateTime)
        }
        dest.writeInt(if (deleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContractLike> {
        override fun createFromParcel(parcel: Parcel): ContractLike {
            // Named arguments run in source order, so these reads mirror the writes one for one.
            // deleted comes back true for any nonzero int.
            return ContractLike(
                id = parcel.readLong(),
                userId = parcel.readLong(),
                targetType = parcel.readInt(),
                targetId = parcel.readLong(),
                createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                updateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                deleted = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContractLike?> {
            return arrayOfNulls(size)
        }
    }
}
