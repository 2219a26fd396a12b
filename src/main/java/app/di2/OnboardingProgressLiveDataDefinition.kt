/*
 * Combines the "MobileVerified", "CardLinked" and "EmailVerified" LiveData into the number of
 * steps whose value is exactly true.
 */
package app.di2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OnboardingProgressLiveDataDefinition : (Scope, ParametersHolder) -> MediatorLiveData<Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): MediatorLiveData<Any?> {
        val mobileVerifiedLiveData: MutableLiveData<Any?> = scope.get(named("MobileVerified"))
        val cardLinkedLiveData: MutableLiveData<Any?> = scope.get(named("CardLinked"))
        val emailVerifiedLiveData: MutableLiveData<Any?> = scope.get(named("EmailVerified"))

        // Each source change recomputes the progress from the other two steps
        return MediatorLiveData<Any?>().apply {
            // Starting at 0 gives observers a defined value before any source emits.
            value = 0
            // With mobile true, card null and email true the count is 2, and a non-Boolean value
            // never counts. The inequality check keeps a repeated count from notifying observers
            // again.
            val update = { _: Any? ->
                val score = listOf(mobileVerifiedLiveData, cardLinkedLiveData, emailVerifiedLiveData).count { it.value == true }
                if (value != score) value = score
            }
            addSource(emailVerifiedLiveData, update)
            addSource(cardLinkedLiveData, update)
            addSource(mobileVerifiedLiveData, update)
        }
    }
}
