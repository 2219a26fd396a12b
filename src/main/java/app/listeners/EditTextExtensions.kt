/*
 * Adapts Kotlin callbacks to EditText listener interfaces. One helper reports the full text after
 * every edit, and another sets or clears an IME action handler. A third runs a no-argument
 * function on each change by building on the first helper.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setOnTextChangedListener(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string.
            val currentText = s?.toString() ?: ""
            onTextChanged.invoke(currentText)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

fun EditText.setOnImeActionListener(callback: (() -> Unit)?) {
    if (callback == null) {
        // Passing null removes any editor action listener set earlier.
        setOnEditorActionListener(null)
    } else {
        setOnEditorActionListener(EditorActionListener(callback))
    }
}

/** Calls [callback] after each change of the text (a data-bound text-change handler). */
fun EditText.setOnTextChangeListener(callback: app.functions.ZeroArgFunction<*>?) {
    // A null callback adds nothing, and watchers added earlier stay attached.
    if (callback != null) setOnTextChangedListener { callback.invoke() }
}
