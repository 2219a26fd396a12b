package app.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.events.ConfigStore
import app.verifyphone.PhoneVerifiedAction
import app.verifyphone.VerifyPhoneFragment
import base.BaseFragment
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState
import com.google.android.material.textfield.TextInputLayout
import extensions.handleNavigation
import failure.toState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import navigation.NavController
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.SnackbarHelper
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/**
 * The phone step of EmailActivity (StepKeys.VERIFY_SMS, job A9, newer flow) over [MobileNumberPresenter]: the number,
 * with the region's flag; [proceed] has the code sent by SMS (PhoneLookup) and opens the code screen. Where SMS
 * verification is bypassed (BypassSmsGate) the step is skipped.
 */
class StateHolder : BaseFragment() {

    val presenter: MobileNumberPresenter by viewModel()

    private val phoneLayout: TextInputLayout get() = requireView().findViewById(R.id.text_input_layout_phone)
    private val button: ProgressButton get() = requireView().findViewById(R.id.button_primary_action)

    /** Draws the presenter's states: the button's [LoadingState], a failed request's [ErrorState]. */
    private object Renderer : ViewBinder<ConfigStore> {
        override fun ConfigStore.bind(context: Any, viewModel: StateViewModel<*>?) {
            val holder = context as StateHolder
            when (this) {
                is LoadingState -> holder.button.setState(state)
                is ErrorState -> SnackbarHelper.show(throwable.toState(), holder.requireView())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(presenter.liveNavigator)
        presenter.state.observe(viewLifecycleOwner, Observer { handleNavigation(it, presenter) })
        view.findViewById<ImageView>(R.id.image_view_flag).setImageResource(presenter.flagResId)
        presenter.phoneValidator.bind(viewLifecycleOwner, phoneLayout)
        button.setOnClickListener { proceed() }
        view.findViewById<View>(R.id.text_view_log_out).setOnClickListener { GoToEmailScreenAction(presenter)() }

        val bypass = presenter.getBypassSMSVerificationFlagInteractor
        if (bypass.isBypassSmsVerification()) {
            presenter.liveNavigator.navigate(PhoneVerifiedAction)
        } else {
            bypass.observeBypassSmsVerification()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it) presenter.liveNavigator.navigate(PhoneVerifiedAction) }, {})
                .addTo(presenter.disposables)
        }
    }

    /** Checks the number, has the code sent to it, then opens the code screen. */
    fun proceed() {
        if (!presenter.phoneValidator.isValid()) return
        val phoneNumber = presenter.phoneValidator.value.value.orEmpty().trim()
        presenter.requestVerificationPhoneCodeInteractor.requestCode(phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.setState(LoadingState(ButtonState.LOADING), Renderer) }
            .subscribe({
                presenter.setState(LoadingState(ButtonState.ENABLED), Renderer)
                presenter.liveNavigator.navigate(object : navigation.NavDestination {
                    override fun perform(navController: NavController) = navController.push(VerifyPhoneFragment.newInstance(phoneNumber))
                })
            }, {
                presenter.setState(LoadingState(ButtonState.ENABLED), Renderer)
                presenter.setState(ErrorState(it), Renderer)
            })
            .addTo(presenter.disposables)
    }
}
