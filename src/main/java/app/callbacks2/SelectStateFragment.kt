/*
 * Shows a searchable list of states to choose from. Once the view exists, the fragment loads the
 * available states and wraps each one as an item whose selection callback is a
 * StateSelectedHandler. It then pushes a StateList, or a StateListError if loading fails, into the
 * view model's state. Each state the view model emits goes to handleNavigation, and the toolbar
 * search box filters the list as the user types.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import app.databinding.FragmentSelectStateBinding
import app.bellalia.StateItemViewModel
import app.bellalia.StateListAdapter
import base.BaseFragment
import extensions.handleNavigation
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import livedata.trackObserver
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.ActivityUtils

class SelectStateFragment : BaseFragment() {

    /**
     * Koin passes these values by position, so their order must match the view model's
     * constructor: onBoardingProcess, emailAddress, showAllStates. requireArguments throws if no
     * arguments bundle was set.
     */
    private val viewModel: SelectStateViewModel by viewModel {
        parametersOf(
            requireArguments().get(ARGUMENT_ON_BOARDING_PROCESS),
            requireArguments().get(EMAIL_ADDRESS),
            requireArguments().get(ARGUMENT_SHOW_ALL_STATES)
        )
    }

    private val bindingDelegate =
        ViewBindingDelegate(FragmentSelectStateBinding::inflate)

    val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingDelegate.createView(this, inflater, container)

    /**
     * Marks the whole root view with the fs-unmask class for FullStory capture.
     */
    override fun unmaskViews() {
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityUtils.hideKeyboard(requireContext(), view)
        observeNavigation(viewModel.liveNavigator)
        // Without this, onCreateOptionsMenu is never called and the search item is never added.
        setHasOptionsMenu(true)
        // Results arrive on the main thread before setState, and a load error goes through
        // handleError. The subscription is kept in the view model's disposables.
        viewModel.americanStateAvailabilityInteractor.getAvailableStates(viewModel.showAllStates)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { states ->
                    viewModel.setState(
                        StateList(ArrayList(states.map { StateItemViewModel(it, StateSelectedHandler(viewModel)) })),
                        StateListBinder
                    )
                },
                { error -> viewModel.handleError(error) }
            )
            .addTo(viewModel.disposables)
        val state = viewModel.state
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        val stateObserver = Observer<Pair<*, *>> { renderedState ->
            handleNavigation(renderedState, viewModel)
        }
        state.observe(viewLifecycleOwner, stateObserver)
        state.trackObserver(stateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already runs on every change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                (binding.list.adapter as StateListAdapter).filter.filter(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        private const val ARGUMENT_ON_BOARDING_PROCESS = "on_boarding_process"
        private const val EMAIL_ADDRESS = "email_address"
        private const val ARGUMENT_SHOW_ALL_STATES = "show_all_states"
    }
}
