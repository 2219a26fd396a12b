/*
 * Each invocation asks the fragment's view model to load featured content.
 */
package app.home.featured

import com.evnoto.openpay.presentation.home.HomeFragment

class LoadFeaturedAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadFeatured()
    }
}
