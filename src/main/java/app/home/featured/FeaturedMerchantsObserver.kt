/*
 * Each time a featured-merchants model arrives, this observer shows the merchants section inside
 * the home fragment's stub. It attaches the fragment's shared adapter to the section's recycler
 * view, sets the section title and submits the merchant list.
 */
package app.home.featured

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.FeaturedMerchantsLayoutBinding
import app.plan.HorizontalSpacingDecoration as HorizontalSpacingItemDecoration
import com.evnoto.openpay.presentation.home.HomeFragment

class FeaturedMerchantsObserver<T>(private val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(result: T) {
        // Any value that is not a Model throws ClassCastException here, since T is not
        // constrained.
        result as FeaturedMerchantsViewModel.Model

        // inflate the stub on first use, afterwards reuse its root
        with(FeaturedMerchantsLayoutBinding.bind(fragment.binding.errorStub.viewStub?.inflate() ?: fragment.binding.errorStub.root)) {
            root.visibility = View.VISIBLE

            featuredMerchantsRecyclerView.addItemDecoration(HorizontalSpacingItemDecoration(fragment.resources.displayMetrics.density))
            featuredMerchantsRecyclerView.adapter = fragment.featuredMerchantAdapter

            textViewFeaturedMerchantsTitle.text = result.title
            fragment.featuredMerchantAdapter.submitList(result.features)
        }
    }
}
