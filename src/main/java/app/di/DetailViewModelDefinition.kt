/*
 * Builds the LoginViewModel from two caller-supplied parameters plus seven dependencies resolved
 * by type from the Koin scope.
 */
package app.di

import app.login.LoginFlowType
import app.login.LoginViewModel
import app.validation.TextValidator
import app.config2.RegionAuthority
import app.account.LoginGateway
import app.account.ConsentAction
import app.device.AppInfo
import app.device.DeviceInfo
import eventbus.EventBus
import org.koin.core.definition.Definition

val DetailViewModelDefinition: Definition<LoginViewModel> = { parameters ->
    LoginViewModel(parameters.get<LoginFlowType>(0), parameters.get<String>(1), get<TextValidator>(), get<LoginGateway>(), get<ConsentAction>(), get<RegionAuthority>(), get<DeviceInfo>(), get<AppInfo>(), get<EventBus>())
}
