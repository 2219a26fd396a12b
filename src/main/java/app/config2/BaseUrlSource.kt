package app.config2

interface BaseUrlSource {
    fun getBaseUrl(): String
}
