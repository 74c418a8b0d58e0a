package unnamed

/** Maps a [ConstraintController] to a human-readable controller name. */
internal object ControllerNameMapper : (ConstraintController) -> String {
    /** Maps [controller] to its class simple name. */
    override fun invoke(controller: ConstraintController): String = controller::class.java.simpleName
}
