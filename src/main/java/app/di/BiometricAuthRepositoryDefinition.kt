package app.di

import android.content.SharedPreferences
import biometric.BiometricAuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BiometricAuthRepositoryDefinition : Function2<Scope, ParametersHolder, BiometricAuthRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): BiometricAuthRepository = BiometricAuthRepository(scope.get<SharedPreferences>(named("SharedPref_App")))
}
