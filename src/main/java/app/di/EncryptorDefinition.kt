package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import security.Encryptor
import security.RsaEncryptor

/** The card data encryptor: the RSA one with the backend's public key. */
object EncryptorDefinition : Function2<Scope, ParametersHolder, Encryptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): Encryptor = RsaEncryptor
}
