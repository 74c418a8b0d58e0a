/*
 * Supplies fixed sample data for contract screens: option lists, a topic catalogue, the two tab
 * labels, and generated contracts with their followers, images, likes and videos. `createTabs`
 * reads two string resources through the application instance and swaps in built-in labels when a
 * lookup throws. The four `createSample*` helpers each build one child list with sequential ids.
 * `createSampleContracts` combines them into five `ContractBean` records, all stamped with one
 * shared timestamp. `defaultContract` and `blankContract` are mutable static state shared by every
 * caller.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.im.yxt.YYDSApplication;
import com.im.yxt.common.network.entity.ChatBeanKt;
import com.im.yxt.common.network.entity.ContractBean;
import com.im.yxt.common.network.entity.ContractFollower;
import com.im.yxt.common.network.entity.ContractImage;
import com.im.yxt.common.network.entity.ContractLike;
import com.im.yxt.common.network.entity.ContractVideo;
import com.im.yxt.common.network.entity.TopicBean;
import com.calnovo.resource.R;

import java.time.Instant;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class ContractSamples {
    public static final ContractSamples INSTANCE = new ContractSamples();
    /**
     * Both start as default-constructed beans, and neither is final, so any code can reassign them
     * and every later reader sees the new object.
     */
    public static ContractBean defaultContract = new ContractBean();
    public static ContractBean blankContract = new ContractBean();
    public static final List<Integer> durationHours = CollectionsKt.listOf(new Integer[]{1, 3, 6, 12, 24});
    public static final List<Integer> limitOptions = CollectionsKt.listOf(new Integer[]{10, 20, 50, 100});
    public static final List<String> topicTags = CollectionsKt.listOf(new String[]{"美食", "休闲与娱乐", "天气", "成长", "事业", "旅行", "故事", "择偶", "规划", "相处模式", "社会热点", "价值感", "哲学", "教育", "历史", "经济", "商务", "科学", "技术"});
    /**
     * Mirrors `topicTags` entry for entry in the same order, with ids counting up from 1. The tag
     * at index i has id i + 1, so index 2 maps to id 3, and the last of the 19 has id 19.
     */
    public static final List<TopicBean> topics = CollectionsKt.listOf(new TopicBean[]{new TopicBean(1L, "美食", null, null, Boolean.FALSE), new TopicBean(2L, "休闲与娱乐", null, null, Boolean.FALSE), new TopicBean(3L, "天气", null, null, Boolean.FALSE), new TopicBean(4L, "成长", null, null, Boolean.FALSE), new TopicBean(5L, "事业", null, null, Boolean.FALSE), new TopicBean(6L, "旅行", null, null, Boolean.FALSE), new TopicBean(7L, "故事", null, null, Boolean.FALSE), new TopicBean(8L, "择偶", null, null, Boolean.FALSE), new TopicBean(9L, "规划", null, null, Boolean.FALSE), new TopicBean(10L, "相处模式", null, null, Boolean.FALSE), new TopicBean(11L, "社会热点", null, null, Boolean.FALSE), new TopicBean(12L, "价值感", null, null, Boolean.FALSE), new TopicBean(13L, "哲学", null, null, Boolean.FALSE), new TopicBean(14L, "教育", null, null, Boolean.FALSE), new TopicBean(15L, "历史", null, null, Boolean.FALSE), new TopicBean(16L, "经济", null, null, Boolean.FALSE), new TopicBean(17L, "商务", null, null, Boolean.FALSE), new TopicBean(18L, "科学", null, null, Boolean.FALSE), new TopicBean(19L, "技术", null, null, Boolean.FALSE)});

    /**
     * Builds exactly two tabs, `BOX` first with `true` as its third argument and `JOINED` second
     * with `false`. Each label is resolved in its own try block, so a failure on one label does
     * not affect the other.
     */
    public static List<ContractTab> createTabs() {
        Object boxName;
        try {
            int res = R.string.contract_box_name;
            YYDSApplication.Companion.getClass();
            String string = YYDSApplication.getInstance().getResources().getString(res);
            // `getString` returning null makes this check throw, and the catch below turns that
            // into the fallback label just as for a missing resource.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            boxName = ChatBeanKt.norm(string);
        } catch (Throwable th) {
            boxName = th;
        }
        // Falls back to the built-in label when the resource lookup failed
        String str = (String) (boxName instanceof Throwable ? "契约匣子" : boxName);
        Object joinedName;
        try {
            int res2 = R.string.contract_joined_name;
            YYDSApplication.Companion.getClass();
            String string2 = YYDSApplication.getInstance().getResources().getString(res2);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            joinedName = ChatBeanKt.norm(string2);
        } catch (Throwable th2) {
            joinedName = th2;
        }
        String str2 = (String) (joinedName instanceof Throwable ? "加入的契约" : joinedName);
        // A null from `norm` becomes an empty label here instead of a null label.
        ContractTab contractTab = new ContractTab(str == null ? "" : str, TabType.BOX, true);
        return CollectionsKt.listOf(new ContractTab[]{contractTab, new ContractTab(str2 == null ? "" : str2, TabType.JOINED, false)});
    }

    /**
     * Builds one follower per value the iterator yields from IntRange(1, count). The second id is the
     * first plus 1000, e.g. follower 4 gets 1004, and every follower carries the same time in both
     * time slots.
     */
    public static final ArrayList createSampleFollowers(int count, long time) {
        // The range runs from 1 to `count` inclusive, so a count of 0 or less gives an empty list;
        // `createSampleContracts` relies on this for its fifth contract.
        IntRange range = new IntRange(1, count);
        // This value only sets the initial capacity of the list: the range's size if it is a
        // Collection, else 10. It does not limit how many followers are added.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            long id = index;
            arrayList.add(new ContractFollower(id, id + 1000, 0L, "", null, Long.valueOf(time), Long.valueOf(time), "", "", false));
        }
        return arrayList;
    }

    /**
     * Ids are incremented before use, so they run 1..n, while the position argument is id - 1. For
     * example, three urls give ids 1, 2, 3 at positions 0, 1, 2. Each url fills both string slots,
     * and every image gets the same 800 and 600 values and the same time twice. No urls yields an
     * empty list.
     */
    public static final ArrayList createSampleImages(long time, String... urls) {
        ArrayList arrayList = new ArrayList(urls.length);
        int length = urls.length;
        long id = 0;
        int i = 0;
        while (i < length) {
            String url = urls[i];
            id++;
            int position = (int) id;
            arrayList.add(new ContractImage(id, 0L, url, url, 800, 600, position - 1, Long.valueOf(time), Long.valueOf(time), false));
            i++;
        }
        return arrayList;
    }

    /**
     * The count works as in `createSampleFollowers`. The second id is the first plus 2000, so like
     * 3 gets 2003, and a count of 0 gives an empty list.
     */
    public static final ArrayList createSampleLikes(int count, long time) {
        IntRange range = new IntRange(1, count);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            long id = index;
            arrayList.add(new ContractLike(id, id + 2000, 0, 0L, Long.valueOf(time), Long.valueOf(time), false));
        }
        return arrayList;
    }

    /**
     * Ids are the 0-based array index plus 1, and the second string slot is left empty. Every
     * video gets the same constant values and the same time twice, and no urls gives an empty
     * list.
     */
    public static final ArrayList createSampleVideos(long time, String... urls) {
        ArrayList arrayList = new ArrayList(urls.length);
        int length = urls.length;
        int i = 0;
        while (i < length) {
            String url = urls[i];
            arrayList.add(new ContractVideo(1L + i, 0L, url, "", 15, 1048576L, "mp4", Long.valueOf(time), Long.valueOf(time), false));
            i++;
        }
        return arrayList;
    }

    public static List<ContractBean> createSampleContracts() {
        // Read once so that each contract and all of its child lists share one time. Each call
        // takes a new reading, so two calls produce lists with different times.
        long now = Instant.now().toEpochMilli();
        // Five contracts with ids 1001 to 1005. The second and fourth pass 1 in the eighth
        // argument plus a following id of 1001 and 1003, the ids of the first and third contracts
        // here. The fifth has no followers, images or likes, because the zero counts and
        // `emptyList` give empty lists.
        return CollectionsKt.listOf(new ContractBean[]{new ContractBean(1001L, 1568L, "爱吃甜甜的水果", "", "周末美食聚会 | 寻找同好一同探店，，，寻找同好一同探店", "甜品爱好者群", "本周六下午 3 点聚在老街甜品店，欢迎报名～", 0, null, null, null, null, 12, 230, 1024, 18, 72, CollectionsKt.listOf(new Integer[]{1, 2, 3}), null, 24, Long.valueOf(now), INSTANCE.createSampleFollowers(5, now), INSTANCE.createSampleImages(now, "https://example.com/img/food1.jpg", "https://example.com/img/food2.jpg"), INSTANCE.createSampleLikes(3, now), CollectionsKt.emptyList(), true, 0, false), new ContractBean(1002L, 2001L, "旅行控", "", "转发：城市轻旅行计划  城市轻旅行计划城市轻旅行计划城市轻旅行计划城市轻旅行计划", null, "看看大家有没有兴趣下月周末短途出行？", 1, 1001L, "小鸡", null, "转发的话题显示不完时用省略号表示一下转发的话题显示不完时用省略号表示一下转发的话题显示不完时用省略号表示一下转发的话题显示不完时用省略号表示一下转发的话题显示不完时用省略号表示一下转发的话题显示不完时用省略号表示一下", 48, 512, 8000, 120, 0, CollectionsKt.listOf(new Integer[]{1, 2, 3}), null, 120, Long.valueOf(now), INSTANCE.createSampleFollowers(2, now), INSTANCE.createSampleImages(now, "https://example.com/img/topic1.jpg", "https://example.com/img/topic2.jpg", "https://example.com/img/topic3.jpg"), INSTANCE.createSampleLikes(10, now), INSTANCE.createSampleVideos(now, "https://example.com/video/clip1.mp4"), false, 0, false), new ContractBean(1003L, 3003L, "城市观察者", "", "最近的社会热点讨论会（线下）", "热点讨论小组", "讨论社会热点与伦理问题，欢迎理性交流。", 0, null, null, null, null, 19928, 16912, 7592, 12035, 24, CollectionsKt.listOf(new Integer[]{1, 2, 3}), null, 11414, Long.valueOf(now), INSTANCE.createSampleFollowers(10, now), INSTANCE.createSampleImages(now, "https://example.com/img/topic1.jpg", "https://example.com/img/topic2.jpg", "https://example.com/img/topic3.jpg"), INSTANCE.createSampleLikes(20, now), CollectionsKt.emptyList(), true, 0, false), new ContractBean(1004L, 4004L, "新闻搬运工", "", "转发：电线杆事件讨论", null, "近日，一则“电线杆建在农田里”的消息引发热议。——转自 @某媒体", 1, 1003L, null, null, null, 120, 450, 5000, 78, 0, CollectionsKt.listOf(new Integer[]{1, 2, 3}), null, 800, Long.valueOf(now), INSTANCE.createSampleFollowers(1, now), INSTANCE.createSampleImages(now, "https://example.com/img/forward1.jpg"), INSTANCE.createSampleLikes(5, now), CollectionsKt.emptyList(), false, 0, false), new ContractBean(1005L, 5005L, "小试牛刀", "", "摄影速成工作坊（限额）", "摄影爱好者-小班", "仅限 6 人，费用自理。含实操与点评。", 0, null, null, null, null, 3, 12, 220, 4, 48, CollectionsKt.listOf(new Integer[]{1, 2, 3}), null, 4, Long.valueOf(now), INSTANCE.createSampleFollowers(0, now), CollectionsKt.emptyList(), INSTANCE.createSampleLikes(0, now), INSTANCE.createSampleVideos(now, "https://example.com/video/workshop.mp4"), true, 0, false)});
    }
}
