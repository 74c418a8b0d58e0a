package unnamed

import android.content.ContextWrapper
import com.im.yxt.MessagesReqOuterClass.MessagesReq
import com.im.yxt.YYDSApplication
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.socket.TcpService
import java.util.concurrent.atomic.AtomicInteger

/** TcpService's helpers as the chat screen calls them: reconnect, connected, pull (312) and send. */
object ChatSocket {
    private val taskIds = AtomicInteger()

    @JvmStatic
    fun reconnect() = TcpService.ensureConnected(AppInstance.get())

    @JvmStatic
    fun isConnected(): Boolean = TcpService.isConnected()

    /** Asks for up to count messages of the chat after beginMessageId (and before endMessageId, 0 for no bound). */
    @JvmStatic
    fun pullMessages(service: TcpService.Companion, ctx: ContextWrapper, chatType: Int, peerId: Long, beginMessageId: Long, endMessageId: Long, count: Int) {
        val req = MessagesReq.newBuilder().setTaskId(taskIds.incrementAndGet()).setChatType(chatType).setReceiverId(peerId)
            .setBeginMessageId(beginMessageId).setEndMessageId(endMessageId).setCount(count)
            .setTimestamp(System.currentTimeMillis()).build()
        service.sendAction(ctx, TcpService.ACTION_PULL_MESSAGES, req.toByteArray())
    }

    @JvmStatic
    fun send(ctx: ContextWrapper, msg: MessageBean) = TcpService.sendMessage(ctx, msg)
}

/** The application, for code that has no context at hand. */
object AppInstance {
    @JvmStatic
    fun get(): YYDSApplication = YYDSApplication.instance
}
