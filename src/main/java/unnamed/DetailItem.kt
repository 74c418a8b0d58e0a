package unnamed

import com.im.yxt.common.network.entity.ContractLike

/*
 * DetailItem.java is the compiled form of this class (the Kotlin callers name its parameters and
 * leave some out, which a Java constructor can't take): the same nineteen fields and defaults.
 */

/** What the topic detail screen shows of one topic. */
data class DetailItem(
    val contractId: Long = 0,
    val publisherId: Long = 0,
    val publisherName: String = "",
    val publisherAvatar: String = "",
    val publishTimeStr: String = "",
    val durationStr: String = "",
    val content: String = "",
    val topicWords: List<String> = emptyList(),
    val images: List<String> = emptyList(),
    val isForward: Boolean = false,
    val forwardFromName: String = "",
    val forwardWord: String = "",
    val forwardImages: List<String> = emptyList(),
    val shareCount: Int = 0,
    val likeCount: Int = 0,
    val participants: List<Participant> = emptyList(),
    val isJoinedTopic: Boolean = false,
    val userCount: Int = 0,
    val likes: List<ContractLike> = emptyList(),
)

/** One user who joined the topic, as the detail screen's seat list shows them. */
data class Participant(val avatar: String, val nickname: String)
