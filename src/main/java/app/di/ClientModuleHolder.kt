package app.di

import org.koin.core.module.Module
import org.koin.dsl.module
import phone.PhoneValidator as PhoneNumberValidator
import app.validation.BirthDateRules as DateOfBirthValidator
import app.validation.CodeValidator as PinValidator
import app.validation.ExpiryDateValidator
import app.validation.RegionalValidator
import app.validation.SsnValidator
import app.validation.TextValidator
import app.validation.AddressValidator
import app.validation.FieldValidators

/**
 * Holds the Koin client module property.
 */
/**
 * Client-specific module.
 */
internal object ClientModuleHolder {
    val clientModule: Module =
        module {
            // TextValidator (DefaultTextValidator) also checks the password and the name; the email, postcode
            // and address checks live in the screens' own field validators (onboarding.*, PostcodeValidatorReference).
            single<TextValidator>(definition = NoopReporterDefinition)
            single<FieldValidators> { AddressValidator }
            single<SsnValidator>(definition = SsnValidatorDefinition)
            single<RegionalValidator>(definition = RepositoryFactoryDefinition)
            single<ExpiryDateValidator>(definition = MapperProviderDefinition)
            single<DateOfBirthValidator>(definition = ConsentUseCaseDefinition)
            single<PinValidator>(definition = PinValidatorDefinition)
            single<PhoneNumberValidator>(definition = WrapperSingleDefinition)
        }
}
