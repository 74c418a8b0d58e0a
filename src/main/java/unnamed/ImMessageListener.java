/*
 * Receiver for incoming message commands, with one method per command kind. Most methods get the
 * decoded protobuf payload together with the raw Command it came from. onHeartbeat gets nothing,
 * while onError, onForward, onOfflineAck, onOnlineAck, onRead and onReadAck get the Command alone.
 * onRead and onReadAck may throw InvalidProtocolBufferException, so their callers must handle a
 * payload that fails to parse.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.yxt.CommandOuterClass;
import com.im.yxt.LastMessageResultOuterClass;
import com.im.yxt.MessageBaseOuterClass;
import com.im.yxt.MessagesResultOuterClass;
import com.im.yxt.UndoMessageBaseOuterClass;

public interface ImMessageListener {
    void onError(CommandOuterClass.Command command);

    void onForward(CommandOuterClass.Command command);

    void onHeartbeat();

    void onLastMessageResult(LastMessageResultOuterClass.LastMessageResult lastMessageResult, CommandOuterClass.Command command);

    void onMessage(MessageBaseOuterClass.MessageBase messageBase, CommandOuterClass.Command command);

    void onMessageAck(MessageBaseOuterClass.MessageBase messageBase, CommandOuterClass.Command command);

    void onMessagesResult(MessagesResultOuterClass.MessagesResult messagesResult, CommandOuterClass.Command command);

    void onOfflineAck(CommandOuterClass.Command command);

    void onOnlineAck(CommandOuterClass.Command command);

    void onRead(CommandOuterClass.Command command) throws InvalidProtocolBufferException;

    void onReadAck(CommandOuterClass.Command command) throws InvalidProtocolBufferException;

    void onUndo(UndoMessageBaseOuterClass.UndoMessageBase undoMessageBase, CommandOuterClass.Command command);
}
