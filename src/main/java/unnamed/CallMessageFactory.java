/*
 * Builds a chat MessageBean that records one voice or video call as seen by the local user.
 * createCallMessage first fills the arguments flagged in defaultsMask. It then reads the local id
 * and nickname from DataCenter.INSTANCE and marks the call type in a small JSON extra. Next it
 * orders the two parties by isCaller and picks the display text from the result string. Any
 * Throwable raised along the way is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.im.yxt.common.network.entity.MessageBean;
import com.im.yxt.common.network.entity.UserInfoBean;
import com.im.yxt.datacenter.DataCenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CallMessageFactory {
    /**
     * Bits 32, 64 and 128 of defaultsMask replace callDuration, messageId and timestamp with 0, a
     * random id and the current time; the code reads no other bits.
     */
    public static MessageBean createCallMessage(long peerUserId, String peerName, CallType callType, boolean isCaller, String result, long callDuration, long messageId, long timestamp, int defaultsMask) {
        try {
            if ((defaultsMask & 32) != 0) {
                callDuration = 0;
            }
            if ((defaultsMask & 64) != 0) {
                // Masking off the sign bit keeps the random id non-negative; the same value is
                // passed for two of MessageBean's id arguments.
                messageId = UUID.randomUUID().getMostSignificantBits() & 0x7fffffffffffffffL;
            }
            if ((defaultsMask & 128) != 0) {
                timestamp = System.currentTimeMillis();
            }
            Intrinsics.checkNotNullParameter(peerName, "peerName");
            Intrinsics.checkNotNullParameter(callType, "callType");
            Intrinsics.checkNotNullParameter(result, "result");
            DataCenter center = DataCenter.INSTANCE;
            long myUserId = center.getMyUserId();
            UserInfoBean myUserInfo = center.getMyUserInfo();
            String nickname;
            if (myUserInfo != null) {
                nickname = myUserInfo.getNickname();
            } else {
                nickname = null;
            }
            // A missing user info and a missing nickname both end up as an empty string.
            if (nickname == null) {
                nickname = "";
            }
            JSONObject json = new JSONObject();
            if (callType == CallType.VIDEO) {
                json.put("RTC_CALL_VIDEO", true);
            } else {
                json.put("RTC_CALL_VOICE", true);
            }
            String json2 = json.toString();
            Intrinsics.checkNotNullExpressionValue(json2, "toString(...)");
            // When isCaller is true, the first id/name pair is the local user and the second is
            // the peer; otherwise the two pairs swap.
            long j = isCaller ? myUserId : peerUserId;
            String s = isCaller ? nickname : peerName;
            long j2 = isCaller ? peerUserId : myUserId;
            String str = isCaller ? peerName : nickname;
            ChatType chatType = ChatType.GROUP;
            String callLabel;
            if (callType == CallType.VIDEO) {
                callLabel = "视频通话";
            } else {
                callLabel = "语音通话";
            }
            String content;
            // Missed, rejected and cancelled text depends on which side the local user was on; any
            // result outside the five listed gets the generic ended text built from the call
            // label.
            switch (result) {
                case "completed":
                    long j3 = 60;
                    // Splits callDuration into quotient and remainder by 60: 125 gives "02:05",
                    // and 3725 gives "62:05" because the quotient is never split further.
                    String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(callDuration / j3), Long.valueOf(callDuration % j3)}, 2));
                    content = callLabel + " " + format;
                    break;
                case "failed":
                    content = callLabel + " 失败";
                    break;
                case "missed":
                    content = isCaller ? "对方未接听" : "未接听";
                    break;
                case "rejected":
                    content = isCaller ? "对方已拒绝" : "已拒绝";
                    break;
                case "cancelled":
                    content = isCaller ? "已取消" : "对方已取消";
                    break;
                default:
                    content = callLabel + " 已结束";
                    break;
            }
            MessageBean messageBean = new MessageBean(1, peerUserId, messageId, messageId, 0L, 110, j, s, "", j2, str, "", content, 0L, timestamp, json2, 0L, 0, "", Collections.emptyList(), 1, 0, "", 4, false);
            return messageBean;
        } catch (Throwable thrown) {
            // Null-parameter failures and JSON errors both leave the method unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
