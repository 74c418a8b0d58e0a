/*
 * Immutable value class holding nineteen fields: two ids, publisher and text strings, topic and
 * image lists, forward data, counters, participants and likes. The primary constructor checks each
 * of its twelve String and List arguments through Tq.f before storing anything. A second
 * constructor takes a bit mask and replaces the selected arguments with defaults before
 * delegating: 0, false, an empty string, or the shared EmptyListHolder.INSTANCE. The no-argument
 * constructor uses that mask constructor with every bit set. equals, hashCode and toString each
 * walk all nineteen fields in declaration order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.im.yxt.common.network.entity.ContractLike;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class DetailItem {
    public final long contractId;
    public final long publisherId;
    public final String publisherName;
    public final String publisherAvatar;
    public final String publishTimeStr;
    public final String durationStr;
    public final String content;
    public final List<String> topicWords;
    public final List<String> images;
    public final boolean isForward;
    public final String forwardFromName;
    public final String forwardWord;
    public final List<String> forwardImages;
    public final int shareCount;
    public final int likeCount;
    public final List<Participant> participants;
    public final boolean isJoinedTopic;
    public final int userCount;
    public final List<ContractLike> likes;

    public DetailItem() {
        // 524287 is 2^19 - 1, so all nineteen mask bits are set and every argument is replaced by
        // its default. Because of this, the nulls passed here never reach the checks in the
        // primary constructor.
        this(0, 0, null, null, null, null, null, null, null, false, null, null, null, 0, 0, null, false, 0, null, 524287, (yc) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailItem)) {
            return false;
        }
        DetailItem detailItem = (DetailItem) other;
        // Primitive fields are compared with != and reference fields through Tq.b. The first
        // mismatch returns false without checking the remaining fields.
        if (this.contractId != detailItem.contractId) {
            return false;
        }
        if (this.publisherId != detailItem.publisherId) {
            return false;
        }
        if (!Tq.b(this.publisherName, detailItem.publisherName)) {
            return false;
        }
        if (!Tq.b(this.publisherAvatar, detailItem.publisherAvatar)) {
            return false;
        }
        if (!Tq.b(this.publishTimeStr, detailItem.publishTimeStr)) {
            return false;
        }
        if (!Tq.b(this.durationStr, detailItem.durationStr)) {
            return false;
        }
        if (!Tq.b(this.content, detailItem.content)) {
            return false;
        }
        if (!Tq.b(this.topicWords, detailItem.topicWords)) {
            return false;
        }
        if (!Tq.b(this.images, detailItem.images)) {
            return false;
        }
        if (this.isForward != detailItem.isForward) {
            return false;
        }
        if (!Tq.b(this.forwardFromName, detailItem.forwardFromName)) {
            return false;
        }
        if (!Tq.b(this.forwardWord, detailItem.forwardWord)) {
            return false;
        }
        if (!Tq.b(this.forwardImages, detailItem.forwardImages)) {
            return false;
        }
        if (this.shareCount != detailItem.shareCount) {
            return false;
        }
        if (this.likeCount != detailItem.likeCount) {
            return false;
        }
        if (!Tq.b(this.participants, detailItem.participants)) {
            return false;
        }
        if (this.isJoinedTopic != detailItem.isJoinedTopic) {
            return false;
        }
        if (this.userCount != detailItem.userCount) {
            return false;
        }
        if (!Tq.b(this.likes, detailItem.likes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(contractId) * 31 and folds in each later field through a
        // helper that is given the running hash, the multiplier 31 and the next field, in field
        // order.
        int textHash = HashCombiner.hashObjectCombine(HashCombiner.hashObjectCombine(HashCombiner.hashObjectCombine(HashCombiner.hashObjectCombine(HashCombiner.hashObjectCombine(SwitchAdapter.hashLongCombine(Long.hashCode(this.contractId) * 31, 31, this.publisherId), 31, this.publisherName), 31, this.publisherAvatar), 31, this.publishTimeStr), 31, this.durationStr), 31, this.content);
        // The list helpers take their arguments in the order list, running hash, multiplier, which
        // differs from the object and boolean helpers.
        int hashCodeCombine = UtilityFactory.hashListCombine(this.topicWords, textHash, 31);
        int hashCodeCombine2 = UtilityFactory.hashListCombine(this.images, hashCodeCombine, 31);
        int forwardHash = HashCombiner.hashObjectCombine(HashCombiner.hashObjectCombine(HashCombiner.hashBooleanCombine(hashCodeCombine2, 31, this.isForward), 31, this.forwardFromName), 31, this.forwardWord);
        int hashCodeCombine3 = UtilityFactory.hashListCombine(this.forwardImages, forwardHash, 31);
        int hashCodeCombine4 = UtilityFactory.hashIntCombine(this.shareCount, hashCodeCombine3, 31);
        int hashCodeCombine5 = UtilityFactory.hashIntCombine(this.likeCount, hashCodeCombine4, 31);
        int participantsHash = HashCombiner.hashBooleanCombine(UtilityFactory.hashListCombine(this.participants, hashCodeCombine5, 31), 31, this.isJoinedTopic);
        // likes is added to the result after the userCount step rather than folded with 31, so it
        // is the last term. Any change to field order must keep equals and hashCode in step.
        return this.likes.hashCode() + UtilityFactory.hashIntCombine(this.userCount, participantsHash, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form DetailItem(contractId=..., publisherId=..., ..., likes=...),
        // with each label followed by its field value.
        StringBuilder builder = new StringBuilder("DetailItem(contractId=");
        builder.append(this.contractId);
        builder.append(", publisherId=");
        builder.append(this.publisherId);
        builder.append(", publisherName=");
        builder.append(this.publisherName);
        builder.append(", publisherAvatar=");
        builder.append(this.publisherAvatar);
        builder.append(", publishTimeStr=");
        builder.append(this.publishTimeStr);
        builder.append(", durationStr=");
        builder.append(this.durationStr);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", topicWords=");
        builder.append(this.topicWords);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", isForward=");
        builder.append(this.isForward);
        builder.append(", forwardFromName=");
        builder.append(this.forwardFromName);
        builder.append(", forwardWord=");
        builder.append(this.forwardWord);
        builder.append(", forwardImages=");
        builder.append(this.forwardImages);
        builder.append(", shareCount=");
        builder.append(this.shareCount);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", participants=");
        builder.append(this.participants);
        builder.append(", isJoinedTopic=");
        builder.append(this.isJoinedTopic);
        builder.append(", userCount=");
        builder.append(this.userCount);
        builder.append(", likes=");
        // The likes list and the closing ')' are appended through
        // MediaComponentFactory.appendListChar, whose result is returned as the finished string.
        return MediaComponentFactory.appendListChar(builder, this.likes, ')');
    }

    /**
     * Lists are stored as references, not copies. A caller that keeps and later changes a list
     * will change what this object reports, and therefore its hashCode.
     */
    public DetailItem(long contractId, long publisherId, String publisherName, String publisherAvatar, String publishTimeStr, String durationStr, String content, List<String> topicWords, List<String> images, boolean isForward, String forwardFromName, String forwardWord, List<String> forwardImages, int shareCount, int likeCount, List<Participant> participants, boolean isJoinedTopic, int userCount, List<ContractLike> likes) {
        Tq.f(publisherName, "publisherName");
        Tq.f(publisherAvatar, "publisherAvatar");
        Tq.f(publishTimeStr, "publishTimeStr");
        Tq.f(durationStr, "durationStr");
        Tq.f(content, "content");
        Tq.f(topicWords, "topicWords");
        Tq.f(images, "images");
        Tq.f(forwardFromName, "forwardFromName");
        Tq.f(forwardWord, "forwardWord");
        Tq.f(forwardImages, "forwardImages");
        Tq.f(participants, "participants");
        Tq.f(likes, "likes");
        this.contractId = contractId;
        this.publisherId = publisherId;
        this.publisherName = publisherName;
        this.publisherAvatar = publisherAvatar;
        this.publishTimeStr = publishTimeStr;
        this.durationStr = durationStr;
        this.content = content;
        this.topicWords = topicWords;
        this.images = images;
        this.isForward = isForward;
        this.forwardFromName = forwardFromName;
        this.forwardWord = forwardWord;
        this.forwardImages = forwardImages;
        this.shareCount = shareCount;
        this.likeCount = likeCount;
        this.participants = participants;
        this.isJoinedTopic = isJoinedTopic;
        this.userCount = userCount;
        this.likes = likes;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public DetailItem(long contractId, long publisherId, String publisherName, String publisherAvatar, String publishTimeStr, String durationStr, String content, List topicWords, List images, boolean isForward, String forwardFromName, String forwardWord, List forwardImages, int shareCount, int likeCount, List participants, boolean isJoinedTopic, int userCount, List likes, int mask, yc marker) {
        // Bit n (value 1 << n) controls the nth argument: 1 is contractId, 4 is publisherName, 128
        // is topicWords, and 262144 is likes. Example: mask 132 (128 + 4) gives an empty
        // publisherName and the shared empty list for topicWords, and keeps every other argument.
        // All default lists are the same EmptyListHolder.INSTANCE object.
        this((mask & 1) != 0 ? 0 : contractId, (mask & 2) == 0 ? publisherId : 0, (mask & 4) != 0 ? "" : publisherName, (mask & 8) != 0 ? "" : publisherAvatar, (mask & 16) != 0 ? "" : publishTimeStr, (mask & 32) != 0 ? "" : durationStr, (mask & 64) != 0 ? "" : content, (mask & 128) != 0 ? EmptyListHolder.INSTANCE : topicWords, (mask & 256) != 0 ? EmptyListHolder.INSTANCE : images, (mask & 512) != 0 ? false : isForward, (mask & 1024) != 0 ? "" : forwardFromName, (mask & 2048) != 0 ? "" : forwardWord, (mask & 4096) != 0 ? EmptyListHolder.INSTANCE : forwardImages, (mask & 8192) != 0 ? 0 : shareCount, (mask & 16384) != 0 ? 0 : likeCount, (mask & 32768) != 0 ? EmptyListHolder.INSTANCE : participants, (mask & 65536) != 0 ? false : isJoinedTopic, (mask & 131072) != 0 ? 0 : userCount, (mask & 262144) != 0 ? EmptyListHolder.INSTANCE : likes);
    }
}
