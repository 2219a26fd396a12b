/*
 * Pushes each search text it receives into the explore fragment's view-model query, replacing the
 * previous value.
 */
package app.brandlist

import com.evnoto.openpay.presentation.explore.ExploreFragment

class ExploreSearchQueryHandler(private val fragment: ExploreFragment) : (String) -> kotlin.Unit {
  override fun invoke(it: String): Unit {
    fragment.viewModel.query.value = it
  }
}
