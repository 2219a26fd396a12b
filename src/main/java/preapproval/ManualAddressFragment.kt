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
import app.di3.RequestError
import app.ui.confirmuser.FlowIndicatorState
import keyboard.showKeyboard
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
    val service: RequestError by inject()
    private val viewModel: PreapprovalFindMerchantViewModel by viewModel()
    private lateinit var brandListAdapter: BrandListAdapter
    private val stateHandler: NavigationHelper = NavigationHelper()
    override fun unmaskContent() {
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
        stateHandler.attach(this)
        val events = viewModel.resultHolder.events
        val stateObserver = StateObserver(stateHandler)
        events.observe(viewLifecycleOwner, stateObserver)
        lq.i_2.z(events, stateObserver)
        val queryLiveData = viewModel.queryLiveData
        val contentObserver = ContentVisibilityObserver(this)
        queryLiveData.observe(viewLifecycleOwner, contentObserver)
        lq.i_2.z(queryLiveData, contentObserver)
        val loadingState = viewModel.loadingState
        val emptyObserver = EmptyVisibilityObserver(this)
        loadingState.observe(viewLifecycleOwner, emptyObserver)
        lq.i_2.z(loadingState, emptyObserver)
        brandListAdapter = BrandListAdapter(MerchantClickHandler(this))
        binding.brandList.apply {
            setAdapter(brandListAdapter)
            addItemDecoration(
                androidx.recyclerview.widget.i_2(
                    requireContext()
                )
            )
        }
        val merchantPages = viewModel.merchantPages
        val pagedListObserver = PagedListObserver(brandListAdapter)
        merchantPages.observe(viewLifecycleOwner, pagedListObserver)
        lq.i_2.z(merchantPages, pagedListObserver)
        val messageEvents = viewModel.messageEvents
        val actionResultObserver = ActionResultObserver(this)
        messageEvents.observe(viewLifecycleOwner, actionResultObserver)
        lq.i_2.z(messageEvents, actionResultObserver)
        binding.editTextSearch.textChanges()
            .filter { it != null && !it.isBlank() }
            .debounce(300)
            .onEach {
                // Drop the loaded pages so the list reloads for the new query
                viewModel.merchantPages.value?.h()
                    ?.b()
                viewModel.queryString.value =
                    it.toString()
            }.launchIn(lifecycleScope)
        binding.editTextSearch.requestFocus()
        context?.showKeyboard(binding.editTextSearch)
    }

    companion object

    private class FixedPositionVisibility : FlowIndicatorState {
        override val visibility = false
        override val position: Int = 0
    }

    private class StateObserver(private val listener: ActionListener) : Observer<NavDestination> {
        override fun onChanged(value: NavDestination) {
            listener.handle(value)
        }
    }
}
