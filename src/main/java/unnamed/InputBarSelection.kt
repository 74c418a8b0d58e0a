package unnamed

/** Which part of the chat input bar the user last chose. */
enum class InputBarSelection { KEYBOARD, VOICE, EMOJI, MORE }

/** Whether the soft keyboard is up over the chat list. */
enum class KeyboardState { Opened, Closed }
