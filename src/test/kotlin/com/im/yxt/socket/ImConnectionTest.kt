/*
 * Signs Alice in through the app's screens (from SignInAppTest), then talks to her over the
 * server's TCP port from a Peer socket acting as Bob, using length-prefixed Command frames. The
 * main test runs three exchanges in order: the app's text reaches Bob and is stored under the
 * server's message id; Bob's text lands in Room and on MessageEventBus and is acknowledged; the
 * app's read receipt is relayed to Bob. Each app-side send is followed by deliverStartedServices,
 * which hands the pending intents to TcpService. A second test feeds an OFFLINE frame with error
 * code 6006 straight to MessageDispatcher.dispatch and expects a ForcedOffline event carrying the
 * notice text.
 */
package com.im.yxt.socket

import com.im.yxt.CommandOuterClass.Command
import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.MessageReadOuterClass.MessageRead
import com.im.yxt.OnlineDataOuterClass.OnlineData
import com.im.yxt.ResultOuterClass.Result
import com.im.yxt.YYDSApplication
import com.im.yxt.awaitCondition
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.login.SignInAppTest
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.Session
import standin.server.User
import unnamed.MessageDispatcher

/** The IM connection: the app's login and TcpService against the stand-in server, and the dispatcher's error path. */
@RunWith(RobolectricTestRunner::class)
class ImConnectionTest : SignInAppTest() {
    private val app get() = YYDSApplication.instance
    /**
     * Polls get through awaitCondition and returns the first non-null value it produced; the !!
     * holds because awaitCondition only returns once value is non-null.
     */
    private fun <T> await(get: () -> T?): T {
        var value: T? = null
        awaitCondition { value = get(); value != null }
        return value!!
    }

    /** Bob on another device: a plain socket client of the stand-in. */
    private inner class Peer(user: User) {
        /**
         * The 10 s read timeout makes a frame that never arrives fail receive instead of hanging
         * the test.
         */
        private val socket = Socket("127.0.0.1", server.tcpPort).apply { soTimeout = 10_000 }
        private val out = DataOutputStream(socket.getOutputStream())
        private val input = DataInputStream(socket.getInputStream())
        private val id = user.id

        init {
            // The session is put straight into the server's map under its token, so Bob can
            // authenticate on ONLINE without an HTTP login.
            val session = server.read { Session(token(), user, token(), "", "", Long.MAX_VALUE).also { sessions[it.token] = it } }
            send(MessageDispatcher.ONLINE, OnlineData.newBuilder().setToken(session.token).build().toByteString())
            // The ONLINE handshake must be acknowledged before Bob sends or reads any other frame.
            assertEquals(MessageDispatcher.ONLINE_ACK, receive().type)
        }

        fun send(type: Int, body: com.google.protobuf.ByteString) {
            // Each frame is a 4-byte big-endian length from writeInt followed by the serialized
            // Command; receive reads back the same layout.
            val frame = Command.newBuilder().setType(type).setUserId(id).setClient(31).setTenantId(1).addBody(body).build().toByteArray()
            out.writeInt(frame.size)
            out.write(frame)
            out.flush()
        }

        /**
         * readFully blocks until the whole body has arrived, so a frame split across TCP reads is
         * still parsed whole.
         */
        fun receive(): Command = Command.parseFrom(ByteArray(input.readInt()).also { input.readFully(it) })
    }

    @Test
    fun userLoggedInThroughTheAppExchangesTextWithAnotherUser() {
        startAndLogin()
        // Bob connects only after the server lists Alice as online, so her socket login has
        // finished.
        await { server.tcp.online[alice.id] }
        val peer = Peer(bob)
        val local = GlobalContext.get().get<LocalMessageRepository> { parametersOf(alice.id.toString()) }

        // the app's message: delivered to Bob, stored under the server's id once acknowledged
        TcpService.sendMessage(app, MessageBean(chatType = 1, peerId = bob.id, nonce = 4242L, messageType = 1, senderId = alice.id,
            senderName = "Alice", receiverId = bob.id, receiverName = "Bob", content = "hi bob", timestamp = System.currentTimeMillis()))
        // The send reaches the app as a started-service intent, and TcpService acts on it only
        // once it is delivered here.
        deliverStartedServices()
        val delivered = MessageBase.parseFrom(peer.receive().getBody(0))
        assertEquals("hi bob", delivered.content)
        // The nonce identifies the message on the client side; the id Bob receives must be the
        // messageId the server assigned to the record with nonce 4242.
        assertEquals(server.read { messages.values.single { it.nonce == 4242L }.messageId }, delivered.messageId)
        // The local row is looked up by the server's id; requiring nonce 4242 shows it is the
        // acknowledged copy of the app's own message.
        await { runBlocking { local.find(1, bob.id, delivered.messageId) }?.takeIf { it.nonce == 4242L } }

        // Bob's message: into Room and onto the bus, and the app's receive ack back to the server
        val incoming = GlobalScope.async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            MessageEventBus.events.first { it is MessageEvent.MessageComing } as MessageEvent.MessageComing
        }
        // The collector above was started UNDISPATCHED, so it is already subscribed to the bus
        // before Bob's frame goes out, and the MessageComing event cannot be missed.
        peer.send(MessageDispatcher.SEND, MessageBase.newBuilder().setNonce(777).setMessageType(1).setChatType(1)
            .setSenderId(bob.id).setReceiverId(alice.id).setContent("hi alice").build().toByteString())
        // MESSAGE_ACK is the server's reply to Bob's SEND; the checks on the app side follow.
        assertEquals(MessageDispatcher.MESSAGE_ACK, peer.receive().type)
        // incoming is awaited only once it has completed, so runBlocking never blocks the polling
        // loop.
        assertEquals("hi alice", await { if (incoming.isCompleted) runBlocking { incoming.await() } else null }.item.content)
        val theirs = server.read { messages.values.single { it.nonce == 777L }.messageId }
        assertEquals("hi alice", await { runBlocking { local.find(1, bob.id, theirs) } }.content)
        // The server records which frame types each user sent; Alice's RECEIVE_ACK there shows the
        // app acknowledged delivery. takeIf turns false into null so that await keeps polling.
        await { server.read { received.contains(alice.id to MessageDispatcher.RECEIVE_ACK) }.takeIf { it } }

        // the app's read receipt reaches the server and is relayed to Bob
        TcpService.sendAction(app, "TCP_READ_MESSAGES", MessageRead.newBuilder().setChatType(1).setSenderId(alice.id)
            .setReceiverId(bob.id).setMessageId(theirs).build().toByteArray())
        deliverStartedServices()
        val read = peer.receive()
        assertEquals(MessageDispatcher.READ, read.type)
        assertEquals(theirs, MessageRead.parseFrom(read.getBody(0)).messageId)
        // readUpTo is keyed by reader, chat type and peer, and it must now hold Bob's message id.
        assertEquals(theirs, server.read { readUpTo["${alice.id}:1:${bob.id}"] })
    }

    @Test
    fun offlineFrameWithCode6006RaisesForcedOffline() = runBlocking {
        // The service is built but never created; it is only passed to dispatch as its second
        // argument.
        val tcpService = Robolectric.buildService(TcpService::class.java).get()
        // Started UNDISPATCHED, the collector subscribes before dispatch runs, so the
        // ForcedOffline event is caught.
        val forced = async(start = CoroutineStart.UNDISPATCHED) { MessageEventBus.events.first { it is MessageEvent.ForcedOffline } }
        val frame = Command.newBuilder().setType(MessageDispatcher.OFFLINE)
            .addBody(Result.newBuilder().setErrorCode("6006").build().toByteString()).build().toByteArray()
        MessageDispatcher.dispatch(frame, tcpService)
        // withTimeout fails the test after 5 s if no ForcedOffline event arrives.
        assertEquals("您已被管理员强制下线，请重新登录", (withTimeout(5_000) { forced.await() } as MessageEvent.ForcedOffline).content)
    }
}
