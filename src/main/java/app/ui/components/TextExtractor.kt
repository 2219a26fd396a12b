package app.ui.components

import android.widget.EditText

/**
 * Extracts the string contents from an [EditText].
 */
object TextExtractor : (EditText) -> String {
    override fun invoke(editText: EditText): String {
        return editText.text.toString()
    }
}
