/*
 * Lists brands from the shared ExploreViewModel in a vertical RecyclerView. A tapped brand with a
 * valid URL opens that URL in a browser. Any other brand opens BrandDetailsActivity. The binding
 * is created in onCreateView and the list is wired in onViewCreated, so the view lifecycle bounds
 * both.
 */
package com.evnoto.openpay.presentation.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.brandlist.BrandListAdapter
import app.brandlist.ExploreViewModel
import browser.browseWeb
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.TopSpacingDecoration
import app.databinding.LoadingListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BrandListFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so sibling fragments that use sharedViewModel share this
     * instance and its brands.
     */
    private val viewModel: ExploreViewModel by sharedViewModel()

    //adapters
    private val adapter: BrandListAdapter by lazy {
        // The URL is checked for null and for URLUtil validity. A brand that fails either check,
        // such as one with a malformed link, falls back to the in-app details screen.
        BrandListAdapter(onItemClick = { brand ->
            if (brand.url != null && URLUtil.isValidUrl(brand.url)) {
                activity?.browseWeb(brand.url)
            } else {
                startActivity(BrandDetailsActivity.newIntent(requireContext(), brand))
            }
        })
    }

    /**
     * Reads binding, which is only assigned in onCreateView, so calling this earlier throws.
     */
    override fun unmaskViews() {
        arrayOf<View>(binding.layoutBrandListRoot).forEach { FS.addClass(it, "fs-unmask") }
    }
    private lateinit var binding: LoadingListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<LoadingListBinding>(
            inflater,
            R.layout.fragment_brand_list,
            container,
            false
        )
        binding.model = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Spacing and layout manager are set once per view. The adapter is attached on the first
     * brands emission and attached again on each later one, and each emission replaces the list
     * through submitList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            itemList.addItemDecoration(
                TopSpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin))
            )
            itemList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            viewModel.brands.observe(viewLifecycleOwner) { brands ->
                itemList.adapter = adapter
                adapter.submitList(brands)
            }
        }
    }
}
