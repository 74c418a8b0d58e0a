package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// Stand-in for the AnyPopDialog-Compose library's dialog, which no registry here serves (the tree
// holds only pieces of it: DialogProperties2.java, the Dialog*Coroutine/WindowSetup lambdas, which
// stay out of the build). Written from the kit's calls: a full-window dialog that places its
// content at the top, centre or bottom over a dimmed page.

/** Where the dialog's content sits. DialogDirection, PopDirection, DialogPosition and BoxAlignment name it too. */
enum class DialogAlignment { TOP, CENTER, BOTTOM }

typealias DialogDirection = DialogAlignment
typealias PopDirection = DialogAlignment
typealias DialogPosition = DialogAlignment
typealias BoxAlignment = DialogAlignment

/**
 * Whether back and a tap outside the content close the dialog, and where the content sits.
 * AnyPopDialogProperties, DqDialogProperties and PopDialogProperties name it too.
 */
class DialogProperties2(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val layoutDirection: DialogAlignment = DialogAlignment.CENTER,
)

typealias AnyPopDialogProperties = DialogProperties2
typealias DqDialogProperties = DialogProperties2
typealias PopDialogProperties = DialogProperties2

/**
 * Shows content while it is composed. Back or a tap outside the content (where the properties
 * allow it), or isActiveClose turning true, calls onDismiss; the caller then stops composing it.
 */
@Composable
fun AnyPopDialog(
    modifier: Modifier = Modifier,
    isActiveClose: Boolean = false,
    properties: DialogProperties2 = DialogProperties2(),
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(isActiveClose) {
        if (isActiveClose) onDismiss()
    }
    Dialog(
        onDismissRequest = { if (properties.dismissOnBackPress) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(remember { MutableInteractionSource() }, indication = null) {
                    if (properties.dismissOnClickOutside) onDismiss()
                },
            contentAlignment = when (properties.layoutDirection) {
                DialogAlignment.TOP -> Alignment.TopCenter
                DialogAlignment.CENTER -> Alignment.Center
                DialogAlignment.BOTTOM -> Alignment.BottomCenter
            },
        ) {
            // Taps on the content itself do not reach the outside handler.
            Box(modifier = modifier.clickable(remember { MutableInteractionSource() }, indication = null) {}) {
                content()
            }
        }
    }
}
