/*
 * Derives a completion flag from the "OnboardingProgress" LiveData: progress 3 maps to true, while
 * 2 or 0 map to false.
 */
package app.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OnboardingCompleteLiveDataDefinition : (Scope, ParametersHolder) -> LiveData<Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveData<Any?> {
        val onboardingProgressLiveData: LiveData<Any?> = scope.get(named("OnboardingProgress"))
        // complete once the three steps (mobile, card, email) are done
        return onboardingProgressLiveData.map { it == 3 }
    }
}
