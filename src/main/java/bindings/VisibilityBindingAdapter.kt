package bindings

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Binding helpers that show, hide or enable views from a flag, and keep subscriptions with their owner. */
object VisibilityBindingAdapter {
    /** Tells the error in a dialog the customer dismisses. */
    @JvmStatic
    fun showErrorDialog(context: android.content.Context, message: String?) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

        /** Shown when [visible], gone otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View, condition: Boolean) = setVisible(view, condition)

    @JvmStatic
    fun visibleIf(view: View, condition: Boolean) = setVisible(view, condition)

    /** Gone when [condition], shown otherwise. */
    @JvmStatic
    fun hideIf(view: View, condition: Boolean) = setVisible(view, !condition)

    @JvmStatic
    fun goneIf(view: View, condition: Boolean) = setVisible(view, !condition)

    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    /** Shown when [visible], invisible (keeping its space) otherwise. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Keeps [disposable] in [disposables], so that it is disposed with them. */
    @JvmStatic
    fun addTo(disposable: Disposable, disposables: CompositeDisposable) {
        disposables.add(disposable)
    }

    /** A date picker opened on [selectedDate], allowing dates from [minDate] (when given) up to [maxDate] (when given). */
    @JvmStatic
    fun createDatePicker(selectedDate: LocalDate, minDate: LocalDate?, maxDate: LocalDate?): MaterialDatePicker<Long> {
        fun LocalDate.millis() = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val constraints = CalendarConstraints.Builder().setOpenAt(selectedDate.millis())
        minDate?.let { constraints.setStart(it.millis()) }
        maxDate?.let {
            constraints.setEnd(it.millis())
            constraints.setValidator(DateValidatorPointBackward.before(it.millis() + 1))
        }
        return MaterialDatePicker.Builder.datePicker()
            .setSelection(selectedDate.millis())
            .setCalendarConstraints(constraints.build())
            .build()
    }

    @JvmStatic
    fun addDisposable(disposable: Disposable, disposables: CompositeDisposable) = addTo(disposable, disposables)

    /** An alert with [title] and [message] and an OK button; [onDismiss] runs once it closes. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(context: Context, title: Int?, message: String, cancelable: Boolean = true, onDismiss: ((DialogInterface) -> Unit)? = null) {
        AlertDialog.Builder(context).apply { title?.let { setTitle(it) } }.setMessage(message).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null).setOnDismissListener { onDismiss?.invoke(it) }.show()
    }

    /** Asks to confirm ([title], [message]): "OK" runs [onConfirm], "Cancel" closes (the older in-store screens). */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: Int, message: Int, cancelable: Boolean, onConfirm: (DialogInterface) -> Unit) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> onConfirm(dialog) }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    /** Tells [message] (under [title], if any); its one button closes it and runs [onDismiss]. */
    @JvmStatic
    fun showWarningDialog(context: Context, title: Int?, message: String?, cancelable: Boolean, onDismiss: (DialogInterface) -> Unit) {
        AlertDialog.Builder(context).apply { title?.let { setTitle(it) } }.setMessage(message).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> onDismiss(dialog) }.show()
    }
}
