package unnamed

/** Chat types as the server numbers them; value, code and id are the number. */
enum class ChatType(val value: Int) {
    GROUP(2);

    val code: Int get() = value
    val id: Int get() = value
}
