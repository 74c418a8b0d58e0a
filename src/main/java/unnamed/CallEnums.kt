package unnamed

/** Where a call stands, as the call screen shows it. */
enum class CallStatus { CALLING, INCOMING, CONNECTED, ENDED }

/** Voice or video call. CallKind and CallMediaType name it too. */
enum class CallType { VOICE, VIDEO }

typealias CallKind = CallType
typealias CallMediaType = CallType

/** Which side started the call. */
enum class CallDirection { INCOMING }

/** What the call screen does once its permissions are granted. PendingAction names it too. */
enum class CallAction { START_OUTGOING, ACCEPT_INCOMING }

typealias PendingAction = CallAction

/** Which video a view shows. RendererType names it too. */
enum class VideoSource { NONE, LOCAL, REMOTE }

typealias RendererType = VideoSource
