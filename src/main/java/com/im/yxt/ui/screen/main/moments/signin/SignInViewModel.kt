/*
 * Drives the daily sign-in screen: Refresh and SignIn events become repository calls, and their
 * results are folded into copies of the immutable State or emitted as one-shot effects. loadData
 * starts three independent coroutines for the summary, the records and the configs, which may
 * finish in any order. Records are kept in a private list that updateCalendar turns into a padded
 * month grid. isLoading is set before loading and is cleared by the records request, or by a
 * summary failure.
 */
package com.im.yxt.ui.screen.main.moments.signin

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.SignInRecord
import com.im.yxt.common.network.entity.SignInSummary
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.signin.ISignInRepository
import java.util.Calendar
import unnamed.CalendarDay
import unnamed.Logger

class SignInViewModel(private val signInRepo: ISignInRepository) :
    BaseViewModel<SignInContract.Event, SignInContract.State, SignInContract.Effect>() {

    /**
     * Makes initData run loadData at most once per ViewModel; Refresh bypasses it.
     */
    private var isInit = false
    /**
     * Sign-in history used only to mark days on the calendar; it is replaced by each records load
     * and appended to by a successful sign-in.
     */
    private var signInRecords: List<SignInRecord> = emptyList()

    override fun setInitialState(): SignInContract.State {
        return SignInContract.State()
    }

    override fun handleEvents(event: SignInContract.Event) {
        when (event) {
            SignInContract.Event.Refresh -> loadData()

            SignInContract.Event.SignIn -> {
                val st = viewState.value
                // Drops taps while already signed today or while any load or sign-in is in flight,
                // so the repository is never asked twice.
                if (st.isTodaySigned || st.isLoading) return
                doSignIn()
            }
        }
    }

    private fun buildCalendarCurrentMonth(
        signedDays: Set<Int> = emptySet(),
        firstDayOfWeek: Int = Calendar.MONDAY // 周一开头，如需周日开头传 Calendar.SUNDAY
    ): List<CalendarDay> {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) // 0-based
        val todayNum = today.get(Calendar.DAY_OF_MONTH)

        // Only the date fields are reset, which is enough for DAY_OF_WEEK and the month length.
        val firstOfMonth = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // Blank cells before day 1; a month starting on Wednesday (4) with a Monday (2) week start
        // gives (4-2+7)%7 = 2 blanks.
        val leading = ((firstOfMonth.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7)
        val daysInMonth = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)

        val list = mutableListOf<CalendarDay>().apply {
            // 左侧占位
            repeat(leading) { add(CalendarDay(isBlank = true)) }

            // 当月天数
            for (d in 1..daysInMonth) {
                add(
                    CalendarDay(
                        label = d.toString(),
                        isSigned = d in signedDays,
                        isToday = (d == todayNum),
                        isBlank = false
                    )
                )
            }

            // 右侧补齐（保证为 7 的倍数）
            val remainder = size % 7
            // Pads the grid to whole weeks: 2 blanks plus 31 days is 33 cells, remainder 5, so 2
            // more blanks make 35.
            val tail = if (remainder == 0) 0 else 7 - remainder
            repeat(tail) { add(CalendarDay(isBlank = true)) }
        }
        return list
    }

    fun initData() {
        if (isInit) return
        isInit = true
        loadData()
    }

    private fun loadSignInSummary() {
        launch("loadSignInSummary") {
            // On success isLoading is left alone, since the records request clears it.
            signInRepo.getSignInSummary().subscribe(
                onSuccess = { summary ->
                    updateStateWithSummary(summary)
                },
                onError = { e ->
                    Logger.e("获取签到统计失败： ${e.message}")
                    setState { copy(isLoading = false) }
                }
            )
        }
    }

    private fun loadData() {
        setState { copy(isLoading = true) }
        loadSignInSummary()
        loadSignInRecords()
        loadSignInConfigs()
    }

    private fun doSignIn() {
        setState { copy(isLoading = true) }

        launch("doSignIn") {
            signInRepo.signIn().subscribe(
                onSuccess = { point ->
                    val finalPoint = if (point.createTime <= 0) {
                        point.copy(createTime = System.currentTimeMillis())
                    } else point

                    signInRecords = signInRecords + finalPoint
                    setState {
                        // Totals are bumped locally instead of reloading the summary, so
                        // continuousDay grows by one per successful sign-in.
                        copy(
                            totalPoints = totalPoints + point.point,
                            todayTip = "今天签到成功，积分 +${point.point}",
                            continuousDay = continuousDay + 1,
                            isTodaySigned = true,
                            isLoading = false
                        )
                    }
                    updateCalendar()

                    setEffect { SignInContract.Effect.SignInSuccess }
                    setEffect { SignInContract.Effect.ShowToast("签到成功，积分 +${point.point}") }
                },
                onError = { e ->
                    setState { copy(isLoading = false) }
                    Logger.e("签到失败： ${e.message}")
                    setEffect { SignInContract.Effect.ShowToast("签到失败") }
                }
            )

        }
    }

    private fun loadSignInConfigs() {
        launch("loadSignInConfigs") {
            // A failure is only logged; any configs already in state stay as they were.
            signInRepo.getSignInConfigList().subscribe(
                onSuccess = { configs ->
                    setState { copy(signInConfigs = configs) }
                },
                onError = { e ->
                    Logger.e("获取签到规则失败： ${e.message}")
                }
            )

        }
    }

    private fun loadSignInRecords() {
        launch("loadSignInRecords") {
            // The list from this single request replaces signInRecords wholesale, and only its
            // entries in the current month reach the calendar.
            signInRepo.getSignInRecordPage(1, 31).subscribe(
                onSuccess = { page ->
                    signInRecords = page.list
                    updateCalendar()
                    setState { copy(isLoading = false) }
                },
                onError = { e ->
                    Logger.e("获取签到记录失败： ${e.message}")
                    setState { copy(isLoading = false) }
                }
            )
        }
    }

    private fun updateCalendar() {
        val today = Calendar.getInstance()
        val curYear = today.get(Calendar.YEAR)
        val curMonth0 = today.get(Calendar.MONTH)

        fun isInCurrentMonth(ts: Long): Boolean {
            // Such records are matched by their own day field instead of by a timestamp.
            if (ts <= 0L) return true // 无时间戳，退化认为属于本月
            val c = Calendar.getInstance().apply { timeInMillis = ts }
            return c.get(Calendar.YEAR) == curYear && c.get(Calendar.MONTH) == curMonth0
        }

        // Duplicates collapse into the set, so two records on the same date mark one day.
        val highlightDays: Set<Int> = signInRecords
            .filter { isInCurrentMonth(it.createTime) }
            .map { rec ->
            if (rec.createTime > 0L) {
                val c = Calendar.getInstance().apply { timeInMillis = rec.createTime }
                c.get(Calendar.DAY_OF_MONTH) // 1-31
            } else rec.day
        }.toSet()

        val calList = buildCalendarCurrentMonth(highlightDays)
        setState { copy(calendarDays = calList) }
    }

    private fun updateStateWithSummary(summary: SignInSummary) {
        // A signed day with todayPoint 0 shows the plain signed text; todayPoint 5 shows the
        // success text with +5.
        val message = if (summary.todaySignIn) {
            if (summary.todayPoint > 0) {
                "今天签到成功，积分 +${summary.todayPoint}"
            } else {
                "今日已签到"
            }
        } else {
            "今日还未签到，快来签到领积分吧~"
        }

        // isLoading is not touched here, leaving it to the records request.
        setState {
            copy(
                totalPoints = summary.totalPoint,
                todayTip = message,
                continuousDay = summary.continuousDay,
                isTodaySigned = summary.todaySignIn
            )
        }
    }
}
