package app.ui.components

import android.view.View

/** When a field of [group] gains focus while a field is still empty, focus goes to the first empty field. */
class GroupFocusListener(private val id: Int, private val group: EditTextGroup) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) return
        val empty = group.firstEmpty() ?: return
        if (empty !== v) empty.requestFocus()
    }
}
