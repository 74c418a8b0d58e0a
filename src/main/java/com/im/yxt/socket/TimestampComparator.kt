/*
 * Orders messages by ascending timestamp and returns 0 for equal timestamps, leaving ties to a
 * wrapper such as TieBreakComparator.
 */
package com.im.yxt.socket

import com.im.yxt.common.network.entity.MessageBean

public class TimestampComparator : Comparator<MessageBean> {
  override fun compare(
    o1: MessageBean,
    o2: MessageBean,
  ): Int {
    return compareValues(o1.timestamp, o2.timestamp)
  }
}
