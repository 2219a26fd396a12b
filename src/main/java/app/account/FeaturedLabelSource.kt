package app.account

interface FeaturedLabelSource {
    fun getLabel(): String
}
