package app.di

import org.koin.core.module.Module
import org.koin.dsl.module
import phone.PhoneNumberValidator
import validation.AddressValidator
import validation.DateOfBirthValidator
import validation.EmailValidator
import validation.NameValidator
import validation.PasswordValidator
import validation.PinValidator
import validation.PostcodeValidator
import app.validation.TextValidator

/**
 * Holds the Koin client module property.
 */
/**
 * Client-specific module.
 */
internal object ClientModuleHolder {
    val clientModule: Module =
        module {
            single<TextValidator>(definition = TextValidatorDefinition)
            single<EmailValidator>(definition = EmailValidatorDefinition)
            single<PasswordValidator>(definition = PasswordValidatorDefinition)
            single<NameValidator>(definition = NameValidatorDefinition)
            single<PostcodeValidator>(definition = PostcodeValidatorDefinition)
            single<AddressValidator>(definition = AddressValidatorDefinition)
            single<DateOfBirthValidator>(definition = DateOfBirthValidatorDefinition)
            single<PinValidator>(definition = PinValidatorDefinition)
            single<PhoneNumberValidator>(definition = WrapperSingleDefinition)
        }
}
