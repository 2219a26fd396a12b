package app.text.selection

import androidx.compose.ui.graphics.Color

/**
 * A set of standard text selection colors.
 *
 * @property handleColor A [Color] to be used for the text selection handle.
 * @property backgroundColor A [Color] to be used for text selection background.
 */
internal class SelectionColors(
    val handleColor: Color,
    val backgroundColor: Color,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        if (handleColor != other.handleColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handleColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectionColors(selectionHandleColor=$handleColor, " +
                "selectionBackgroundColor=$backgroundColor)"
    }
}
