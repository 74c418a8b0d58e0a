package unnamed

/** One cell of the sign-in calendar: a day of this month (label), or a blank cell before or after it. */
data class CalendarDay(
    val label: String = "",
    val isSigned: Boolean = false,
    val isToday: Boolean = false,
    val isBlank: Boolean = false,
)
