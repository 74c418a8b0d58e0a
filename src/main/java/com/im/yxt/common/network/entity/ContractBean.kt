/*
 * Holds one contract post as Gson maps it from JSON and lets Android pass it between components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order. Nullable longs and topicType are written with a 0/1 presence flag ahead of the
 * value. Each object list is written as a count followed by its elements, and each element writes
 * and reads itself. publishTimeStr formats createTime for display, while statusDes and statusType
 * derive the same group status from inProgress and from followers.size compared with userCount.
 */
package com.im.yxt.common.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.IdParser

@Keep
data class ContractBean(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("userId")
    val userId: Long = 0,

    @SerializedName("userNickName")
    val userNickName: String? = null,

    @SerializedName("userAvatar")
    val userAvatar: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("groupName")
    val groupName: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("contractType")
    val contractType: Int = 0,

    @SerializedName("originalContractId")
    val originalContractId: Long? = null,

    @SerializedName("originalUserNickName")
    val originalUserNickName: String? = null,

    @SerializedName("originalUserAvatar")
    val originalUserAvatar: String? = null,

    @SerializedName("originalContent")
    val originalContent: String? = null,

    @SerializedName("repostCount")
    val repostCount: Int = 0,

    @SerializedName("likeCount")
    val likeCount: Int = 0,

    @SerializedName("viewCount")
    val viewCount: Int = 0,

    @SerializedName("commentCount")
    val commentCount: Int = 0,

    @SerializedName("validDuration")
    val validDuration: Int = 0,

    @SerializedName("topicType")
    val topicType: List<Int>? = null,

    @SerializedName("topicWords")
    val topicWords: List<String>? = null,

    // 该契约需要的人数
    @SerializedName("userCount")
    val userCount: Int = 0,

    // 该契约创建的时间
    @SerializedName("createTime")
    val createTime: Long? = null,

    // 关注的人
    @SerializedName("userContractFollowss")
    val followers: List<ContractFollower> = emptyList(),

    // 契约中的图片列表
    @SerializedName("userContractImagess")
    val images: List<ContractImage> = emptyList(),

    // 点赞列表
    @SerializedName("userContractLikess")
    val likes: List<ContractLike> = emptyList(),

    // 契约中的视频列表
    @SerializedName("userContractVideoss")
    val videos: List<ContractVideo> = emptyList(),

    // 是否已经完成契约
    @SerializedName("contractSuccessful")
    val contractSuccessful: Boolean = false,

    // 开群状态：0 待开群，1 已开群
    @SerializedName("inProgress")
    val inProgress: Int = 0,

    // 是否加入话题了
    @SerializedName("joinTopic")
    val joinTopic: Boolean = false,

    ) : Parcelable {
    // Naming the companion CREATOR puts a static field called CREATOR on the class, which is the
    // name the Parcelable framework looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ContractBean> {

        override fun createFromParcel(parcel: Parcel): ContractBean {
            // The arguments are positional and follow the write order one to one, so a new field
            // must go into the constructor, this call and writeToParcel at the same position, or
            // every later read is shifted.
            return ContractBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // A 0 presence flag means writeToParcel had a null topicType, so nothing else
                    // was written for it and the next read already belongs to topicWords.
                    null
                } else {
                    // After flag 1 come the size and then that many ints, so [3, 5] is stored as
                    // 1, 2, 3, 5.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) { add(parcel.readInt()) }
                    }
                },
                parcel.createStringArrayList(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt().let { size ->
                    ArrayList<ContractFollower>(size).apply {
                        repeat(size) {
                            // Each element is rebuilt by its own CREATOR in write order. A list
                            // written with count 0 comes back as an empty list, never null, which
                            // matches the non-null type.
                            add(ContractFollower.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<ContractImage>(size).apply {
                        repeat(size) {
                            add(ContractImage.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<ContractLike>(size).apply {
                        repeat(size) {
                            add(ContractLike.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<ContractVideo>(size).apply {
                        repeat(size) {
                            add(ContractVideo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }


        /**
         * The framework uses this to allocate typed arrays when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<ContractBean?> {
            return arrayOfNulls(size)
        }

    }

    // Shows month and day only, so a post from 5 March reads "3月5日". The value from
    // IdParser.longValue is handed to format as epoch milliseconds in the default time zone.
    val publishTimeStr: String
        get() {
            // A new formatter is made on each call because SimpleDateFormat holds mutable state
            // and is not thread-safe to share.
            val simpleDateFormat = SimpleDateFormat("M月d日", Locale.getDefault())
            return simpleDateFormat.format(IdParser.longValue(createTime))
        }

    val statusDes: String
        get() {
            // 上述应该同时满足，本人加入时，满足的人数不够，并且开群状态为false的，显示待开群
            return when {
                // The branches are tested in order. With inProgress 0, userCount 5 and 3 followers
                // the result is "待开群". With inProgress 0 and 5 followers, or with any inProgress
                // other than 0 or 1, the else branch returns "".
                inProgress == 0 && followers.size < userCount -> "待开群"
                // 上述满足，本人加入时，满足的人数不够，并且开群状态为true的，显示加入失败
                inProgress == 1 && followers.size < userCount -> "加入失败"
                // 上述满足，本人加入时，满足的人数也够，并且开群状态为true的，显示加入成功
                inProgress == 1 && followers.size >= userCount -> "加入成功"
                // 上述条件都不满足，显示空
                else -> ""
            }
        }

    // Uses the same conditions in the same order as statusDes and returns 0, 1, 2 or -1 in place
    // of its text. Both must be changed together so the code and the label never disagree.
    val statusType: Int
        get() {
            return when {
                // 上述应该同时满足，本人加入时，满足的人数不够，并且开群状态为false的，显示待开群
                inProgress == 0 && followers.size < userCount -> 0
                // 上述满足，本人加入时，满足的人数不够，并且开群状态为true的，显示加入失败
                inProgress == 1 && followers.size < userCount -> 1
                // 上述满足，本人加入时，满足的人数也够，并且开群状态为true的，显示加入成功
                inProgress == 1 && followers.size >= userCount -> 2
                // 上述条件都不满足，返回 -1
                else -> -1
            }
        }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract that createFromParcel reads back. Reordering, adding or
    // dropping a write breaks unparcelling of every field after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(userNickName)
        parcel.writeString(userAvatar)
        parcel.writeString(title)
        parcel.writeString(groupName)
        parcel.writeString(content)
        parcel.writeInt(contractType)
        // A presence flag is needed because writeLong cannot express null. 1 followed by the long
        // tells the reader a value follows.
        if (originalContractId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(originalContractId)
        }
        parcel.writeString(originalUserNickName)
        parcel.writeString(originalUserAvatar)
        parcel.writeString(originalContent)
        parcel.writeInt(repostCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(viewCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(validDuration)
        if (topicType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicType.size)
            topicType.forEach {
                parcel.writeInt(it)
            }
        }
        // writeStringList encodes null itself, and createStringArrayList turns that back into
        // null, so no separate flag is written.
        parcel.writeStringList(topicWords)
        parcel.writeInt(userCount)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        // 保存 followers
        parcel.writeInt(followers.size)
        // The count written just above tells the reader how many element records follow. Each
        // element appends its own fields with the same flags.
        followers.forEach {
            it.writeToParcel(parcel, flags)
        }
        // 保存 images
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        // 保存 likes
        parcel.writeInt(likes.size)
        likes.forEach {
            it.writeToParcel(parcel, flags)
        }
        // 保存 videos
        parcel.writeInt(videos.size)
        videos.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (contractSuccessful) 1 else 0)
        // inProgress is written as the raw int, so values other than 0 and 1 survive the round
        // trip and fall into the else branches of statusDes and statusType.
        parcel.writeInt(inProgress)
        parcel.writeInt(if (joinTopic) 1 else 0)
    }
}
