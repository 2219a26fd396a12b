/*
 * Koin factory that returns the Braze instance for the application context from Koin's
 * androidContext, ignoring the parameters.
 */
package app.di

import com.braze.Braze
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BrazeDefinition: (Scope, ParametersHolder) -> Braze {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Braze {
        return Braze.getInstance(
            scope.androidContext()
        )
    }
}
