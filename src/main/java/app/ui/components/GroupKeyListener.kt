package app.ui.components

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/** After each key typed into a field of [group], reports the field's text and moves on to the first empty field. */
class GroupKeyListener(private val group: EditTextGroup) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_UP) return false
        group.textChangeListener?.invoke((v as? EditText)?.text?.toString())
        group.firstEmpty()?.requestFocus()
        return false
    }
}
