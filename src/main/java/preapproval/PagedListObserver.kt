/*
 * Passes each new PagedList to the adapter's submitList, which diffs it against the current list
 * and updates the rows.
 */
package preapproval

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import merchant.MerchantSummaryUIO as MerchantSummary

class PagedListObserver(private val adapter: BrandListAdapter) :
    Observer<PagedList<MerchantSummary>> {
    override fun onChanged(t: PagedList<MerchantSummary>) {
        adapter.submitList(t)
    }
}
