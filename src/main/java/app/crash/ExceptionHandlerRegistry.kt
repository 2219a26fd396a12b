package app.crash

/**
 * Registry of active exception handlers.
 */
object ExceptionHandlerRegistry {
    @JvmField
    val handlers = ArrayList<ExceptionHandler>()

    /**
     * Dispatches the throwable to every registered handler.
     */
    fun dispatch(throwable: Throwable) {
        handlers.forEach { h -> h.handleException(throwable) }
    }
}
