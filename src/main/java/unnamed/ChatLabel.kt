package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

@Composable
fun ChatLabel() {
    // Padding comes before the size, so the 4 dp start and 2 dp top gap lies outside the bordered
    // box; the 1 dp bottom padding after the border lifts the centred text slightly.
    Box(
        modifier = Modifier
            .padding(start = 4.dp, top = 2.dp)
            .width(39.dp)
            .height(18.dp)
            .border(
                1.dp,
                color = Color(
                    AppTheme
                        .colors
                        .color_text_error_skin()
                ),
                shape = RoundedCornerShape(16.5.dp)
            )
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // One line with ellipsis keeps the label inside the box.
        Text(
            text = "官方",
            color = Color(
                AppTheme
                    .colors
                    .color_text_error_skin()
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontSize = 12.sp,
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun Preview() {
    ChatLabel()
}
