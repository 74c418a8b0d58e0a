package com.im.yxt.coil

import androidx.compose.runtime.Composable
import com.im.yxt.koin.mainSiteKoinModule
import org.koin.compose.KoinApplication

/**
 * 通用预览包装器，通过 KoinApplication 注入 mainSiteKoinModule
 *
 * 使用方式：
 * ```
 * @Preview(name = "空状态")
 * @Composable
 * private fun SomeScreenPreview() {
 *     PreviewWithKoin {
 *         SomeScreen(uiModel = ..., onAction = {}, onBack = {}, contentPadding = PaddingValues(0.dp))
 *     }
 * }
 * ```
 */
@Composable
fun PreviewWithKoin(content: @Composable () -> Unit) {
    // Starts Koin with mainSiteKoinModule so previewed composables that resolve dependencies
    // through Koin can render.
    KoinApplication(application = { modules(mainSiteKoinModule) }) {
        content()
    }
}
