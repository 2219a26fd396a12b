/*
 * Base for this adapter's view holders: it exposes the item view's context and makes each subclass
 * bind a ViewModel.
 */
package adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import region.ViewModel

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val context: Context
        get() = itemView.context

    abstract fun bind(viewModel: ViewModel)
}
