/*
 * Builds an ApiErrorInterceptor from the Moshi instance, imported under the alias HttpConfig and
 * resolved from Koin.
 */
package app.di

import app.network.interceptors.ApiErrorInterceptor
import com.squareup.moshi.Moshi as HttpConfig
import org.koin.core.definition.Definition

val ProfileMapperDefinition: Definition<ApiErrorInterceptor> = {
    ApiErrorInterceptor(get<HttpConfig>())
}
