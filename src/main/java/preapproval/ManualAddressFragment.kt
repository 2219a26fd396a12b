/*
 * Lets the user search merchants: text typed in the search field is filtered, debounced and
 * written to the view model as the query, and then the paged merchant list is invalidated so it
 * reloads. The view model's navigation, loading, no-match, page and message streams are each
 * observed against the view lifecycle. Navigation destinations pass through StateObserver to the
 * NavigationHelper, which is attached to this fragment before those events are observed.
 */
package preapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.presentation.onboarding.confirmuser.bindFlowIndicator
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import databinding.FragmentPreapprovalFindMerchantBinding
import app.di3.RequestErrorHandler
import app.ui.confirmuser.FlowIndicatorState
import utils.ActivityUtils
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ActionListener
import navigation.NavDestination
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import textflow.textChanges

class ManualAddressFragment : BaseFragment() {

    private val bindingDelegate = ViewBindingDelegate(FragmentPreapprovalFindMerchantBinding::inflate)
    val binding by bindingDelegate
    val service: RequestErrorHandler by inject()
    val viewModel: PreapprovalFindMerchantViewModel by viewModel()
    /**
     * Assigned in onViewCreated before merchantPages is observed, because the page observer is
     * built around it; reading it earlier throws.
     */
    private lateinit var brandListAdapter: BrandListAdapter
    private val stateHandler: NavigationHelper = NavigationHelper()
    override fun unmaskViews() {
        // Adds FullStory's unmask class to the root view.
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingDelegate.createView(this, layoutInflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlowIndicator(FixedPositionVisibility())
        // Attached before observing, since LiveData can hand an observer its current value as soon
        // as it becomes active.
        stateHandler.attach(this)
        val events = viewModel.navigation.events
        val stateObserver = StateObserver(stateHandler)
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicates.
        events.observe(viewLifecycleOwner, stateObserver)
        val loadingState = viewModel.loadingState
        val contentObserver = ContentVisibilityObserver(this)
        loadingState.observe(viewLifecycleOwner, contentObserver)
        val noMatches = viewModel.noMatches
        val emptyObserver = EmptyVisibilityObserver(this)
        noMatches.observe(viewLifecycleOwner, emptyObserver)
        brandListAdapter = BrandListAdapter(MerchantClickHandler(this))
        binding.brandList.apply {
            setAdapter(brandListAdapter)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
        val merchantPages = viewModel.merchantPages
        val pagedListObserver = PagedListObserver(brandListAdapter)
        merchantPages.observe(viewLifecycleOwner, pagedListObserver)
        val messageEvents = viewModel.messageEvents
        val actionResultObserver = ActionResultObserver(this)
        messageEvents.observe(viewLifecycleOwner, actionResultObserver)
        // The filter runs before debounce: typing "ab" then "abc" within 300 ms sends only "abc",
        // while clearing the field sends nothing, so the last query and its list stay.
        binding.editTextSearch.textChanges()
            .filter { it != null && !it.isBlank() }
            .debounce(300)
            .onEach {
                // The new query first: the list reloads (on another thread) for the query it reads then
                viewModel.queryString.value =
                    it.toString()
                // Drop the loaded pages so the list reloads for the new query
                viewModel.merchantPages.value?.dataSource
                    ?.invalidate()
            }.launchIn(lifecycleScope)
        // Focuses the field and opens the keyboard so typing can start at once; this is skipped
        // when there is no context.
        binding.editTextSearch.requestFocus()
        context?.let { ActivityUtils.showKeyboard(it, binding.editTextSearch) }
    }

    companion object

    /**
     * Passed to bindFlowIndicator to keep the flow indicator hidden, at position 0.
     */
    private class FixedPositionVisibility : FlowIndicatorState {
        override val visibility = false
        override val position: Int = 0
    }

    private class StateObserver(private val listener: ActionListener) : Observer<NavDestination> {
        /**
         * Hands each navigation destination to the listener unchanged.
         */
        override fun onChanged(value: NavDestination) {
            listener.onNavigate(value)
        }
    }
}
