package app.di

import app.config2.RegionAuthority
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phone.PhoneNumberValidator as RegionPhoneNumberValidator

/**
 * Provides [RegionPhoneNumberValidator].
 */
internal val WrapperSingleDefinition: (Scope, ParametersHolder) -> RegionPhoneNumberValidator = {
        scope: Scope, _: ParametersHolder ->
    RegionPhoneNumberValidator(
        scope.get<RegionAuthority>(),
    )
}
