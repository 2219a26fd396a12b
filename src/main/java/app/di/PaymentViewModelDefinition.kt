/*
 * Builds a PaymentViewModel from one required and one optional caller string plus seven scope
 * dependencies covering validation, signup, login, consent, region and device details.
 */
package app.di

import app.account.AccountSignup
import app.account.LoginGateway
import app.account.MarketingConsentSource
import app.config2.RegionAuthority
import app.device.AppInfo
import app.device.DeviceInfo
import app.validation.TextValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import createpassword.CreatePasswordViewModel as PaymentViewModel

internal object PaymentViewModelDefinition: Function2<Scope, ParametersHolder, PaymentViewModel> {
    /**
     * Index 0 must be a String; index 1 yields null when only one parameter is passed, but a
     * non-String value there fails the cast.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentViewModel = PaymentViewModel(params.get<String>(0), params.values.getOrNull(1) as String?, scope.get<TextValidator>(), scope.get<AccountSignup>(), scope.get<LoginGateway>(), scope.get<MarketingConsentSource>(), scope.get<RegionAuthority>(), scope.get<DeviceInfo>(), scope.get<AppInfo>())
}
