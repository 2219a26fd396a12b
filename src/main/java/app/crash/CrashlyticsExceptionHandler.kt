package app.crash

import jc.e_2
import nc.h_2
import nc.t_2

class CrashlyticsExceptionHandler(val crashlytics: e_2) : ExceptionHandler {
    override fun handleException(exception: Throwable) {
        val controller = crashlytics.a.f
        val thread = Thread.currentThread()
        val timestamp = System.currentTimeMillis()
        val worker = controller.d
        val task = t_2(controller, timestamp, exception, thread)
        worker.a(h_2(task))
    }
}
