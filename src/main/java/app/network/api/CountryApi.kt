package app.network.api

import io.reactivex.Single as q_2

interface CountryApi {
    fun getCountryNames(): q_2<List<String>>
    fun getCountryCount(): q_2<Int>
}
