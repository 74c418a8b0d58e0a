/*
 * Logs the appError of a failed contract-setting fetch, and nothing more.
 */
package com.im.yxt.ui.screen.main.moments.publish

class FetchContractSettingErrorHandler {
  suspend operator fun invoke(throwable: Throwable) {
    Logger2.e("获取契约设置失败：${throwable.appError}")
  }
}
