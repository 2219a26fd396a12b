package app.di

import android.content.SharedPreferences
import biometric.BiometricEnrollmentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BiometricEnrollmentRepositoryDefinition : Function2<Scope, ParametersHolder, BiometricEnrollmentRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): BiometricEnrollmentRepository = BiometricEnrollmentRepository(scope.get<SharedPreferences>(named("SharedPref_App")))
}
