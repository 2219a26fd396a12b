package app.address

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import account.state.UserAccountStateSource
import app.account.AddressUpdateSource
import app.account.CustomerDetailsSource
import app.account3.AddressLocationDetails
import app.account3.CheckedAddressLocationDetails
import app.address2.AddressEditType
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import com.evnoto.openpay.presentation.newonboarding.address.OnboardingCaptureAddressActivity
import com.evnoto.openpay.presentation.utils.EventLiveData
import errors.AddressDetailsState
import errors.Failures
import logout.dialog.LogoutDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import navigation.LiveNavigator
import navigation.NavController
import navigation.NavDestination
import presentation.biometricsetting.BiometricSettingNavigation
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import snackbar.SnackbarHelper

/**
 * Saves the [address] an address flow ([editType]) settled on: the current address (in onboarding, checked to be no
 * other customer's) or the previous one; then reads the account anew (its address is now captured) and ends the flow
 * with the address ([AddressSaved]); the pre-approval's previous address added goes on to its merchant step.
 */
class AddressDetailsViewModel(
    val editType: AddressEditType,
    val address: CheckedAddressLocationDetails,
    private val customerDetails: CustomerDetailsSource,
    private val addressUpdate: AddressUpdateSource,
    private val userStateStore: UserAccountStateSource,
    private val regionAuthority: RegionAuthority
) : DisposingViewModel() {

    val navigator = LiveNavigator(null)
    val isLoading = MutableLiveData(false)
    val errorEvent = EventLiveData<AddressDetailsState>()

    fun save() {
        val update = when (editType) {
            AddressEditType.ONBOARDING_ADD_CURRENT_ADDRESS,
            AddressEditType.ONBOARDING_UPDATE_CURRENT_ADDRESS -> addressUpdate.setCurrentAddress(address, true)
            AddressEditType.PREAPPROVAL_UPDATE_CURRENT_ADDRESS -> addressUpdate.setCurrentAddress(address, false)
            AddressEditType.PREAPPROVAL_UPDATE_PREVIOUS_ADDRESS,
            AddressEditType.PREAPPROVAL_ADD_PREVIOUS_ADDRESS -> addressUpdate.setPreviousAddress(address, false)
        }
        update.andThen(userStateStore.fetch())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe(
                { navigator.navigate(if (editType == AddressEditType.PREAPPROVAL_ADD_PREVIOUS_ADDRESS) BiometricSettingNavigation(6) else AddressSaved(address.addressLocationDetails)) },
                { error -> errorEvent.setValue(Failures.fromThrowable(error)) }
            )
            .addTo(disposables)
    }
}

/** The address picked or entered on a screen of an address flow: saved from that screen, which shows what fails. */
class AddressDetailsDestination(
    private val editType: AddressEditType,
    private val address: CheckedAddressLocationDetails
) : NavDestination {
    override fun perform(navController: NavController) {
        val fragment = navController.fragment
        val viewModel: AddressDetailsViewModel = fragment.get { parametersOf(editType, address) }
        viewModel.navigator.events.observe(fragment.viewLifecycleOwner) { it.perform(navController) }
        viewModel.errorEvent.observe(fragment.viewLifecycleOwner) {
            // another customer holds the address: the duplicate-account dialog (log out or contact)
            if (it is AddressDetailsState.UniquenessCheckFailed) LogoutDialogFragment.show(fragment.parentFragmentManager)
            else SnackbarHelper.show(it, fragment.requireView())
        }
        viewModel.save()
    }
}

/** The address is saved: the onboarding address screen returns it to the checklist; elsewhere the flow steps back. */
class AddressSaved(private val address: AddressLocationDetails) : NavDestination {
    override fun perform(navController: NavController) {
        val activity = navController.context
        if (activity is OnboardingCaptureAddressActivity) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_address_details", address))
            activity.finish()
        } else {
            navController.fragment.parentFragmentManager.popBackStack()
        }
    }
}
