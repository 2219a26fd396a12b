/*
 * Handles each exception by passing it unchanged to the logger.
 */
package app.crash

import logging.Logger2 as Logger

object LoggingExceptionHandler : ExceptionHandler {
    override fun handleException(exception: Throwable) {
        Logger.log(exception)
    }
}
