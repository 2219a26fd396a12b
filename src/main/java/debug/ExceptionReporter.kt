/*
 * While enabled, records each reported object in a weak set. When a voucher is also active, it
 * logs the throwable and submits a crash report. WeakHashMap keys do not keep objects alive, so
 * entries go away once their objects are otherwise unreachable.
 */
package debug

import e7.Constants
import e7.Voucher
import nk.LifecycleExtensions
import u7.CrashReport
import java.util.Collections
import java.util.WeakHashMap

object ExceptionReporter {

    var enabled: Boolean = false

    private val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun reportCrash(obj: Any, throwable: Throwable?) {
        if (!enabled) return
        // Added before the voucher check, so isReported is true even when no report is submitted.
        reportedObjects.add(obj)
        // Read only so that Constants is set up before the check below
        Constants.listeners
        if (Voucher.isActive()) {
            LifecycleExtensions.record(throwable)
            CrashReport(throwable, CrashReport.Type.CrashShield).submit()
        }
    }

    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }
}
