package unnamed

/** The message types TcpService sorts incoming messages by. */
object MessageTypeSet {
    /** 1:1 call signals: invite (100 voice, 101 video), accepted, rejected, cancelled, failed, hung up. */
    @JvmField
    val g = setOf(100, 101, 102, 103, 104, 105, 106)

    /** Notices with no chat content (application, refresh and silent ones): only logged when history brings them. */
    @JvmField
    val e = setOf(24, 80, 81, 82, 96, 99)
}

/** Message types whose send waits 8 s for the server's ack instead of 5: image, file, voice, video. */
object MessageTimeoutTypes {
    @JvmField
    val types = setOf(2, 3, 4, 5)
}
