package unnamed

import androidx.compose.runtime.Composable

/** The group member screen's slots: its title bar, with a back arrow. */
object GroupMemberComposables {
    val titleBar: @Composable () -> Unit = {
        KNavTitleCustomAppBar(title = "群成员", onBack = { NavHolder.navController?.popBackStack() }) {}
    }
}
