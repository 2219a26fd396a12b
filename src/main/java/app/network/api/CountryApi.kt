/*
 * Declares two Single queries: country names and a country count.
 */
package app.network.api

import io.reactivex.Single

interface CountryApi {
    fun getCountryNames(): Single<List<String>>
    fun getCountryCount(): Single<Int>
}
