package app.lodging

import com.google.gson.annotations.SerializedName as b_2

data class Category(
    @b_2("categoryID")
    val categoryID: Int,
    @b_2("categoryName")
    val categoryName: String?,
    @b_2("sortSeq")
    val sortSeq: Int?,
    @b_2("subcategories")
    val subcategories: List<Any?>?,
    @b_2("categoryImageUrl")
    val categoryImageUrl: String?
)
