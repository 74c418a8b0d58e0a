/*
 * Shows a bottom-anchored dialog holding a wheel date picker above a cancel button and a confirm
 * button. Each date the wheel snaps to is written into a local state. Confirm hands that state to
 * onConfirm, and cancel calls onCancel. Either button then sets a flag that is fed to the dialog
 * as isActiveClose. The caller's date state is only read, as the wheel's start date, and is never
 * written here; the preview sets a global site config before rendering the picker.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager
import java.time.LocalDate

/**
 * 从底部弹出的日期选择对话框，点击确定时回调当前滚动选中的日期
 */
@Composable
fun BXDatePicker(
    date: MutableState<LocalDate>,
    minDate: LocalDate,
    maxDate: LocalDate,
    onConfirm: (LocalDate) -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    // Starts false and is only ever set to true, by one of the two buttons. It is passed to
    // AnyPopDialog as isActiveClose, so the dialog receives true on the recomposition after a
    // button has run its callback.
    val isShow = remember { mutableStateOf(false) }
    // 滚动选中但尚未确认的日期
    val currentDate = remember {
        // Remembered without keys, so it is seeded from date.value once and is not reset if the
        // caller later changes date. If no snap is reported before confirm, onConfirm receives
        // this seeded value.
        mutableStateOf(date.value)
    }

    AnyPopDialog(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(AppTheme.colors.color_layer_tabbar_skin()))
            .navigationBarsPadding(),
        isActiveClose = isShow.value,
        properties = DialogProperties2(
            layoutDirection = BoxAlignment.BOTTOM,
        ),
        onDismiss = onDismissRequest,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //顶部分割线
            HorizontalDivider(
                color = Color(AppTheme.colors.color_border_divide_skin()),
            )

            // startDate reads the caller's date.value, not currentDate. The modifier height is 230
            // - 18 = 212dp, while the size height is 178dp. The year range runs from 1900 to the
            // current year, alongside the separate minDate and maxDate bounds.
            BXWheelDatePicker(
                modifier = Modifier
                    .padding(start = 9.dp)
                    .height(230.dp - 18.dp),
                showYear = true,
                textLeftHorizontalSpaceDp = 50,
                startDate = date.value,
                minDate = minDate,
                maxDate = maxDate,
                yearRange = YearRange(start = 1900, end = LocalDate.now().year),
                rowCount = 5,
                size = DpSize(width = 390.dp, 178.dp),
                textStyle = TextStyle.Default.copy(fontSize = 22.sp),
                textColor = primaryTextColor(AppTheme),
                selectorProperties = BXDefaultSelectorProperties(
                    enabled = true,
                    shape = RoundedCornerShape(4.dp),
                    color = Color(AppTheme.colors.color_layer_toggle_weak_skin()),
                    border = null,
                ),
                onSnappedDate = { snappedDate -> currentDate.value = snappedDate }
            )

            Row(
                modifier = Modifier
                    .padding(start = 15.dp, top = 27.dp, end = 15.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(39.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // clipBackground returns a modifier, which also passes into the anti-shake
                // clickable, so the rounded background and the click target share one modifier.
                // With weight 1f on each, the two buttons split the row width left after the 24dp
                // spacer and the 30dp of horizontal padding.
                ClipBackgroundModifiers.clipBackground(
                    radius = 58f,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    color = Color(AppTheme.colors.color_layer_secondary100_skin()),
                ).also {
                    Box(
                        modifier = ClickUtils.clickableAntiShake(modifier = it) {
                            // The cancel callback runs before the close flag is set.
                            onCancel.invoke()
                            isShow.value = true
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "取消",
                            modifier = Modifier.wrapContentHeight(),
                            color = primaryTextColor(AppTheme),
                            fontSize = 16.sp,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(24.dp))
                ClipBackgroundModifiers.clipBackground(
                    radius = 58f,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    color = AppTheme.textPrimaryColor,
                ).also {
                    Box(
                        modifier = ClickUtils.clickableAntiShake(modifier = it) {
                            // Passes the last snapped date, not date.value. The date state is not
                            // updated here, so a caller that wants it changed must write it inside
                            // onConfirm.
                            onConfirm.invoke(currentDate.value)
                            isShow.value = true
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "确定",
                            modifier = Modifier.wrapContentHeight(),
                            color = AppTheme.inverseTextColor(),
                            fontSize = 16.sp,
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = false)
private fun BXSportTimeSelectorPreView() {
    // Assigns the shared SiteManager.bwConfig on every preview composition, before the theme
    // lookups and the picker below run.
    SiteManager.bwConfig = BwConfig().apply {
        appType = "y1"
    }
    val date = remember { mutableStateOf(LocalDate.now()) }

    Box(
        modifier = Modifier.background(ClipBackgroundModifiers.backgroundColor(AppTheme)),
        contentAlignment = Alignment.TopStart,
    ) {
        // minDate and maxDate are both today, so the allowed range covers a single day.
        // onDismissRequest is left as its default empty lambda.
        BXDatePicker(
            date = date,
            minDate = LocalDate.now(),
            maxDate = LocalDate.now(),
            onConfirm = {},
            onCancel = {},
        )
    }
}
