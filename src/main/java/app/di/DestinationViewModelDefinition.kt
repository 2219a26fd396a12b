package app.di

import app.validation.TextValidator
import app.validation.CodeValidator
import account.state.UserAccountStateSource
import app.payment.billing.LinkBankCardViewModel

object DestinationViewModelDefinition : Function2<Scope, ParametersHolder, LinkBankCardViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): LinkBankCardViewModel {
        return LinkBankCardViewModel(it.component1<AnalyticsEvent>(), _this.get<TextValidator>(), _this.get<CodeValidator>(), _this.get<UserAccountStateSource>(), _this.get<DateTimeUtil>())
    }
  }
