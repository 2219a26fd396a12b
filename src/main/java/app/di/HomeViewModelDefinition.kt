/*
 * Constructs a LoadingViewModel with no arguments and takes nothing from the scope or the caller's
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payment.billing.LoadingViewModel

object HomeViewModelDefinition : Function2<Scope, ParametersHolder, LoadingViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): LoadingViewModel {
        return LoadingViewModel()
    }
  }
