/*
 * Shows the account-locked screen and offers a button that opens a contact-support dialog. When
 * the view is created, it tracks the screen through the view model and sends a ScreenInfoSecondary
 * event. Both are sent again each time the view is recreated.
 */
package com.evnoto.openpay.presentation.onboarding.login

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.AnalyticsViewModel
import app.analytics2.OnboardingScreen
import app.analytics2.ScreenInfoSecondary
import app.di3.ContactSupportFragment
import com.fullstory.FS
import com.evnoto.openpay.R
import kotlinx.android.synthetic.main.fragment_account_locked.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseFragment

class AccountLockedFragment : BaseFragment() {

	companion object {
		private const val initialValue = 0
	}

	private val navigator: AnalyticsViewModel by viewModel()
	private val analytics: EventHandler by inject()

	/**
	 * Adds FullStory's unmask class to the root layout so it stays visible in session recordings.
	 */
	override fun unmaskViews() {
		listOf<View>(
			layoutAccountLockedRoot
		).forEach {
			FS.addClass(it, "fs-unmask")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.fragment_account_locked, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		navigator.trackScreen(requireActivity(), OnboardingScreen.ACCOUNT_LOCKED)
        analytics.track(ScreenInfoSecondary(2))
 
		// Each click shows a new ContactSupportFragment under the given tag;
		// requireFragmentManager throws if the fragment is detached.
		contactUsBtn.setOnClickListener { ContactSupportFragment().show(requireFragmentManager(), "ContactOpenpayDialogFragment") }
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
