/*
 * Shows state rows and narrows them through StateFilter. performFiltering builds a subset of the
 * full list, and publishResults swaps it into filteredList and redraws every row.
 */
package app.bellalia

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

class StateListAdapter(private val stateList: List<StateItemViewModel>) : RecyclerView.Adapter<StateItemViewHolder>() {

    /**
     * Starts as the full list and is replaced on each publish. stateList itself never changes, so
     * every query filters from the complete set.
     */
    private var filteredList = stateList
    val filter = StateFilter()

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(holder: StateItemViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateItemViewHolder {
        return StateItemViewHolder(parent)
    }

    inner class StateFilter : Filter(), Filterable {

        override fun performFiltering(query: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty query restores the full list.
            val availableStates = if (query.isNullOrEmpty()) {
                stateList
            } else {
                // Case-insensitive substring match on name, which holds the state's searchString.
                // For example, the query "wal" keeps a row whose name is "Wales".
                stateList.filter { it.name.contains(query, ignoreCase = true) }
            }
            results.values = availableStates
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredList = results?.values as List<StateItemViewModel>
            notifyDataSetChanged()
        }

        override fun getFilter() = this
    }
}
