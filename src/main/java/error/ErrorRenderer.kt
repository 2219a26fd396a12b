package error

import androidx.fragment.app.Fragment
import apierror.AddressDetailsState
import apierror.ApiException
import app.di3.RequestErrorKt
import app.onboarding.email.SetEmailError
import app.onboarding.email.SetEmailFragment
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import render.Renderer
import viewmodel.StateViewModel

object ErrorRenderer : Renderer<SetEmailError>, KoinComponent {

    private val requestErrorKt: RequestErrorKt by inject()

    override fun SetEmailError.render(context: Any, viewModel: StateViewModel) {
        val throwable = error
        if (context is Fragment) {
            val e = if (throwable is ApiException) {
                throwable.state
            } else {
                Logger.error("Unexpected exception", throwable)
                AddressDetailsState.ApiResultUnknownFailure
            }
            requestErrorKt.showRequestError(e, (context as SetEmailFragment).binding.root)
        }
    }
}
