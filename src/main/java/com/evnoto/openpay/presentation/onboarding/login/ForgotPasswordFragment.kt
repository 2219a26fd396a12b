/*
 * Hosts the forgot-password form, which is bound through data binding to a SignInViewModel, and
 * reacts to the view model's reset state. An Idle state navigates to the new-password destination.
 * An Error state passes the error to the request error handler along with a retry that calls
 * requestPasswordReset again. Any other state does nothing here.
 */
package com.evnoto.openpay.presentation.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.di3.RequestErrorHandler as RequestErrorKt
import app.signin.SignInViewModel
import com.fullstory.FS
import com.evnoto.openpay.R
import androidx.navigation.Navigation as NavigationUtils
import app.databinding.EditFormBinding as ForgotPasswordFragmentBinding
import kotlinx.android.synthetic.main.fragment_forgot_password.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseFragment

class ForgotPasswordFragment : BaseFragment() {

	companion object {
		private const val initialValue = 0
	}

	private val viewModel: SignInViewModel by viewModel()
	private val presenter: RequestErrorKt by inject()

	/**
	 * Only these four views get FullStory's unmask class; other views are not marked here.
	 */
	override fun unmaskViews() {
		listOf<View>(
			textViewTitle,
			textViewSubtitle,
			loginBtn,
			version
		).forEach {
			FS.addClass(it, "fs-unmask")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated through DataBindingUtil so the layout can read the view model assigned below.
		val dataBinding = DataBindingUtil.inflate<ForgotPasswordFragmentBinding>(
			inflater, R.layout.fragment_forgot_password, container, false)

		dataBinding.viewModel = viewModel
		// Ties the binding's LiveData updates to the view's lifecycle rather than the fragment's.
		dataBinding.lifecycleOwner = viewLifecycleOwner

		return dataBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The observer is scoped to the view lifecycle, so it is removed when the view is
		// destroyed.
		viewModel.resetState.observe(viewLifecycleOwner) { state ->
			if (state is SignInViewModel.ResetPasswordState.Idle) {
				NavigationUtils.findNavController(view).navigate(R.id.openNewPasswordFragment, null, null)
			} else if (state is SignInViewModel.ResetPasswordState.Error) {
				presenter.showRequestError(state.error, view, { viewModel.requestPasswordReset() })
			}
		}
		version.text = "6.1.1-20221123.1"
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
