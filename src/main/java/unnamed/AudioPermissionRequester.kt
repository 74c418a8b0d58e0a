package unnamed

/**
 * 音频权限请求器
 *
 * 调用 [requestAndRun] 时：
 * - 已授权：直接执行 action。
 * - 首次请求：请求权限并显示 Tip 对话框（超时20秒自动消失）。
 * - 用户选择"不再提示"或"禁止授予权限"：显示引导跳转系统设置的对话框。
 */
public interface AudioPermissionRequester {
    /**
     * 请求音频权限并在授权后执行 [action]。
     * @param action 权限授予后要执行的挂起操作。
     */
    public fun requestAndRun(action: suspend () -> Unit)
}
