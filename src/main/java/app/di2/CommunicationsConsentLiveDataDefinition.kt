/*
 * Supplies a new MutableLiveData on each call, holding null until a consent value is set.
 */
package app.di2

import androidx.lifecycle.MutableLiveData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommunicationsConsentLiveDataDefinition : (Scope, ParametersHolder) -> MutableLiveData<Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}
