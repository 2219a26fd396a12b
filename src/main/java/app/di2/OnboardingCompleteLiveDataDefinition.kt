package app.di2

import androidx.lifecycle.LiveData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OnboardingCompleteLiveDataDefinition : (Scope, ParametersHolder) -> LiveData<Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveData<Any?> {
        val onboardingProgressLiveData: LiveData<Any?> = scope.get(named("OnboardingProgress"))
        return yb.a_2.z0(onboardingProgressLiveData, lq.i_2())
    }
}
