package app.di

import com.squareup.moshi.Moshi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The JSON reader/writer of the API models (their generated adapters are found by @JsonClass). */
object MoshiDefinition : Lambda<Moshi>(2), Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(scope: Scope, params: ParametersHolder): Moshi = Moshi.Builder().build()
}
