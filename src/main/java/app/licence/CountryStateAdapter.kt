/*
 * Supplies the dropdown's choices, each pairing an integer code with the text shown; the list
 * shows that text because toString returns it.
 */
package app.licence

import android.content.Context
import android.widget.ArrayAdapter

internal class CountryStateAdapter(context: Context, items: ArrayList<CountryStateItem>)
    : ArrayAdapter<CountryStateAdapter.CountryStateItem>(context, android.R.layout.simple_spinner_dropdown_item, items) {

    data class CountryStateItem(val code: Int, val displayName: String) {
        override fun toString(): String = displayName
    }

    companion object {
        internal const val INITIAL_POSITION = 0
    }
}
