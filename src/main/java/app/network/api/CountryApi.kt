package app.network.api

import ap.q_2

interface CountryApi {
    fun getCountryNames(): q_2<List<String>>
    fun getCountryCount(): q_2<Int>
}
