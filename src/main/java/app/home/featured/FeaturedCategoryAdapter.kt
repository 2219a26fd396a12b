/*
 * Shows categories as rows of icon-and-text bindings. Each row's icon comes from the
 * BusinessCategory whose id equals the category id, and a click hands the category to the callback
 * given to the constructor. For diffing, rows count as the same item by category id and as
 * unchanged by equality.
 */
package app.home.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding as ItemFeaturedCategoryBinding
import app.lodging.Category
import app.payment2.BusinessCategory
import com.fullstory.instrumentation.InstrumentInjector

class FeaturedCategoryAdapter(private val onItemClick: (Category) -> Unit) :
    ListAdapter<Category, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFeaturedCategoryBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against NO_POSITION (-1), which getItem could not look up.
        if (position == RecyclerView.NO_POSITION) return
        val categoryHolder = holder as CategoryViewHolder
        val item = getItem(position)
        with(categoryHolder.binding) {
            // The holder exposes its binding only as the general ViewDataBinding, so this check
            // restores the concrete type needed to reach viewData and iconView.
            if (this is ItemFeaturedCategoryBinding) {
                viewData = item
                // When no BusinessCategory id matches, setImageResource is skipped and the icon
                // view keeps whatever image it already showed.
                BusinessCategory.values().firstOrNull { it.id == item.categoryID }?.let {
                    InstrumentInjector.Resources_setImageResource(iconView, it.image)
                }
            }
            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than the one it showed before.
            root.setOnClickListener { categoryHolder.onItemClick(item) }
            // Applies pending bindings at once instead of on the next frame, so the row shows its
            // data before it is laid out.
            executePendingBindings()
        }
    }

    class CategoryViewHolder(
        binding: ItemFeaturedCategoryBinding,
        val onItemClick: (Category) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root)  {

        val binding: ViewDataBinding = binding
    }

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem.categoryID == newItem.categoryID
            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem == newItem
        }
    }
}
