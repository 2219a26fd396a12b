/*
 * Backs the explore screen's search and filter panel. It binds the layout to the activity-shared
 * ExploreViewModel and wires the search box, the category drop-down, the availability toggle group
 * and the filter and clear buttons to it. View-model state flows back into those widgets through
 * LiveData observers. Each categories emission rebuilds the `filters` list with the all-categories
 * entry first and installs a fresh adapter. Each selectedCategoryId emission rewrites the entries'
 * `selected` flags and redraws. The click listener, both observers and `setupFilter` share that
 * one `filters` list, so drop-down positions index straight into it.
 */
package com.evnoto.openpay.presentation.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.databinding.DataBindingUtil
import app.analytics2.ForterTracker
import base.BaseFragment
import app.brandlist.ChannelFilter
import app.brandlist.ExploreSearchQueryHandler
import app.brandlist.ExploreToggleListener
import app.brandlist.ExploreViewModel
import com.fullstory.FS
import com.evnoto.openpay.R
import app.databinding.SearchBinding
import kotlinx.android.synthetic.main.fragment_explore.*
import app.listeners.setOnTextChangedListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExploreFragment : BaseFragment() {
    val viewModel: ExploreViewModel by sharedViewModel()
    /**
     * Used only to report navigation once the view is created.
     */
    private val searchViewModel: ForterTracker by sharedViewModel()

    // filters
    private val filters = arrayListOf<CategoryFilterAdapter.CategoryFilter>()
    /**
     * Lazy because `getString` needs an attached context; its id of -1 is the value compared
     * against selectedCategoryId in the observer and in `setupFilter`.
     */
    private val allCategoryFilter: CategoryFilterAdapter.CategoryFilter by lazy {
        CategoryFilterAdapter.CategoryFilter(
            -1,
            getString(R.string.all_categories)
        )
    }

    override fun unmaskViews() {
        arrayOf<View>(layoutExploreRoot).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SearchBinding>(
            inflater,
            R.layout.fragment_explore,
            container,
            false
        )
        binding.searchViewModel = viewModel
        // Lets LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCategories()
        searchViewModel.forterRepository.trackNavigation(3, ForterTracker.getScreenClassName(requireActivity(), this))

        // Restores the current query before the listener is attached, so the restored text does
        // not pass through the query handler.
        searchTextView.setText(viewModel.query.value)
        searchTextView.setOnTextChangedListener(
            ExploreSearchQueryHandler(
                this
            ))

        // With no key listener the field cannot be typed into and acts only as a picker; gaining
        // focus opens its list.
        categoriesTextView.keyListener = null
        categoriesTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                categoriesTextView.showDropDown()
            }
        }
        availability.addOnButtonCheckedListener(
            ExploreToggleListener(
                this
            )
        )
        // `position` indexes `filters` directly, which holds because the adapter is built over
        // that same list, so position 0 is the all-categories entry.
        categoriesTextView.setOnItemClickListener { _, _, position, _ ->
            viewModel.onCategoryTapped(filters[position])
        }
        filter.setOnClickListener {
            viewModel.onFilterBtnTapped()
        }
        clear.setOnClickListener {
            viewModel.reset()
        }

        viewModel.apply {
            selectedCategoryId.observe(viewLifecycleOwner) {
                it?.let {
                    if (viewModel.selectedCategoryId.value == -1) {
                        allCategoryFilter.selected = true
                        filters.forEach { it.selected = false }
                    } else {
                        filters.forEach { f -> f.selected = f.id == viewModel.selectedCategoryId.value }
                        allCategoryFilter.selected = false
                    }
                    (categoriesTextView.adapter as? CategoryFilterAdapter)?.notifyDataSetChanged()
                }
            }
            // Refills the existing list instance rather than replacing it, keeping the item-click
            // lookup valid; categories with a null name get an empty label.
            categories.observe(viewLifecycleOwner) { items ->
                filters.clear()
                filters.add(allCategoryFilter)
                filters.addAll(items.map { CategoryFilterAdapter.CategoryFilter(it.categoryID, it.categoryName ?: "") })
                setupFilter(filters)
            }

            channelFilter.observe(viewLifecycleOwner) {
                when (it) {
                    // Each channel maps to one toggle button id; any other value leaves the
                    // group's checked state as it is.
                    ChannelFilter.ALL -> this@ExploreFragment.availability.check(R.id.allStores)
                    ChannelFilter.ONLINE -> this@ExploreFragment.availability.check(R.id.online)
                    ChannelFilter.IN_STORE -> this@ExploreFragment.availability.check(R.id.inStore)
                    else -> {}
                }
            }
        }
    }

    private fun setupFilter(filters: ArrayList<CategoryFilterAdapter.CategoryFilter>) {

        val matchingFilter = filters.find { it.id == viewModel.selectedCategoryId.value }
        // Falls back to the all-categories entry when no id matches, for example when the selected
        // id is null or belongs to a category that is no longer loaded.
        val selectedFilter = matchingFilter ?: allCategoryFilter

        selectedFilter.selected = true
        // Data-class equality compares id, label and the mutable `selected` flag, not identity.
        if (selectedFilter == allCategoryFilter) {
            filters.forEach { it.selected = false }
        } else {
            allCategoryFilter.selected = false
        }

        val adapter = CategoryFilterAdapter(
            requireContext(),
            filters
        )
        // A new adapter is installed on every categories emission.
        categoriesTextView.setAdapter(adapter)
    }


    class CategoryFilterAdapter(
        context: Context,
        filters: ArrayList<CategoryFilter>
    ) :
        ArrayAdapter<CategoryFilterAdapter.CategoryFilter>(
            context,
            R.layout.category_filter_item,
            filters
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The item layout's root must be an AppCompatCheckedTextView or this cast throws; the
            // base adapter sets its text from `toString`, that is, the label.
            val checkedTextView = super.getView(position, convertView, parent) as AppCompatCheckedTextView
            checkedTextView.isChecked = getItem(position)?.selected == true
            return checkedTextView
        }

        data class CategoryFilter(
            val id: Int,
            val label: String,
            var selected: Boolean = false,
        ) {
            // shown as the item text in the categories drop-down
            override fun toString(): String {
                return label
            }
        }
    }
}
