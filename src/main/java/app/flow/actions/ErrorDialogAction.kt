package app.flow.actions

import app.di3.RequestErrorKt
import app.flow.effects.StateEffect
import app.flow.navigation.NavigationHolder
import app.identity.ConfirmYourIdentityFragment
import app.identity.ErrorState
import app.logging.ErrorLogger
import app.network.ApiException2
import app.network.ApiFailure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ErrorDialogAction : StateEffect<ErrorState>, KoinComponent {

    private val dialogModel: RequestErrorKt by inject()

    override fun ErrorState.perform(context: Any, navigation: NavigationHolder?) {

        if (context is ConfirmYourIdentityFragment) {
            val error = this.error
            val failure = if (error is ApiException2) error.failure else {
                ErrorLogger.log("Unexpected exception", error)
                ApiFailure.Unknown
            }
            val root = context.binding.root
            dialogModel.showRequestError(failure, root)
        }
    }
}
