/*
 * Builds a date picker from two or three BXWheelTextPicker wheels that share remembered year,
 * month and day state. When a wheel stops, its onScrollFinished writes its part back and calls
 * snapped. snapped assembles a date, cuts the day to the month's length and moves the date into
 * minDate..maxDate before reporting it. The day wheel is keyed by the month's length, so it is
 * rebuilt with new texts when that length changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import androidx.compose.ui.graphics.Color as ComposeColor

/** The years a [BXWheelDatePicker] offers, both ends included. */
data class YearRange(val start: Int, val end: Int)

/**
 * A date wheel: year (when [showYear]), month and day wheels side by side, [textLeftHorizontalSpaceDp]
 * apart. The wheels start at [startDate]; each time one stops, [onSnappedDate] gets the date they
 * show, moved into [minDate]..[maxDate] and with the day cut to the length of its month.
 */
@Composable
fun BXWheelDatePicker(
    modifier: Modifier = Modifier,
    showYear: Boolean = false,
    textLeftHorizontalSpaceDp: Int = 100,
    startDate: LocalDate = LocalDate.now(),
    minDate: LocalDate = LocalDate.MIN,
    maxDate: LocalDate = LocalDate.MAX,
    yearRange: YearRange = YearRange(1922, 2122),
    size: DpSize = DpSize(256.dp, 138.dp),
    rowCount: Int = 3,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    textColor: ComposeColor = LocalContentColor.current,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onSnappedDate: (LocalDate) -> Unit = {},
) {
    // Index i of the year wheel maps to years[i]; with the default range, index 0 is 1922 and
    // there are 201 entries.
    val years = (yearRange.start..yearRange.end).toList()
    // Only the year needs clamping, because LocalDate always gives a valid month and day; a start
    // date in 2200 opens on 2122.
    var year by remember { mutableStateOf(startDate.year.coerceIn(yearRange.start, yearRange.end)) }
    var month by remember { mutableStateOf(startDate.monthValue) }
    var day by remember { mutableStateOf(startDate.dayOfMonth) }
    // Recomputed on each recomposition from the current year and month, for example 28 for
    // February 2023 and 29 for February 2024.
    val daysInMonth = LocalDate.of(year, month, 1).lengthOfMonth()

    fun snapped() {
        // The stored day keeps its value. For example, day 31 after moving to April reports April
        // 30, and day stays 31 for a later move back to a 31-day month.
        val date = LocalDate.of(year, month, day.coerceAtMost(LocalDate.of(year, month, 1).lengthOfMonth()))
        // Out-of-range dates are moved, not rejected: a date before minDate reports minDate
        // itself.
        onSnappedDate(if (date < minDate) minDate else if (date > maxDate) maxDate else date)
    }

    val columns = if (showYear) 3 else 2
    // The width left after the gaps is split evenly. 256dp with two columns and a 100dp gap gives
    // 78dp per wheel; three columns give about 18.7dp each.
    val wheelSize = DpSize((size.width - textLeftHorizontalSpaceDp.dp * (columns - 1)) / columns, size.height)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(textLeftHorizontalSpaceDp.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showYear) {
            BXWheelTextPicker(
                startIndex = years.indexOf(year).coerceAtLeast(0),
                size = wheelSize,
                texts = years.map { "${it}年" },
                rowCount = rowCount,
                style = textStyle,
                color = textColor,
                selectorProperties = selectorProperties,
                onScrollFinished = { index -> year = years[index]; snapped(); null }
            )
        }
        // Month indexes 0..11 map to months 1..12, so the start index is month - 1.
        BXWheelTextPicker(
            startIndex = month - 1,
            size = wheelSize,
            texts = (1..12).map { "${it}月" },
            rowCount = rowCount,
            style = textStyle,
            color = textColor,
            selectorProperties = selectorProperties,
            onScrollFinished = { index -> month = index + 1; snapped(); null }
        )
        // A month of another length gives the day wheel new texts, so it is built anew.
        key(daysInMonth) {
            // The wheel starts on the stored day cut to the current length; for example, day 31 in
            // a 30-day month starts at index 29.
            BXWheelTextPicker(
                startIndex = day.coerceAtMost(daysInMonth) - 1,
                size = wheelSize,
                texts = (1..daysInMonth).map { "${it}日" },
                rowCount = rowCount,
                style = textStyle,
                color = textColor,
                selectorProperties = selectorProperties,
                onScrollFinished = { index -> day = index + 1; snapped(); null }
            )
        }
    }
}
