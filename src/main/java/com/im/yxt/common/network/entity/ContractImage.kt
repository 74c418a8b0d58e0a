/*
 * Holds one image attached to a contract. Gson fills it from JSON through the serialized names,
 * and it moves between Android components as a Parcel. writeToParcel fixes the field order and
 * widths, and CREATOR.createFromParcel must read them back the same way. Any field that is added,
 * removed or reordered therefore has to change on both sides together.
 */
package com.im.yxt.common.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 契约图片
 */
@Keep
data class ContractImage(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("contractId")
    val contractId: Long = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("createTime")
    val createTime: Long? = null,
    @SerializedName("updateTime")
    val updateTime: Long? = null,
    @SerializedName("deleted")
    val deleted: Boolean = false,
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(contractId)
        dest.writeString(imageUrl)
        dest.writeString(thumbnailUrl)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(sort)
        // Each nullable time is written as a presence int, then the long only when the int is 1.
        // For example, createTime 5 writes 1 then 5, and null writes only 0.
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
        // The Boolean travels as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (deleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContractImage> {
        override fun createFromParcel(parcel: Parcel): ContractImage {
            // Kotlin evaluates named arguments in source order, so this list is the read order and
            // must match writeToParcel step for step.
            return ContractImage(
                id = parcel.readLong(),
                contractId = parcel.readLong(),
                imageUrl = parcel.readString(),
                thumbnailUrl = parcel.readString(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                sort = parcel.readInt(),
                createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                updateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                deleted = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContractImage?> {
            return arrayOfNulls(size)
        }
    }
}
