/*
 * Builds selectable report-reason items from two fixed label lists, one used by the user helpers
 * and one by the group helpers. Each label becomes a bean whose id is its position plus one. The
 * map, selection and lookup helpers all rebuild from the list on every call, so ids stay tied to
 * list order and callers never share bean instances.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ReportItemBean(
    val id: Int,
    val label: String,
    var selected: Boolean = false
) {
    companion object {

        /**
         * Order matters here. Inserting or reordering entries shifts every later id; for example,
         * the second label always maps to id 2.
         */
        private val reportListHardcoded: List<String> =
            listOf(
                "发布不适当内容对我造成骚扰",
                "发布色情内容对我造成骚扰",
                "发布违法违禁内容对我造成骚扰",
                "发布赌博内容对我造成骚扰",
                "发布政治造谣内容对我造成骚扰",
                "发布暴恐血腥内容对我造成骚扰",
                "发布其他违规内容对我造成骚扰",
                "存在欺诈骗钱行为",
                "存在侵权行为",
                "发布仿冒品信息"
            )

        fun fromHardcodedReportList(): List<ReportItemBean> =
            reportListHardcoded.mapIndexed { index, text ->
                ReportItemBean(id = index + 1, label = text)
            }

        fun reportMap(): Map<Int, String> =
            fromHardcodedReportList().associate { it.id to it.label }

        /**
         * Marks only the item whose id equals selectedCode. A null code, or any id outside 1..10,
         * leaves every item unselected.
         */
        fun reportListWithSelected(selectedCode: Int?): List<ReportItemBean> =
            fromHardcodedReportList().map { it.copy(selected = selectedCode == it.id) }

        /**
         * Returns null for codes outside 1..10, such as 0 or 11.
         */
        fun findReportLabel(code: Int): String? = reportMap()[code]


        private val groupReportListHardcoded: List<String> =
            listOf(
                "发布不适当内容",
                "发布色情内容",
                "发布违法违禁内容",
                "发布赌博内容",
                "发布政治造谣内容",
                "发布暴恐血腥内容",
                "发布其他违规内容",
                "欺诈骗钱",
                "发布仿冒品",
                "存在侵权行为",
                "群成员存在赌博行为",
                "群成员存在欺诈骗钱行为",
                "群成员发布不适当内容对我造成骚扰",
                "群成员传播谣言信息"
            )

        /**
         * Uses the same 1-based scheme over 14 labels, so valid ids run 1..14. The same id carries
         * a different label here than in the user list.
         */
        fun fromHardcodedGroupReportList(): List<ReportItemBean> =
            groupReportListHardcoded.mapIndexed { index, text ->
                ReportItemBean(id = index + 1, label = text)
            }

        fun groupReportMap(): Map<Int, String> =
            fromHardcodedGroupReportList().associate { it.id to it.label }

        fun groupReportListWithSelected(selectedCode: Int?): List<ReportItemBean> =
            fromHardcodedGroupReportList().map { it.copy(selected = selectedCode == it.id) }

        fun findGroupReportLabel(code: Int): String? = groupReportMap()[code]

    }
}
