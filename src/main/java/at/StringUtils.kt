package at

object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isNullOrBlank(value: String?): Boolean = value.isNullOrBlank()

    @JvmStatic
    fun isBlank(value: String): Boolean = value.isBlank()
}
