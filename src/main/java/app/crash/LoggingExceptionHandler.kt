package app.crash

import logging.Logger

object LoggingExceptionHandler : ExceptionHandler {
    override fun handleException(exception: Throwable) {
        Logger.log(exception)
    }
}
