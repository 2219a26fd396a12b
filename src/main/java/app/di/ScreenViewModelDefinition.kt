/*
 * Builds an ObdaRenViewModel from four values the caller supplies and four dependencies resolved
 * from the Koin scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.account.CustomerCreator
import app.account3.Gender
import app.obdaren.ObdaRenViewModel
import app.validation.BirthDateRules
import account.state.UserAccountStateSource
import datetime.DateTimeUtil

object ScreenViewModelDefinition : Function2<Scope, ParametersHolder, ObdaRenViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): ObdaRenViewModel {
        // Parameters are read by position: indexes 0 to 2 must be Strings and index 3 a Gender, so
        // callers must pass them in exactly this order.
        return ObdaRenViewModel(it.get<String>(0), it.get<String>(1), it.get<String>(2), it.get<Gender>(3), _this.get<BirthDateRules>(), _this.get<CustomerCreator>(), _this.get<UserAccountStateSource>(), _this.get<DateTimeUtil>())
    }
  }
