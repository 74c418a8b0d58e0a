/*
 * Wraps another comparator and breaks its ties by messageId, so equal timestamps fall back to
 * ascending messageId.
 */
package com.im.yxt.socket

import com.im.yxt.common.network.entity.MessageBean

public class TieBreakComparator(
  private val comparator: Comparator<MessageBean>,
) : Comparator<MessageBean> {
  override fun compare(
    o1: MessageBean,
    o2: MessageBean,
  ): Int {
    val c = comparator.compare(o1, o2)
    if (c == 0) return compareValues(o1.messageId, o2.messageId)
    return c
  }
}
