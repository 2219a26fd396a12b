package app.di

import app.account.AccountSignup
import app.account.ConsentAction
import app.account.LoginGateway
import app.account.MarketingConsentSource
import app.card.CardSource
import app.card.CardValidator
import app.config2.RegionAuthority
import app.remoteconfig.ConfigSource
import account.state.UserAccountStateSource
import app.validation.TextValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymentui.PaymentViewModel

internal object PaymentViewModelDefinition: Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentViewModel = PaymentViewModel(params.get<String>(0), params.get<String>(1), scope.get<TextValidator>(), scope.get<AccountSignup>(), scope.get<LoginGateway>(), scope.get<UserAccountStateSource>(), scope.get<ConfigSource>(), scope.get<MarketingConsentSource>(), scope.get<ConsentAction>(), scope.get<RegionAuthority>(), scope.get<CardValidator>(), scope.get<CardSource>())
}
