package app.di2

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import security.CipherStorage

object SecurityStorageDefinition : (Scope, ParametersHolder) -> CipherStorage {

    override fun invoke(scope: Scope, params: ParametersHolder): CipherStorage {
        val app: Context = scope.androidContext()
        return CipherStorage(app)
    }
}
