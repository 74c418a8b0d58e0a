/*
 * Orders messages by ascending messageId through compareValues, which ranks a null before any
 * non-null value.
 */
package com.im.yxt.socket

import com.im.yxt.common.network.entity.MessageBean

public class MessageIdComparator : Comparator<MessageBean> {
  override fun compare(
    o1: MessageBean,
    o2: MessageBean,
  ): Int {
    return compareValues(o1.messageId, o2.messageId)
  }
}
