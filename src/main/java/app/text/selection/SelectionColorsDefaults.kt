/*
 * Holds one default SelectionColors, exposed through selectionColorsState.
 */
package app.text.selection

import androidx.compose.ui.graphics.Color
import h0.c0_2
import h0.n0_2

internal object SelectionColorsDefaults {

    val selectionColorsState: n0_2<SelectionColors> = c0_2.b { defaultColors }

    val defaultColors = run {
        val selectionColor:Color = Color(4282550004) // #4286F4
        val selectionHandleColor = selectionColor
        // The handle keeps the full color; the background reuses it at 40% alpha.
        val selectionBackgroundColor = selectionHandleColor.copy(alpha = 0.4f)
        SelectionColors(selectionHandleColor, selectionBackgroundColor)
    }
}
