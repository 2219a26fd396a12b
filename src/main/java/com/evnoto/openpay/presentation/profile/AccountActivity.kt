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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.profile.AccountBalanceObserver
import app.presentation.profile.AccountCreditCheckObserver
import app.presentation.profile.AccountDetailsObserver
import app.presentation.profile.AccountEmailObserver
import app.presentation.profile.AccountPhoneObserver
import app.presentation.profile.ProfileDetailsViewModel
import app.di3.RequestErrorKt
import ui.setupToolbar

class AccountActivity : AppCompatActivity() {
    private val viewModel: ProfileDetailsViewModel by viewModel()

    private val profileService: RequestErrorKt by inject()

    private val binding by lazy {
        require(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Binding initialised outside of [Activity.OnCreate], content view will not be set at the correct point in time."
        }
        AccountBindingInflater(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutUserPersonalDetails.lifecycleOwner = this
        binding.layoutVerificationDocument.lifecycleOwner = this

        setupToolbar(binding.toolbar)

        val displayNameObserver = AccountDetailsObserver(this)
        viewModel.displayName.observe(this, displayNameObserver)
        trackObserver(viewModel.displayName, displayNameObserver)

        val birthDateObserver = AccountEmailObserver(this)
        viewModel.birthDate.observe(this, birthDateObserver)
        trackObserver(viewModel.birthDate, birthDateObserver)

        val verificationStatusObserver = AccountCreditCheckObserver(this)
        viewModel.verificationStatus.observe(this, verificationStatusObserver)
        trackObserver(viewModel.verificationStatus, verificationStatusObserver)

        val contactNumberObserver = AccountPhoneObserver(this)
        viewModel.contactNumber.observe(this, contactNumberObserver)
        trackObserver(viewModel.contactNumber, contactNumberObserver)

        val addressTextObserver = AccountBalanceObserver(this)
        viewModel.addressText.observe(this, addressTextObserver)
        trackObserver(viewModel.addressText, addressTextObserver)

        if (BuildConfig.APP_REGION != Region.US) {
            binding.layoutVerificationDocument.detailsCta = viewModel.statusMessage
            binding.layoutVerificationDocument.count = viewModel.kycStatusCode
            binding.layoutVerificationDocument.label = viewModel.hasKycStatus
        }

        viewModel.logoutState.observe(this) {
            when(it) {
                CredentialsViewModel.LogoutState.Success -> Unit
                CredentialsViewModel.LogoutState.Error -> {
                    when(BuildConfig.APP_REGION) {
                        Region.US -> {
                            trackLhpDataResult(false, DATA_REQUEST_ERROR_MESSAGE)
                            ErrorDialogFragment.show(this, R.string.account_delete_error_message)
                        }
                        else -> {
                            ErrorDialogFragment.show(this, R.string.account_close_error_message)
                        }
                    }
                }
            }
        }
        viewModel.canRequestDataResult.observe(this) { hasPesa ->
            when (BuildConfig.APP_REGION) {
                Region.US -> {
                    if (hasPesa) {
                        trackLhpDataResult(true)
                        ReviewChoiceDialogFragment(R.string.lhp_request_request_data_title, R.string.lhp_request_request_data_copy, R.string.proceed_button, R.string.cancel_button,
                            callback = {
                                profileService.getUserData {
                                    it.success {
                                        trackLhpDataResult(true, DATA_REQUEST_SUCCESS_MESSAGE)
                                        ConfirmationDialogFragment.show(R.string.lhp_confirmation_lhp_ccpa_data_title, R.string.lhp_confirmation_lhp_ccpa_data_copy, this)
                                    }
                                    it.failure {
                                        trackLhpDataResult(false, DATA_REQUEST_ERROR_MESSAGE)
                                        ErrorDialogFragment.show(this)
                                    }
                                }
                            }).show(this)
                    } else {
                        trackLhpDataResult(true)
                        NoBalanceDialogFragment(R.string.lhp_request_request_data_title, R.string.lhp_delete_request_no_funds_copy, callback = {
                            profileService.getUserData {
                                it.success {
                                    ConfirmationDialogFragment.show(R.string.lhp_confirmation_lhp_ccpa_data_title, R.string.lhp_confirmation_lhp_ccpa_data_no_funds_copy, this)
                                }
                                it.failure {
                                    ErrorDialogFragment.show(this)
                                }
                            }
                        }).show(this)
                    }
                }
                else -> {
                    viewModel.logout()
                }
            }
        }

        viewModel.canRequestDeletionResult.observe(this) { hasPesa ->
            when (BuildConfig.APP_REGION) {
                Region.US -> {
                    if (hasPesa) {
                        trackLhpDeletionResult(true)
                        ReviewChoiceDialogFragment(R.string.lhp_request_delete_data_title, R.string.lhp_request_delete_data_copy, R.string.proceed_button, R.string.cancel_button,
                            callback = {
                                profileService.deleteUserData {
                                    it.success {
                                        trackLhpDeletionResult(true, DATA_DELETION_SUCCESS_MESSAGE)
                                        viewModel.logout()
                                    }
                                    it.failure {
                                        trackLhpDeletionResult(false, DATA_DELETION_ERROR_MESSAGE)
                                        ErrorDialogFragment.showDataRetrieval(this)
                                    }
                                }
                            }).show(this)
                    } else {
                        trackLhpDeletionResult(true)
                        NoBalanceDialogFragment(R.string.lhp_request_delete_data_title, R.string.lhp_delete_request_no_funds_copy, callback = {
                            profileService.deleteUserData {
                                it.success {
                                    viewModel.logout()
                                }
                                it.failure {
                                    ErrorDialogFragment.showDataRetrieval(this)
                                }
                            }
                        }).show(this)
                    }
                }
                else -> {
                    viewModel.logout()
                }
            }
        }

        when (BuildConfig.APP_REGION) {
            Region.UK -> {
                binding.layoutRequestInfo.visibility = View.VISIBLE
                binding.layoutCloseAccount.visibility = View.VISIBLE
                binding.layoutRequestInfo.setOnClickListener {
                    profileService.canRequestUserData {
                        profileService.canRequestDeletion()
                    }
                }
                binding.layoutCloseAccount.setOnClickListener {
                    SetPinDialogFragment {
                        LogoutDialogFragment.show(supportFragmentManager)
                    }.show(this)
                }
            }
            Region.US -> {
                binding.layoutUserPersonalDetails.separatorView.isVisible = false
                binding.layoutUserPersonalDetails.genderLayout.isVisible = false
            }
            else -> Unit
        }
        binding.buttonContactOpenpay.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, buildPhoneNumberUri()))
        }

        // load the account details
        viewModel.loadUserProfile()
        arrayOf(
            binding.textViewTitle,
            binding.textViewSubtitle,
            binding.buttonContactOpenpay,
            binding.layoutRequestInfo,
            binding.layoutCloseAccount).forEach { FS.addClass(it, "fs-unmask") }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
