/*
 * Shows the user's account screen. Profile values from the view model are pushed to observers, the
 * build's region decides which extra rows appear, and requests for data or deletion go through
 * checks in the view model first. onCreate does all of this in order: it inflates the binding,
 * wires observers and click listeners, then asks the view model to load the profile. Logout,
 * data-request and deletion-request results come back as LiveData, and any errors go to the
 * injected error handler along with a retry action.
 */
package com.evnoto.openpay.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import app.config2.Region
import livedata.trackObserver
import app.payment2.Gender
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.profile.AccountBalanceObserver
import app.presentation.profile.AccountCreditCheckObserver
import app.presentation.profile.AccountDetailsObserver
import app.presentation.profile.AccountEmailObserver
import app.presentation.profile.AccountPhoneObserver
import app.presentation.profile.ProfileDetailsViewModel
import app.presentation.profile.RefreshAccountAction
import app.di3.RequestErrorHandler as RequestErrorKt
import app.presentation.profile.UserProfileViewModel
import android.net.Uri
import bindings.VisibilityBindingAdapter
import ui.setupToolbar

class AccountActivity : AppCompatActivity() {
    val viewModel: ProfileDetailsViewModel by viewModel()

    private val profileService: RequestErrorKt by inject()

    /**
     * Built on first access, which must happen while the lifecycle is still INITIALIZED, that is,
     * inside onCreate; that same access calls setContentView. A first access any later throws from
     * require, while later accesses return the cached binding without checking again.
     */
    val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        AccountBindingInflater(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both included layouts get this activity as lifecycle owner before anything is bound, so
        // LiveData bound in them follows the activity's lifecycle.
        binding.layoutUserPersonalDetails.lifecycleOwner = this
        binding.layoutVerificationDocument.lifecycleOwner = this

        setupToolbar(binding.toolbar)

        // Each of the five profile values gets its own observer, registered with observe and also
        // passed to trackObserver.
        val displayNameObserver = AccountDetailsObserver<String>(this)
        viewModel.displayName.observe(this, displayNameObserver)
        viewModel.displayName.trackObserver(displayNameObserver)

        val emailObserver = AccountEmailObserver<String>(this)
        viewModel.email.observe(this, emailObserver)
        viewModel.email.trackObserver(emailObserver)

        val verificationStatusObserver = AccountCreditCheckObserver<Gender>(this)
        viewModel.verificationStatus.observe(this, verificationStatusObserver)
        viewModel.verificationStatus.trackObserver(verificationStatusObserver)

        val birthDateObserver = AccountPhoneObserver<String>(this)
        viewModel.birthDate.observe(this, birthDateObserver)
        viewModel.birthDate.trackObserver(birthDateObserver)

        val addressTextObserver = AccountBalanceObserver<String>(this)
        viewModel.addressText.observe(this, addressTextObserver)
        viewModel.addressText.trackObserver(addressTextObserver)

        // Outside the US build, the verification document row is filled once, from the view
        // model's values as they stand at this point.
        if (BuildConfig.APP_REGION != Region.US) {
            binding.layoutVerificationDocument.setLabel(viewModel.statusMessage)
            binding.layoutVerificationDocument.setCount(viewModel.kycStatusCode)
            binding.layoutVerificationDocument.setEnabled(viewModel.hasKycStatus)
        }

        // Only a logout error is handled here; the error handler gets the root view and a refresh
        // action, and any other result is ignored by this observer.
        viewModel.logoutState.observe(this) {
            if (it is UserProfileViewModel.LogoutResult.Error) {
                profileService.showRequestError(it.error, binding.root, RefreshAccountAction(this))
            }
        }
        // A success whose canRequest is null or false counts as a rejection and shows a dialog;
        // only true opens the data request screen. On error, the retry runs the same check again,
        // which posts a new result back to this observer.
        viewModel.canRequestDataResult.observe(this) { result ->
            when (result) {
                is UserProfileViewModel.CanRequestDataResult.Success ->
                    if (result.canRequestDataResponse.canRequest == true) {
                        startActivity(Intent(this, RequestUserDataActivity::class.java))
                    } else {
                        VisibilityBindingAdapter.showDialog(this, R.string.request_rejected, getString(R.string.request_user_data_error_message))
                    }
                is UserProfileViewModel.CanRequestDataResult.Error ->
                    profileService.showRequestError(result.error, binding.root, { viewModel.checkCanRequestData() })
            }
        }

        // Same rule as the data request: result must be exactly true to open the deletion screen,
        // and null or false shows the rejection dialog.
        viewModel.canRequestDeletionResult.observe(this) { result ->
            when (result) {
                is UserProfileViewModel.CanRequestDeletionResult.Success ->
                    if (result.canUserRequestDeletionResponse.result == true) {
                        startActivity(Intent(this, RequestUserDeletionActivity::class.java))
                    } else {
                        VisibilityBindingAdapter.showDialog(this, R.string.request_rejected, getString(R.string.request_user_deletion_error_message))
                    }
                is UserProfileViewModel.CanRequestDeletionResult.Error ->
                    profileService.showRequestError(result.error, binding.root, { viewModel.checkCanRequestDeletion() })
            }
        }

        // Only the UK build shows the request-info and close-account rows and wires their clicks;
        // the US build hides the gender row and its separator, and any other region keeps the
        // layout's defaults.
        when (BuildConfig.APP_REGION) {
            Region.UK -> {
                binding.layoutRequestInfo.visibility = View.VISIBLE
                binding.layoutCloseAccount.visibility = View.VISIBLE
                binding.layoutRequestInfo.setOnClickListener {
                    viewModel.checkCanRequestData()
                }
                binding.layoutCloseAccount.setOnClickListener {
                    // The deletion check is handed to the dialog as a lambda, so it runs only if
                    // the dialog invokes it, not on the click itself.
                    SetPinDialogFragment {
                        viewModel.checkCanRequestDeletion()
                    }.show(this)
                }
            }
            Region.US -> {
                binding.layoutUserPersonalDetails.viewGenderSeparator.isVisible = false
                binding.layoutUserPersonalDetails.genderLayout.isVisible = false
            }
            else -> Unit
        }
        // ACTION_DIAL opens the dialler with the number filled in and does not place the call, so
        // no call permission is needed.
        binding.buttonContactOpenpay.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, buildPhoneNumberUri()))
        }

        // load the account details
        viewModel.loadUserProfile()
        // The same class string is added to each of these five views, after the profile load has
        // been started.
        arrayOf(
            binding.textViewTitle,
            binding.textViewSubtitle,
            binding.buttonContactOpenpay,
            binding.layoutRequestInfo,
            binding.layoutCloseAccount).forEach { FS.addClass(it, "fs-unmask") }
    }

    /** Openpay's phone number, for the dialler. */
    private fun buildPhoneNumberUri(): Uri = Uri.parse("tel:" + getString(R.string.contact_openpay_phone))

    /**
     * The toolbar's up arrow behaves like back, and returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
