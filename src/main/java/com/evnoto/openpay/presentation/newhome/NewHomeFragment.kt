/*
 * Shows the home screen as a RecyclerView list driven by the home view model, plus the user's
 * first name and a profile shortcut. Item emissions replace the adapter contents wholesale.
 * Navigation events appear as a snackbar whose action reloads the data, and the view model's
 * navigator is bound for navigation. Data loads on each start of the view lifecycle, and the
 * adapter is detached when that lifecycle is destroyed.
 */
package com.evnoto.openpay.presentation.newhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemTypeProvider
import adapter.SpacingItemDecoration
import app.explore.HomeViewModel
import app.home.HomeAdapter
import app.home.SectionTitleViewHolder
import app.home.TopArcItemDecoration
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentNewHomeBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import com.evnoto.openpay.presentation.utils.observeN
import navigation.observeNavigation as bindChecklist
import region.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.SnackbarHelper
import errors.AddressDetailsState

class NewHomeFragment : BaseFragment() {

    private object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewHomeBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentNewHomeBinding {
            return FragmentNewHomeBinding.inflate(inflater, container, attachToParent)
        }
    }

    private val viewModel by viewModel<HomeViewModel>()

    /**
     * The adapter lives as long as the fragment, not the view, so it is attached to each new
     * RecyclerView and must be released when the view goes.
     */
    private val adapter = HomeAdapter()

    private val bindingDelegate = ViewBindingDelegate(FragmentBindingInflater)
    private val binding by bindingDelegate

    override fun unmaskViews() {
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * Supplies spacing per holder: section titles get the large dimension and every other holder
     * the normal one, returned as a pixel size.
     */
    inner class SpacingProvider : ItemTypeProvider {

        /**
         * Both sizes are read at construction, which needs the fragment attached to a context; the
         * provider is only built in onViewCreated, where that holds.
         */
        val largeSpacing = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val normalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_normal)

        override fun getItemType(holder: RecyclerView.ViewHolder): Int {
            return if (holder is SectionTitleViewHolder) {
                largeSpacing
            } else {
                normalSpacing
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindChecklist(viewModel.liveNavigator)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // This runs on every start of the view, so returning to the screen refetches the data.
            override fun onStart(owner: LifecycleOwner) {
                viewModel.loadData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the adapter unregisters the destroyed RecyclerView from the
                // fragment-scoped adapter, so the adapter stops referencing it.
                binding.recyclerView.adapter = null
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(TopArcItemDecoration(requireContext()))
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(SpacingProvider()))

        viewModel.items.observeN<List<ViewModel>>(viewLifecycleOwner) {
            // The whole list is replaced and redrawn on each emission, with no diffing.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        viewModel.userName.observeN<String>(viewLifecycleOwner) {
            binding.textViewFirstname.text = it
        }

        binding.layoutProfile.setOnClickListener { findNavController().navigate(R.id.action_newHomeFragment_to_profileFragment) }

        viewModel.navigationEvents.observeN<AddressDetailsState>(viewLifecycleOwner) {
            // The snackbar's action retries by reloading the data.
            SnackbarHelper.show(it, binding.root, {
                viewModel.loadData()
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
