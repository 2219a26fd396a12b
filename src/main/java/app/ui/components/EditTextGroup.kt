package app.ui.components

import android.widget.EditText

/**
 * Represents a group of [EditText] fields that share one key listener and one focus listener.
 *
 * @property editTexts The [EditText] fields of the group.
 */
class EditTextGroup(private val editTexts: ArrayList<EditText>) {
    var textChangeListener: ((String?) -> Unit)? = null

    // Handles key presses in any field of the group
    private val keyListener: GroupKeyListener = GroupKeyListener(this)

    // Shared listener that gets triggered when a field gains or loses focus
    private val focusListener: GroupFocusListener = GroupFocusListener(0, this)

    /**
     * Initialise the listeners on every [EditText].
     */
    init {
        editTexts.map {
            it.setOnKeyListener(keyListener)
            it.setOnFocusChangeListener(focusListener)
        }
    }

    /**
     * @return The first [EditText] in the group that is empty, or null if none is.
     */
    fun firstEmpty(): EditText? {
        return editTexts.firstOrNull {
            it.text.isEmpty()
        }
    }

    /**
     * Enables or disables all the contained [EditText].
     *
     * @param enabled true if the [EditText] should be enabled.
     */
    fun toggle(enabled: Boolean) {
        editTexts.map {
            it.isEnabled = enabled
        }
    }
}
