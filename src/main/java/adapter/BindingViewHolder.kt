/*
 * Inflates a ViewBinding into the parent without attaching it and passes its root view up to
 * BaseViewHolder, so subclasses can use the binding directly.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<Binding : ViewBinding>
private constructor(val binding: Binding) : BaseViewHolder(binding.root) {

    /**
     * Passing false for attachToParent matters: RecyclerView adds holder views itself, and adding
     * a view that already has a parent throws.
     */
    constructor(
        parent: ViewGroup,
        inflater: (LayoutInflater, ViewGroup, Boolean) -> Binding,
    ) : this(inflater.invoke(LayoutInflater.from(parent.context), parent, false))
}
