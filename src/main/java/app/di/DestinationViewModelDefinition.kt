/*
 * Builds a LinkBankCardViewModel from one value the caller supplies plus four dependencies
 * resolved from the Koin scope.
 */
package app.di

import app.validation.TextValidator
import app.validation.CodeValidator
import account.state.UserAccountStateSource
import app.payment.billing.LinkBankCardViewModel
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import datetime.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DestinationViewModelDefinition : Function2<Scope, ParametersHolder, LinkBankCardViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): LinkBankCardViewModel {
        // component1 reads parameter index 0, so the caller must pass the AddPaymentTypeFlowType
        // first when requesting this view model.
        return LinkBankCardViewModel(it.component1<AnalyticsEvent>(), _this.get<TextValidator>(), _this.get<CodeValidator>(), _this.get<UserAccountStateSource>(), _this.get<DateTimeUtil>())
    }
  }
